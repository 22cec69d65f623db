/*
 * Lists phone numbers as message rows. Each row reads the message label, a space and the number,
 * and tapping its card hands the adapter and number to MultiClickListener with kind 13. The
 * divider under a row is shown for every row except the last. Binding reads the items field
 * directly, so changes to it show only after the caller notifies the adapter.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.listeners.MultiClickListener;
import app.text.CallTextFormatter;
import app.calls.ViewAnimationsKt;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class WaMessageAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<String> items;
    /**
     * Not called directly here; MultiClickListener receives the whole adapter, from which this
     * public callback can be reached.
     */
    public Function1<? super String, Unit> onItemClick;

    public WaMessageAdapter(Activity activity, ArrayList<String> items, String text, Function1<? super String, Unit> onItemClick) {
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checks the border, card and message text views in order, and id names the view being
        // checked, so the exception reports the first missing one.
        View view = this.activity.getLayoutInflater().inflate(R.layout.rv_wa_message_list, parent, false);
        int id = R.id.border;
        if (ViewBindings.findChildViewById(view, R.id.border) != null) {
            id = R.id.cardWaMessage;
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cardWaMessage) != null) {
                id = R.id.txtMessageWa;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtMessageWa) != null) {
                    LinearLayout root = (LinearLayout) view;
                    return new WaMessageViewHolder(root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WaMessageViewHolder waMessageViewHolder = (WaMessageViewHolder) holder;
        Object obj = this.items.get(position);
        final String number = (String) obj;
        TextView textView = waMessageViewHolder.messageText;
        // The label string, a single space and the number are joined, so number 555 shows as the
        // label followed by a space and 555.
        CallTextFormatter.setJoinedText(waMessageViewHolder.getOwner().activity.getString(R.string.message), " ", number, textView);
        CardView cardView = waMessageViewHolder.messageCard;
        WaMessageAdapter waMessageAdapter = waMessageViewHolder.getOwner();
        cardView.setOnClickListener(new MultiClickListener(waMessageAdapter, number, 13));
        // Uses the holder's adapter position rather than the bind position. With 3 items, position
        // 2 is at least 3 - 1 and hides its divider, while positions 0 and 1 show it.
        if (waMessageViewHolder.getAdapterPosition() >= waMessageViewHolder.getOwner().items.size() - 1) {
            ViewAnimationsKt.hide(waMessageViewHolder.borderView);
        } else {
            ViewAnimationsKt.show(waMessageViewHolder.borderView);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0, the same as its size.
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    /**
     * Caches its three views at creation; owner access lets bind code read the adapter's activity
     * and items.
     */
    public final class WaMessageViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0; // read by MultiClickListener
        public static final int VIEW_TYPE = 0;
        public TextView messageText;
        public CardView messageCard;
        public View borderView;

        public WaMessageViewHolder(View view) {
            super(view);
            View viewById = view.findViewById(R.id.txtMessageWa);
            this.messageText = (TextView) viewById;
            View viewById2 = view.findViewById(R.id.cardWaMessage);
            this.messageCard = (CardView) viewById2;
            View viewById3 = view.findViewById(R.id.border);
            this.borderView = viewById3;
        }

        public WaMessageAdapter getOwner() {
            return WaMessageAdapter.this;
        }
    }

}
