/*
 * Shows a list of message strings in a RecyclerView, one card per string, with a border view under
 * every row but the last. Each bind sets the text and gives the card a ClickDispatcher holding
 * this adapter and the message. It then shows or hides the border by the row's position.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.calls.ViewAnimationsKt;
import ui.clicks.ClickDispatcher;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import app.dialer.util.DialerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapter extends RecyclerView.Adapter{
    public Activity activity;
    public ArrayList<String> messages;
    public Function1<? super String, Unit> onMessageClick;

    public MessageAdapter(Activity activity, ArrayList<String> messages, String flag, Function1<? super String, Unit> onMessageClick){
        this.activity = activity;
        this.messages = messages;
        this.onMessageClick = onMessageClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The row layout must contain border, cardWaMessage and txtMessageWa. missingId tracks
            // the one under check, so the exception names the first missing ID.
            View view = activity.getLayoutInflater().inflate(R.layout.rv_call_list, parent, false);
            // Every view of the item layout has to be present
            int missingId = R.id.border;
            if (ViewBindings.findChildViewById(view, R.id.border) != null) {
                missingId = R.id.cardWaMessage;
                if (ViewBindings.findChildViewById(view, R.id.cardWaMessage) != null) {
                    missingId = R.id.txtMessageWa;
                    if (ViewBindings.findChildViewById(view, R.id.txtMessageWa) != null) {
                        // The layout root has to be a LinearLayout for this cast.
                        LinearLayout root = (LinearLayout) view;
                        return new MessageViewHolder(root);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);

    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same result as size().
        return messages.isEmpty() ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder vh = (MessageViewHolder) holder;
            Object obj = messages.get(position);
            String message = (String)obj;
            DialerUtils.setConcatenatedText(" ", message, vh.messageView);


            // A new dispatcher is made on each bind, so a click always carries the message now
            // shown in this reused card.
            vh.cardView.setOnClickListener(new ClickDispatcher(
                    this,message, 13
            ));

        // The last row has no border below it
        if(vh.getBindingAdapterPosition() >= this.messages.size() - 1){
            // Example with three messages: positions 0 and 1 show the border and position 2 hides
            // it. The else branch shows it again on a reused holder that had it hidden.
            ViewAnimationsKt.hide(vh.borderView);
        }else{
            ViewAnimationsKt.show(vh.borderView);
        }


    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public CardView cardView;
        public View borderView;
        public TextView messageView;

        /**
         * Looks up the text, card and border views once per inflated row.
         */
        public MessageViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.txtMessageWa);
            messageView = (TextView)findViewById;
            View findViewById2 = v.findViewById(R.id.cardWaMessage);
            cardView = (CardView)findViewById2;
            View findViewById3 = v.findViewById(R.id.border);
            borderView = findViewById3;
        }
    }
}
