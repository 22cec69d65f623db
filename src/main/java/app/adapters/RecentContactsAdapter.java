/*
 * Shows a list of Contacts as recent-contact cards, each with the name, a time text built from the
 * contact's recent view time, and either the photo or a letter badge. onCreateViewHolder inflates
 * the card, and RecentContactViewHolder looks up its views once. onBindViewHolder fills them from
 * the entry at that position and attaches a MultiClickListener built with this adapter, the
 * contact and the value 10. RecentViewTimeComparator can order such a list newest first. The list
 * is stored as passed in, not copied.
 */
package app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import app.binding.ContactItemBinding;
import app.calls.ViewAnimationsKt;
import app.listeners.MultiClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecentContactsAdapter extends RecyclerView.Adapter<RecentContactsAdapter.RecentContactViewHolder> {

    public android.app.Activity context;

    /**
     * Indexed directly by position in onBindViewHolder and sized by getItemCount.
     */
    public ArrayList<Contacts> contacts;
    public Function1<? super Contacts, Unit> onContactClick;

    public RecentContactsAdapter(Activity context, ArrayList<Contacts> contacts, Function1<? super Contacts, Unit> onContactClick) {
        this.context = context;
        this.contacts = contacts;
        this.onContactClick = onContactClick;
    }


    @Override
    public RecentContactViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching because RecyclerView adds the item view itself.
        MaterialCardView root = ContactItemBinding.inflateRecentContact(context.getLayoutInflater(), parent, false).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new RecentContactViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentContactViewHolder holder, int position )
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object objSelect = contacts.get(position);
        Intrinsics.checkNotNullExpressionValue(objSelect, "get(...)");
        Contacts contact = (Contacts) objSelect;
        holder.displayNameView.setText(contact.getDisplay_name());
        // The time text uses the recent view time, the same field RecentViewTimeComparator sorts
        // by.
        holder.timeView.setText(contact.getTimeValue(context,contact.getRecentViewTime()));
        // The tint is reapplied on each bind so every badge shows bg_contact.
        holder.iconView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.bg_contact)));
        // The badge is the first character of the name, e.g. "M" for a name starting with "M", or
        // "#" for an empty name.
        holder.iconView.setText(contact.getDisplay_name().length() > 0 ? String.valueOf(contact.getDisplay_name().charAt(0)) : "#");

        boolean isPhotoNull = contact.getPhotoUri() == null || contact.getPhotoUri().length() == 0;
        // Both views are hidden first and exactly one is shown again, so a recycled card never
        // keeps the previous row's photo or badge. A null or empty photo URI counts as no photo.
        ViewAnimationsKt.hide(holder.iconView);
        ViewAnimationsKt.hide(holder.photoView);
        if (!isPhotoNull) {
            holder.photoView.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously, bound to the activity's lifecycle.
            Glide.with(context).load(Uri.parse(contact.getPhotoUri())).into(holder.photoView);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
        }

        // Rebuilt on each bind so the click refers to the contact now shown.
        holder.cardView.setOnClickListener(new MultiClickListener(this, contact, 10));



    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    // Orders contacts by recent view time, newest first
    public static final class RecentViewTimeComparator implements Comparator {
        @Override
        public int compare(Object first, Object second) {
            // Elements must be Contacts; anything else throws ClassCastException on the cast.
            Contacts dateTime1 = (Contacts) first;
            Contacts dateTime2 = (Contacts) second;
            Intrinsics.checkNotNullParameter(dateTime1, "dateTime1");
            Intrinsics.checkNotNullParameter(dateTime2, "dateTime2");
            int compare = 0;
            // Day-month-year with a 12-hour clock and an AM/PM marker, parsed with English names.
            // The formatter is local to the call, so no parse state is shared between calls.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
            try {
                Date date1 = formatter.parse(dateTime1.getRecentViewTime());
                Intrinsics.checkNotNullExpressionValue(date1, "parse(...)");
                Date date2 = formatter.parse(dateTime2.getRecentViewTime());
                Intrinsics.checkNotNullExpressionValue(date2, "parse(...)");
                // The reversed arguments give descending order: a later second time yields a
                // positive result, so the first contact sorts after it.
                compare = date2.compareTo(date1);
            } catch (ParseException e) {
                // An unparseable time leaves compare at 0, so that pair counts as equal.
                e.printStackTrace();
            }
            return compare;
        }
    }

    /**
     * Looks up the card's views once per holder. Each lookup throws if the id is missing, and each
     * cast throws if the widget type differs.
     */
    public final class RecentContactViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public TextView displayNameView;
        public TextView timeView;
        public TextView iconView;
        public ImageView photoView;
        public MaterialCardView cardView;

        public RecentContactViewHolder(View view) {
            super(view);
            View v1 = view.findViewById(R.id.txtDisplayName);
            Intrinsics.checkNotNullExpressionValue(v1, "findViewById(...)");
            this.displayNameView = (TextView) v1;
            View v2 = view.findViewById(R.id.txtIcon);
            Intrinsics.checkNotNullExpressionValue(v2, "findViewById(...)");
            this.iconView = (TextView) v2;
            View v3 = view.findViewById(R.id.txtTime);
            Intrinsics.checkNotNullExpressionValue(v3, "findViewById(...)");
            this.timeView = (TextView) v3;
            View v4 = view.findViewById(R.id.imgPhoto);
            Intrinsics.checkNotNullExpressionValue(v4, "findViewById(...)");
            this.photoView = (ImageView) v4;
            View v5 = view.findViewById(R.id.cardSelection);
            Intrinsics.checkNotNullExpressionValue(v5, "findViewById(...)");
            this.cardView = (MaterialCardView) v5;


        }

    }

}
