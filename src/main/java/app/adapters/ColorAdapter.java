/*
 * Shows a fixed array of ColorEnums values as a list of round swatches and marks the one equal to
 * selectedColor with a check image. onCreateViewHolder inflates rv_color_item and confirms that
 * both images exist before it wraps the root. onBindViewHolder then tints the icon with the
 * value's color resource, toggles the check and hands clicks to MultiClickListener along with the
 * adapter and the bound value. The array is read by index, so its length is the item count and
 * positions map one to one onto it.
 */
package app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiClickListener;
import app.calls.ViewAnimationsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.ColorEnums;

public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    public Activity activity;
    public ColorEnums[] colors;
    /**
     * Starts at COLOR1, so until it is changed the row holding COLOR1, if the array has one, is
     * the row that shows the check.
     */
    public ColorEnums selectedColor;
    public Function1<? super ColorEnums, Unit> onColorSelected;

    public ColorAdapter(Activity activity, ColorEnums[] listContact, Function1<? super ColorEnums, Unit> callback) {
        Intrinsics.checkNotNullParameter(listContact, "listContact");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.colors = listContact;
        this.onColorSelected = callback;
        this.selectedColor = ColorEnums.COLOR1;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = activity.getLayoutInflater().inflate(R.layout.rv_color_item, parent, false);
        // i holds the id being checked, so the exception below names the first missing view. If
        // imgCheck is absent, the message names imgCheck and imgIcon is never looked up.
        int i = R.id.imgCheck;
        ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCheck);
        if (imgCheck != null) {
            i = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon);
            if (imgIcon != null) {
                // The layout's root must itself be a CardView; any other root type fails this cast
                // with a ClassCastException.
                CardView root = (CardView) inflate;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return new ColorViewHolder(root);
            }
        }
        String missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ColorEnums contact = colors[position];
        Intrinsics.checkNotNullParameter(contact, "color");
        // Enum identity decides the mark, so a value listed twice in the array would show the
        // check on both of its rows.
        if (this.selectedColor == contact) {
            ViewAnimationsKt.show(holder.checkView);
        } else {
            ViewAnimationsKt.hide(holder.checkView);
        }
        // getColor() gives a color resource id, which is resolved through the activity and then
        // applied as a single-state tint.
        holder.iconView.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(contact.getColor())));
        holder.itemView.setOnClickListener(new MultiClickListener(this, contact, 3));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0; // read by MultiClickListener
        public static final int viewType = 0;
        public ImageView checkView;
        public ImageView iconView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            // The views are found again by id because onCreateViewHolder only tested that they
            // were present; these checks throw if either id is missing.
            View findViewById = itemView.findViewById(R.id.imgIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.iconView = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imgCheck);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.checkView = (ImageView) findViewById2;
        }

    }
}
