/*
 * Shows the favourite contacts as cards, each with the contact's name and either the contact's
 * photo or a coloured initial. The list is supplied at construction and replaced wholesale by
 * updateList, which copies it and redraws every row. onCreateViewHolder inflates the card and
 * verifies its six child views. onBindViewHolder fills the name, the avatar and the initial, and
 * wires taps on the selection card to a MultiClickListener that receives the adapter and the
 * contact. The second constructor adapts a two-argument listener into the single-argument
 * onItemClick callback.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.Glide;

import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import itembinding.ContactItemBinding;
import app.listeners.MultiClickListener;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FavoriteContactsAdapter2 extends RecyclerView.Adapter {

    // PROPERTIES
    public Activity activity;
    public ArrayList<Contacts> contacts;
    /**
     * The callback that takes a tapped contact; the second constructor fills it with a wrapper
     * that always supplies CALL as the action.
     */
    public Function1<? super Contacts, Unit> onItemClick;

    // INITIALIZER
    public FavoriteContactsAdapter2(Activity activity, ArrayList<Contacts> contacts, Function1<? super Contacts, Unit> function1) {
        this.activity = activity;
        this.contacts = contacts;
        this.onItemClick = function1;
    }

    /** The favourites screen's form: a tapped row is handed on as a CALL action. */
    public FavoriteContactsAdapter2(Activity activity, ArrayList<Contacts> contacts, kotlin.jvm.functions.Function2<? super FavoriteContactActions, ? super Contacts, Unit> listener) {
        // Delegates to the main constructor; the lambda fixes the first argument, so listener
        // receives CALL together with the contact on every invocation.
        this(activity, contacts, contact -> listener.invoke(FavoriteContactActions.CALL, contact));
    }

    /** Shows the given favourites in place of the current rows. */
    public final void updateList(java.util.List<Contacts> list) {
        // The incoming list is copied, so later edits to the caller's list do not reach the rows
        // until updateList is called again; notifyDataSetChanged then rebinds every row without
        // item animations.
        this.contacts = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The contacts list must not be null.
        return this.contacts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View inflate = activity.getLayoutInflater().inflate(R.layout.rv_fav_contact_item, viewGroup, false);

        // Same pattern as the other adapters: missingId follows the child being checked, so the
        // exception names the first of the six views that is absent.
        int missingId = R.id.cardSelection;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardSelection);
        if (materialCardView != null) {
            missingId = R.id.imgPhoto;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imgPhoto);
            if (shapeableImageView != null) {
                missingId = R.id.lineView;
                View lineView = ViewBindings.findChildViewById(inflate, R.id.lineView);
                if (lineView != null) {
                    missingId = R.id.llSelection;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSelection);
                    if (linearLayout != null) {
                        missingId = R.id.txtDisplayName;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDisplayName);
                        if (textView != null) {
                            missingId = R.id.txtIcon;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtIcon);
                            if (textView2 != null) {
                                MaterialCardView rootCard = (MaterialCardView) inflate;
                                // The binding is built only to obtain its root card; the holder
                                // looks the child views up again itself.
                                MaterialCardView root = new ContactItemBinding(rootCard, materialCardView, shapeableImageView, lineView, linearLayout, textView, textView2, 3)
                                        .getRoot();
                                return new FavoriteViewHolder(root);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
        Object obj = this.contacts.get(position);
        Contacts contact = (Contacts) obj;
        favoriteViewHolder.nameText.setText(contact.getDisplay_name());
        favoriteViewHolder.initialText.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.bg_contact)));
        String photoUri = contact.getPhotoUri();
        // Both branches set the visibility of both views, so a recycled card never keeps the
        // previous contact's photo or initial; a null or empty URI shows the initial instead of
        // loading anything.
        if (photoUri != null && photoUri.length() != 0) {
            ViewAnimationsKt.hide(favoriteViewHolder.initialText);
            ViewAnimationsKt.show(favoriteViewHolder.photoImage);
            Glide.with(activity).load(Uri.parse(contact.getPhotoUri())).into(favoriteViewHolder.photoImage);
        } else {
            ViewAnimationsKt.show(favoriteViewHolder.initialText);
            ViewAnimationsKt.hide(favoriteViewHolder.photoImage);
        }

        // The initial is the first character of the name, for example "Anna" gives "A", and an
        // empty name gives "#".
        favoriteViewHolder.initialText.setText(contact.getDisplay_name().length() > 0 ? String.valueOf(contact.getDisplay_name().charAt(0)) : "#");

        // This tint replaces the bg_contact tint set earlier in this method; the colour is the one
        // getAvatarColor returns for the display name.
        favoriteViewHolder.initialText.setBackgroundTintList(ColorStateList.valueOf(DialerUtilsKt.getAvatarColor(activity, contact.getDisplay_name())));

        // Only the inner selection card is clickable, not the whole item view; code 5 is passed to
        // MultiClickListener along with the adapter and the contact.
        favoriteViewHolder.selectionCard.setOnClickListener(new MultiClickListener(this, contact, 5));
    }

    // FAVORITE VIEW HOLDER
    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0; // read by MultiClickListener

        public static final int VIEW_TYPE = 0;

        public TextView nameText;

        public TextView initialText;

        public ImageView photoImage;

        public MaterialCardView selectionCard;

        public FavoriteViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtDisplayName);
            this.nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtIcon);
            this.initialText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imgPhoto);
            this.photoImage = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.cardSelection);
            this.selectionCard = (MaterialCardView) findViewById4;
        }

    }
}
