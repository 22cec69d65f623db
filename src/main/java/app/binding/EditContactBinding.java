/*
 * Gives the contact editor typed access to its layout. The layout holds a photo card, a
 * display-name row, separate first, middle and surname fields, cards each holding a list for
 * numbers, emails, addresses, events, relations and websites, a work section and a note field.
 * inflate creates the tree and resolves all thirty-five children through find, which throws on the
 * first missing id. The constructor stores them and fills three alias fields. Like the recycle-bin
 * binding, it has no bind method and does not implement ViewBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_edit_contact (EditContactActivityNew). The collapsed name field
 * is also reached as etName and nameInput, its icon as nameIcon.
 */
public final class EditContactBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final TextView btnSave;
    public final MaterialCardView cardAddImage;
    public final ShapeableImageView imgContact;
    public final TextView txtAddPicture;
    public final MaterialCardView cardName;
    public final ImageView imgDisplayName;
    public final EditText edtDisplayName;
    public final ImageView imgDownName;
    public final LinearLayout llName;
    public final ImageView imgUpName;
    public final TextInputEditText edtFirstName;
    public final TextInputEditText edtMiddleName;
    public final TextInputEditText edtSurname;
    public final MaterialCardView cardPhone;
    public final RecyclerView rvEditNumbers;
    public final MaterialCardView cardEmail;
    public final RecyclerView rvEditEmails;
    public final MaterialCardView cardAddress;
    public final RecyclerView rvEditAddress;
    public final MaterialCardView cardEvents;
    public final RecyclerView rvEditEvents;
    public final MaterialCardView cardRelation;
    public final RecyclerView rvEditRelation;
    public final MaterialCardView cardWebsite;
    public final RecyclerView rvEditWebsite;
    public final MaterialCardView cardWork;
    public final TextView txtWork;
    public final ImageView imgDownWork;
    public final LinearLayout llWorkInfo;
    public final ImageView imgUpWork;
    public final TextInputEditText edtCompany;
    public final TextInputEditText edtDepartment;
    public final TextInputEditText edtJobTitle;
    public final TextInputEditText edtNote;
    /**
     * Alias of edtDisplayName: it is not a constructor parameter but copied from that one, so it
     * cannot differ from it.
     */
    public final EditText etName;
    public final EditText nameInput;
    public final ImageView nameIcon;

    /**
     * Takes the root and thirty-five views in a long fixed order and checks none of them. The
     * aliases etName, nameInput and nameIcon are filled at the end from edtDisplayName and
     * imgDisplayName.
     */
    public EditContactBinding(LinearLayout root, ImageView imgBack, TextView btnSave, MaterialCardView cardAddImage, ShapeableImageView imgContact, TextView txtAddPicture, MaterialCardView cardName, ImageView imgDisplayName, EditText edtDisplayName, ImageView imgDownName, LinearLayout llName, ImageView imgUpName, TextInputEditText edtFirstName, TextInputEditText edtMiddleName, TextInputEditText edtSurname, MaterialCardView cardPhone, RecyclerView rvEditNumbers, MaterialCardView cardEmail, RecyclerView rvEditEmails, MaterialCardView cardAddress, RecyclerView rvEditAddress, MaterialCardView cardEvents, RecyclerView rvEditEvents, MaterialCardView cardRelation, RecyclerView rvEditRelation, MaterialCardView cardWebsite, RecyclerView rvEditWebsite, MaterialCardView cardWork, TextView txtWork, ImageView imgDownWork, LinearLayout llWorkInfo, ImageView imgUpWork, TextInputEditText edtCompany, TextInputEditText edtDepartment, TextInputEditText edtJobTitle, TextInputEditText edtNote) {
        this.root = root;
        this.imgBack = imgBack;
        this.btnSave = btnSave;
        this.cardAddImage = cardAddImage;
        this.imgContact = imgContact;
        this.txtAddPicture = txtAddPicture;
        this.cardName = cardName;
        this.imgDisplayName = imgDisplayName;
        this.edtDisplayName = edtDisplayName;
        this.imgDownName = imgDownName;
        this.llName = llName;
        this.imgUpName = imgUpName;
        this.edtFirstName = edtFirstName;
        this.edtMiddleName = edtMiddleName;
        this.edtSurname = edtSurname;
        this.cardPhone = cardPhone;
        this.rvEditNumbers = rvEditNumbers;
        this.cardEmail = cardEmail;
        this.rvEditEmails = rvEditEmails;
        this.cardAddress = cardAddress;
        this.rvEditAddress = rvEditAddress;
        this.cardEvents = cardEvents;
        this.rvEditEvents = rvEditEvents;
        this.cardRelation = cardRelation;
        this.rvEditRelation = rvEditRelation;
        this.cardWebsite = cardWebsite;
        this.rvEditWebsite = rvEditWebsite;
        this.cardWork = cardWork;
        this.txtWork = txtWork;
        this.imgDownWork = imgDownWork;
        this.llWorkInfo = llWorkInfo;
        this.imgUpWork = imgUpWork;
        this.edtCompany = edtCompany;
        this.edtDepartment = edtDepartment;
        this.edtJobTitle = edtJobTitle;
        this.edtNote = edtNote;
        // All three names share one reference, so text set through etName is what a later read of
        // edtDisplayName or nameInput returns.
        this.etName = edtDisplayName;
        this.nameInput = edtDisplayName;
        this.nameIcon = imgDisplayName;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with a null parent and attach false, so the root's layout_ attributes are not
     * applied until it is attached. The inflated root must be a LinearLayout or the first cast
     * throws.
     */
    public static EditContactBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_edit_contact, null, false);
        // Arguments are evaluated left to right, so find reports the first missing view in this
        // listing order. A view of the wrong type passes find and then fails its cast. The order
        // must match the constructor's: edtFirstName, edtMiddleName and edtSurname share one type,
        // so a swap would compile yet bind the wrong field.
        return new EditContactBinding((LinearLayout) view,
                (ImageView) find(view, R.id.imgBack),
                (TextView) find(view, R.id.btnSave),
                (MaterialCardView) find(view, R.id.cardAddImage),
                (ShapeableImageView) find(view, R.id.imgContact),
                (TextView) find(view, R.id.txtAddPicture),
                (MaterialCardView) find(view, R.id.cardName),
                (ImageView) find(view, R.id.imgDisplayName),
                (EditText) find(view, R.id.edtDisplayName),
                (ImageView) find(view, R.id.imgDownName),
                (LinearLayout) find(view, R.id.llName),
                (ImageView) find(view, R.id.imgUpName),
                (TextInputEditText) find(view, R.id.edtFirstName),
                (TextInputEditText) find(view, R.id.edtMiddleName),
                (TextInputEditText) find(view, R.id.edtSurname),
                (MaterialCardView) find(view, R.id.cardPhone),
                (RecyclerView) find(view, R.id.rvEditNumbers),
                (MaterialCardView) find(view, R.id.cardEmail),
                (RecyclerView) find(view, R.id.rvEditEmails),
                (MaterialCardView) find(view, R.id.cardAddress),
                (RecyclerView) find(view, R.id.rvEditAddress),
                (MaterialCardView) find(view, R.id.cardEvents),
                (RecyclerView) find(view, R.id.rvEditEvents),
                (MaterialCardView) find(view, R.id.cardRelation),
                (RecyclerView) find(view, R.id.rvEditRelation),
                (MaterialCardView) find(view, R.id.cardWebsite),
                (RecyclerView) find(view, R.id.rvEditWebsite),
                (MaterialCardView) find(view, R.id.cardWork),
                (TextView) find(view, R.id.txtWork),
                (ImageView) find(view, R.id.imgDownWork),
                (LinearLayout) find(view, R.id.llWorkInfo),
                (ImageView) find(view, R.id.imgUpWork),
                (TextInputEditText) find(view, R.id.edtCompany),
                (TextInputEditText) find(view, R.id.edtDepartment),
                (TextInputEditText) find(view, R.id.edtJobTitle),
                (TextInputEditText) find(view, R.id.edtNote));
    }

    /** Looks a required child up; a missing one ends the inflate naming its id. */
    private static View find(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // Resolving the id to its resource name makes the message readable. For example, a
            // missing edtNote is reported by that name rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
