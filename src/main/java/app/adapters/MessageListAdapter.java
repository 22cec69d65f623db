/*
 * RecyclerView adapter that shows a list of message strings as tappable cards. onCreateViewHolder
 * inflates rv_message_list and verifies its three required child views before building a
 * MessageViewHolder. The holder looks those views up again and keeps them in fields.
 * onBindViewHolder fills the text, attaches a MultiClickListener carrying the message, and hides
 * the divider on the last row. The onItemSelected callback is stored but not invoked in this
 * class.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.calls.ViewAnimationsKt;
import app.dialer.util.DialerUtils;
import app.listeners.MultiClickListener;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MessageListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<String> items;
    public Function1<? super String, Unit> onItemSelected;

    /**
     * Keeps a reference to the caller's list itself rather than a copy, so later changes to it
     * appear once the adapter is notified.
     */
    public MessageListAdapter(Activity activity, ArrayList<String> arrayList, String str, Function1<? super String, Unit> onItemSelected) {
        this.activity = activity;
        this.items = arrayList;
        this.onItemSelected = onItemSelected;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.isEmpty() ? 0 : this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder holder2 = (MessageViewHolder)holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object m = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(m, "get(...)");
        String message = (String)m;
        DialerUtils.setConcatenatedText(" ", message, holder2.messageText);
        // Mode 4 of MultiClickListener receives this adapter and this row's message. A new
        // listener is set on each bind, so a recycled card never keeps an older message.
        holder2.card.setOnClickListener(new MultiClickListener(this, message, 4));
        // The last item hides its divider
        if(holder2.getBindingAdapterPosition() >= this.items.size() - 1) {
            ViewAnimationsKt.hide(holder2.border);
            return;
        }
        // Re-showing is needed because a holder recycled from the last row would still have its
        // border hidden.
        ViewAnimationsKt.show(holder2.border);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.rv_message_list, parent, false);

        // missingId tracks the view being checked, so the exception names the first absent one in
        // the order border, cardWaMessage, txtMessageWa.
        int missingId = R.id.border;
        if(ViewBindings.findChildViewById(inflate, R.id.border) != null) {
            missingId = R.id.cardWaMessage;
            if(((CardView)ViewBindings.findChildViewById(inflate, R.id.cardWaMessage)) != null) {
                missingId = R.id.txtMessageWa;
                if(((TextView)ViewBindings.findChildViewById(inflate, R.id.txtMessageWa)) != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    LinearLayout root = (LinearLayout)inflate;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return new MessageViewHolder(root);
                }
            }
        }
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        // The missing view is reported as a NullPointerException carrying its resource name.
        throw new NullPointerException(str);
    }

    /**
     * Caches the text, card and divider views once per inflate, so binding does not search the
     * layout again.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0; // read by MultiClickListener
        public View border;
        public TextView messageText;
        public CardView card;
        public static final int viewType = 0;

        public MessageViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.txtMessageWa);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.messageText = (TextView)viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.cardWaMessage);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.card = (CardView)viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.border);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.border = viewFindViewById3;
        }
    }
}
