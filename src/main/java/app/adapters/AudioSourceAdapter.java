/*
 * Shows a list of SimpleListItem rows, each with a title string resource, an optional icon and a
 * check or uncheck mark for its selected state. onCreateViewHolder inflates the row and checks
 * that it has the required children, and the holder then looks those children up by ID.
 * onBindViewHolder colours the icon and the title by the item's selected flag. Clicks go to a
 * ClickDispatcher built with this adapter, the item and the code 6, so the dispatcher can reach
 * the adapter's public fields.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.clicks.ClickDispatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SimpleListItem;

public final class AudioSourceAdapter extends RecyclerView.Adapter<AudioSourceAdapter.AudioSourceViewHolder> {

    public Function1<? super SimpleListItem, Unit> onItemClick;

    public Activity activity;

    /**
     * Held by reference rather than copied, so any change the caller makes to this list shows on
     * screen only after one of the adapter's notify calls.
     */
    public ArrayList<SimpleListItem> items;

    public final class AudioSourceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ImageView iconImage;

        public ImageView selectedIcon;

        public AudioSourceViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtTitle);
            iconImage = itemView.findViewById(R.id.imgIcon);
            selectedIcon = itemView.findViewById(R.id.iconSelected);
        }

    }

    public AudioSourceAdapter(Activity activity, ArrayList<SimpleListItem> items, Function1<? super SimpleListItem, Unit> onItemClick) {
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public AudioSourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.rv_audio_source_list, parent, false);
        // every child the item layout must contain; the first one not found is reported
        int missingId = R.id.iconSelected;
        if (ViewBindings.findChildViewById(view, R.id.iconSelected) != null) {
            missingId = R.id.imgIcon;
            if (ViewBindings.findChildViewById(view, R.id.imgIcon) != null) {
                missingId = R.id.txtTitle;
                if (ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                    // The root view itself is cast, so the item layout's top element must be a
                    // MaterialCardView, or this cast throws ClassCastException.
                    return  new AudioSourceViewHolder((MaterialCardView) view);
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; for
        // example, if only the imgIcon check failed, the message names imgIcon.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioSourceViewHolder holder, int position) {


        final var item = items.get(position);

        holder.titleText.setText(activity.getString(item.getTextRes()));
        // A null image resource becomes 0 instead of being unboxed, because unboxing a null
        // Integer would throw NullPointerException.
        holder.iconImage.setImageResource(item.getImageRes()== null? 0 : item.getImageRes());


        final int selectedColor;
                // Both branches set the tint, the check drawable and the colour because a recycled
                // holder keeps whatever the previous item set; otherwise an unselected item shown
                // after a selected one would stay tinted fg_color.
                if(item.getSelected()){
                    holder.iconImage.setColorFilter(activity.getColor(R.color.fg_color));
                    holder.selectedIcon.setImageResource(R.drawable.ico_check);
                    selectedColor = R.color.fg_color;
                } else {
                    holder.iconImage.setColorFilter(activity.getColor(R.color.txt_white));
                    holder.selectedIcon.setImageResource(R.drawable.ico_uncheck);
                    selectedColor = R.color.txt_white;
                }

               // The title colour follows the same choice as the icon tint: a selected row shows
               // both in fg_color, and an unselected row shows both in txt_white.
               holder.titleText.setTextColor(activity.getColor(selectedColor));

        // A new listener is attached on every bind so it carries the item now shown in this
        // holder, not one from an earlier binding.
        holder.itemView.setOnClickListener(new ClickDispatcher(this,item,6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
