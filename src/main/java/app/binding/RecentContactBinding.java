/*
 * Gives typed access to the views of the recent-contact detail layout, as sixteen final fields set
 * once in the constructor. It does not implement ViewBinding and has no bind(View) or
 * parent-taking inflate, so inflate(LayoutInflater) is its only factory. That method inflates the
 * layout and looks up each child through find. The first missing view stops construction with an
 * exception, so no binding with a null field is ever built this way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_view_recent_contact, the detail screen of a call-log number
 * (ViewRecentContactActivity).
 */
public final class RecentContactBinding {
    /**
     * The layout's root, cast to LinearLayout in inflate, and the value getRoot returns.
     */
    public final LinearLayout root;
    public final ImageView imgBack;
    public final ShapeableImageView imgPhoto;
    public final TextView txtIcon;
    public final TextView txtName;
    public final TextView txtNumber;
    public final LinearLayout llAddContact;
    public final LinearLayout llEdit;
    public final LinearLayout llDelete;
    public final LinearLayout llFavorite;
    public final LinearLayout llMore;
    public final ImageView imgStar;
    public final MaterialCardView cardCall;
    public final MaterialCardView cardText;
    public final MaterialCardView cardWa;
    public final TextView txtCallHistory;

    /**
     * Stores each view as passed, without checks. Only inflate guarantees that none of them is
     * null.
     */
    public RecentContactBinding(LinearLayout root, ImageView imgBack, ShapeableImageView imgPhoto, TextView txtIcon,
                                TextView txtName, TextView txtNumber, LinearLayout llAddContact, LinearLayout llEdit,
                                LinearLayout llDelete, LinearLayout llFavorite, LinearLayout llMore, ImageView imgStar,
                                MaterialCardView cardCall, MaterialCardView cardText, MaterialCardView cardWa,
                                TextView txtCallHistory) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgPhoto = imgPhoto;
        this.txtIcon = txtIcon;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
        this.llAddContact = llAddContact;
        this.llEdit = llEdit;
        this.llDelete = llDelete;
        this.llFavorite = llFavorite;
        this.llMore = llMore;
        this.imgStar = imgStar;
        this.cardCall = cardCall;
        this.cardText = cardText;
        this.cardWa = cardWa;
        this.txtCallHistory = txtCallHistory;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static RecentContactBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent, so the root has no layout params from a container until the
        // caller attaches it, for example as an activity's content view.
        View view = layoutInflater.inflate(R.layout.activity_view_recent_contact, null, false);
        // Java evaluates arguments from left to right, so the find calls run in the listed order,
        // and the first absent id in that order is the one reported. Each cast throws
        // ClassCastException if the view at that id has another type.
        return new RecentContactBinding((LinearLayout) view,
                (ImageView) find(view, R.id.imgBack),
                (ShapeableImageView) find(view, R.id.imgPhoto),
                (TextView) find(view, R.id.txtIcon),
                (TextView) find(view, R.id.txtName),
                (TextView) find(view, R.id.txtNumber),
                (LinearLayout) find(view, R.id.llAddContact),
                (LinearLayout) find(view, R.id.llEdit),
                (LinearLayout) find(view, R.id.llDelete),
                (LinearLayout) find(view, R.id.llFavorite),
                (LinearLayout) find(view, R.id.llMore),
                (ImageView) find(view, R.id.imgStar),
                (MaterialCardView) find(view, R.id.cardCall),
                (MaterialCardView) find(view, R.id.cardText),
                (MaterialCardView) find(view, R.id.cardWa),
                (TextView) find(view, R.id.txtCallHistory));
    }

    /** Looks a required child up; a missing one ends the inflate naming its id. */
    private static View find(View root, int id) {
        // Returns a plain View, so the typing is left to the cast at each call site in inflate.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
