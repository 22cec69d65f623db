/*
 * Lists Contacts in rv_contact_emergency rows that show a name, a number and either a photo or a
 * letter avatar, and forwards a tap on a row's card to ClickDispatcher. onCreateViewHolder checks
 * that seven child views exist before it builds a ContactViewHolder, which then keeps five of
 * them. onBindViewHolder reads the contact at the given position from the ArrayList and fills
 * those views. The list is held by reference, so changes made to it elsewhere appear on the next
 * bind, and getItemCount follows its current size.
 */
package app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import ui.clicks.ClickDispatcher;
import app.calls.ViewAnimationsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.ContactViewHolder> {

    public ArrayList<Contacts> contacts;
    public Activity activity;
    public Function1<? super Contacts, Unit> onContactSelected;

    public EmergencyContactAdapter(Activity activity, ArrayList<Contacts> contacts, Function1<? super Contacts, Unit> onContactSelected) {
        this.activity = activity;
        this.contacts = contacts;
        this.onContactSelected = onContactSelected;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view = activity.getLayoutInflater().inflate(R.layout.rv_contact_emergency, parent, false);

        // i tracks the id being checked, so the thrown message names the first missing view, in
        // the order cardSelection, imgPhoto, lineView, llSelection, txtDisplayName, txtIcon,
        // txtNumber.
        int i = R.id.cardSelection;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSelection);
        if (materialCardView != null) {
            i = R.id.imgPhoto;
            ShapeableImageView imgPhoto = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgPhoto);
            if (imgPhoto != null) {
                i = R.id.lineView;
                // lineView and llSelection are only checked for presence; the holder keeps no
                // reference to them.
                View lineView = ViewBindings.findChildViewById(view, R.id.lineView);
                if (lineView != null) {
                    i = R.id.llSelection;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelection);
                    if (linearLayout != null) {
                        i = R.id.txtDisplayName;
                        TextView txtDisplayName = (TextView) ViewBindings.findChildViewById(view, R.id.txtDisplayName);
                        if (txtDisplayName != null) {
                            i = R.id.txtIcon;
                            TextView txtIcon = (TextView) ViewBindings.findChildViewById(view, R.id.txtIcon);
                            if (txtIcon != null) {
                                i = R.id.txtNumber;
                                TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
                                if (txtNumber != null) {
                                    // The root itself must be a MaterialCardView, separate from
                                    // the cardSelection child checked above.
                                    MaterialCardView it = (MaterialCardView) view;
                                    Intrinsics.checkNotNullExpressionValue(it, "getRoot(...)");
                                    return new ContactViewHolder(it);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id into its readable
        // resource name for the message.
        final String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(missingId);

    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = contacts.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final Contacts data = (Contacts) obj;
        String photoUri = data.getPhotoUri();
        // A null URI and an empty URI both mean no photo: the letter avatar is shown and the image
        // view is hidden, so a recycled row does not show the previous contact's photo.
        if (photoUri == null || photoUri.length() == 0) {
            ViewAnimationsKt.show(holder.iconView);
            ViewAnimationsKt.hide(holder.photoView);
        } else {
            ViewAnimationsKt.hide(holder.iconView);
            ViewAnimationsKt.show(holder.photoView);
            // Glide ties the load to the activity's lifecycle; DiskCacheStrategy.ALL caches both
            // the source image and its resized result on disk.
            Glide.with(activity).load(Uri.parse(data.getPhotoUri())).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.photoView);
        }

        holder.nameView.setText(data.getDisplay_name());
        holder.numberView.setText(data.getNumber().toString());
        holder.iconView.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.bg_contact)));
        // Shows the first character of the display name, or "#" for an empty name. For example,
        // "Anna" gives "A" and "" gives "#". The 1/0 comparison is only a length check.
        holder.iconView.setText((data.getDisplay_name().length() > 0 ? 1: 0) != 0 ? String.valueOf(data.getDisplay_name().charAt(0)): "#");
        // The tap is attached to the cardSelection child, not to itemView; ClickDispatcher
        // receives the adapter, the bound contact and kind 14.
        holder.cardView.setOnClickListener(new ClickDispatcher(this, data, 14));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public TextView nameView;
        public TextView numberView;
        public TextView iconView;
        public ImageView photoView;
        public MaterialCardView cardView;

        /**
         * Fetches the same views again by id; when the holder is built through onCreateViewHolder,
         * all five are known to exist.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txtDisplayName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtNumber);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.numberView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.txtIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.iconView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.imgPhoto);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.photoView = (ImageView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.cardSelection);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.cardView = (MaterialCardView) findViewById5;
        }

    }
}
