/*
 * Shows QuickResponseItem messages as single-text rows. Each row's message is bound into its
 * TextView, and a ClickDispatcher built with this adapter, the item and the code 15 is attached to
 * the row.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.clicks.ClickDispatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;

public final class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.QuickReplyViewHolder> {

    public Function1<? super QuickResponseItem, Unit> onItemClick;

    public Activity activity;

    public ArrayList<QuickResponseItem> items;

    public QuickReplyAdapter(Activity activity, ArrayList<QuickResponseItem> items, Function1<? super QuickResponseItem, Unit> onItemClick) {
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final class QuickReplyViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;

        public QuickReplyViewHolder(View itemView) {
            super(itemView);
            // findViewById also matches the view itself, so the root TextView must carry the
            // txtDisplayName ID. Otherwise messageText stays null and binding throws
            // NullPointerException.
            messageText = itemView.findViewById(R.id.txtDisplayName);
        }

    }

    @NonNull
    @Override
    public QuickReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.rv_quick_reply_item, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The inflated root is cast to TextView, so the row layout's top element must be a
        // TextView, or this cast throws ClassCastException.
        return  new QuickReplyViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickReplyViewHolder holder, int position) {


        final var item = items.get(position);

        holder.messageText.setText(item.getMessage());


        holder.itemView.setOnClickListener(new ClickDispatcher(this,item, 15));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
