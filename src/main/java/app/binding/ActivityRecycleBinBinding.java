/*
 * Gives the recycle-bin screen typed references to its layout's views, so the screen needs no
 * repeated id lookups. inflate builds the view tree and resolves each required child through find.
 * find throws on the first id that is missing. The constructor only stores what it is given.
 * Unlike most bindings here, it neither implements ViewBinding nor has a bind method, so instances
 * come from a fresh inflate or a hand call of the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_recycle_bin (RecycleBinActivity): the deleted-contacts list, its
 * top bar and selection bar, the auto-delete switch and the empty-bin and restore buttons.
 */
public final class ActivityRecycleBinBinding {
    /**
     * The inflated root itself, returned by getRoot; every other field was found beneath it.
     */
    public final LinearLayout root;
    public final ImageView imgBack;
    public final ImageView imgMore;
    public final LinearLayout llTopBar;
    public final LinearLayout llSelection;
    public final ImageView imgCloseSelection;
    public final TextView txtSelect;
    public final ImageView imgDelete;
    public final SwitchCompat swDeleteAfter30Days;
    public final RecyclerView rvDeletedContacts;
    public final TextView txtNoDataFound;
    public final Button btnEmptyBin;
    public final Button btnRestore;

    /**
     * Stores each view as given, with no null or type check.
     */
    public ActivityRecycleBinBinding(LinearLayout root, ImageView imgBack, ImageView imgMore, LinearLayout llTopBar,
                                     LinearLayout llSelection, ImageView imgCloseSelection, TextView txtSelect,
                                     ImageView imgDelete, SwitchCompat swDeleteAfter30Days, RecyclerView rvDeletedContacts,
                                     TextView txtNoDataFound, Button btnEmptyBin, Button btnRestore) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgMore = imgMore;
        this.llTopBar = llTopBar;
        this.llSelection = llSelection;
        this.imgCloseSelection = imgCloseSelection;
        this.txtSelect = txtSelect;
        this.imgDelete = imgDelete;
        this.swDeleteAfter30Days = swDeleteAfter30Days;
        this.rvDeletedContacts = rvDeletedContacts;
        this.txtNoDataFound = txtNoDataFound;
        this.btnEmptyBin = btnEmptyBin;
        this.btnRestore = btnRestore;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with a null parent and no attach, so the root's layout_ attributes are not applied
     * until the caller attaches it. The inflated root must be a LinearLayout or the first cast
     * throws.
     */
    public static ActivityRecycleBinBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_recycle_bin, null, false);
        // Arguments are evaluated left to right, so the first missing view in this listing order
        // is the one reported. They must line up with the constructor's order: imgBack, imgMore
        // and imgCloseSelection are all ImageView, so swapping two would compile yet hand out the
        // wrong view.
        return new ActivityRecycleBinBinding((LinearLayout) view,
                (ImageView) find(view, R.id.imgBack),
                (ImageView) find(view, R.id.imgMore),
                (LinearLayout) find(view, R.id.llTopBar),
                (LinearLayout) find(view, R.id.llSelection),
                (ImageView) find(view, R.id.imgCloseSelection),
                (TextView) find(view, R.id.txtSelect),
                (ImageView) find(view, R.id.imgDelete),
                (SwitchCompat) find(view, R.id.swDeleteAfter30Days),
                (RecyclerView) find(view, R.id.rvDeletedContacts),
                (TextView) find(view, R.id.txtNoDataFound),
                (Button) find(view, R.id.btnEmptyBin),
                (Button) find(view, R.id.btnRestore));
    }

    /** Looks a required child up; a missing one ends the inflate naming its id. */
    private static View find(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName turns the int id into its full resource name, so the message says
            // which view is absent instead of showing a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
