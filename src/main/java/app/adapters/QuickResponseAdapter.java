/*
 * Shows QuickResponseItem messages as card rows, each with a delete icon that is hidden for four
 * reserved IDs. onCreateViewHolder checks that the row has every required child before the holder
 * looks them up. onBindViewHolder fills in the text, sets the icon's visibility and attaches two
 * listeners. Row taps go to a MultiClickListener with code 7, and delete taps go to a
 * ClickDispatcher with code 16. Both listeners are given this adapter and the item, so they can
 * reach the adapter's public callback fields.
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

import app.calls.ViewAnimationsKt;
import app.listeners.MultiClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.clicks.ClickDispatcher;

import java.util.ArrayList;
import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;

public final class QuickResponseAdapter extends RecyclerView.Adapter<QuickResponseAdapter.QuickResponseViewHolder> {

    public Function1<? super QuickResponseItem, Unit> onItemClick;
    public  Function1<? super QuickResponseItem, Unit> onDeleteClick;

    public Activity activity;

    /**
     * Held by reference and never changed by the adapter, so a caller edits this list and then
     * calls one of the adapter's notify methods for the change to show.
     */
    public ArrayList<QuickResponseItem> items;

    public final class QuickResponseViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0; // read by MultiClickListener
        public TextView messageText;

        public ImageView deleteIcon;

        MaterialCardView selectionCard;

        public QuickResponseViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.txtDisplayName);
            deleteIcon = itemView.findViewById(R.id.imgDelete);
            selectionCard = itemView.findViewById(R.id.cardSelection);
        }

    }

    public QuickResponseAdapter(Activity activity,
                                ArrayList<QuickResponseItem> items,
                                Function1<? super QuickResponseItem, Unit> onItemClick,
                                Function1<? super QuickResponseItem, Unit> onDeleteClick) {
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
    }

    @NonNull
    @Override
    public QuickResponseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.rv_quick_reponse_item, parent, false);
        // every child the item layout must contain; the first one not found is reported
        int missingId = R.id.cardSelection;
        if (ViewBindings.findChildViewById(view, R.id.cardSelection) != null) {
            missingId = R.id.imgDelete;
            if (ViewBindings.findChildViewById(view, R.id.imgDelete) != null) {
                missingId = R.id.lineView;
                if (ViewBindings.findChildViewById(view, R.id.lineView) != null) {
                    missingId = R.id.llSelection;
                    if (ViewBindings.findChildViewById(view, R.id.llSelection) != null) {
                        missingId = R.id.txtDisplayName;
                        if (ViewBindings.findChildViewById(view, R.id.txtDisplayName) != null) {
                            // The root is cast to MaterialCardView. lineView and llSelection are
                            // only checked for presence and are not kept by the holder.
                            return  new QuickResponseViewHolder((MaterialCardView) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public void onBindViewHolder(@NonNull QuickResponseViewHolder holder, int position) {


        final var item = items.get(position);

        holder.messageText.setText(item.getMessage());

        // IDs "-1" to "-4" hide the delete icon and every other ID shows it; for example, "-3"
        // hides it and "12" shows it. Objects.equals also handles a null ID, which shows the icon.
        if (Objects.equals(item.getId(), "-1") || Objects.equals(item.getId(), "-2") || Objects.equals(item.getId(), "-3") || Objects.equals(item.getId(), "-4")) {
            ViewAnimationsKt.hide(holder.deleteIcon);
        } else {
            // Both branches set visibility because a holder first bound to "-1" and later recycled
            // for another item would otherwise keep its icon hidden.
            ViewAnimationsKt.show(holder.deleteIcon);
        }

        // Both listeners are replaced on each bind so they carry the item now shown in this
        // holder, not one from an earlier binding.
        holder.itemView.setOnClickListener(new MultiClickListener(this,item, 7));
        holder.deleteIcon.setOnClickListener(new ClickDispatcher(this,item, 16));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
