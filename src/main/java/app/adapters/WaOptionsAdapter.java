/*
 * Lists phone numbers, each as a row of three cards for message, voice call and video call, each
 * labelled with a string, a space and the number. The useWaLayout flag, fixed at construction,
 * picks one of two row layouts that must contain the same six views. Each card gets its own click
 * listener built from the number and this adapter, so every tap carries the number of its row.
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

import app.listeners.MultiClickListener;
import app.text.CallTextFormatter;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class WaOptionsAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<String> items;
    /**
     * True inflates rv_wa_list and false inflates rv2_wa_list; the flag is read each time a view
     * is created.
     */
    public boolean useWaLayout;

    /**
     * Example: mask 8 with z false still yields true, and mask 0 with z false yields false, so
     * callers wanting the second layout must pass a mask without that bit.
     */
    public WaOptionsAdapter(Activity activity, ArrayList items, String text, boolean z, int defaultsMask) {
        // bit 8 of the mask means z was left at its default value (true)
        boolean z1 = (defaultsMask & 8) != 0 ? true : z;
        this.activity = activity;
        this.items = items;
        this.useWaLayout = z1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean useWaLayout = this.useWaLayout;
        // id starts at the last view checked, and every failing check before it replaces id with
        // its own view, so if only txtVoiceWa is missing the exception already names it.
        int id = R.id.txtVoiceWa;
        if (useWaLayout) {
            View view = this.activity.getLayoutInflater().inflate(R.layout.rv_wa_list, parent, false);
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cardWaMessage) != null) {
                if ((CardView) ViewBindings.findChildViewById(view, R.id.cardWaVideoCall) != null) {
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.cardWaVoiceCall) != null) {
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtMessageWa) != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtVideoWa) != null) {
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtVoiceWa) != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    return new WaOptionsViewHolder(root);
                                }
                            } else {
                                id = R.id.txtVideoWa;
                            }
                        } else {
                            id = R.id.txtMessageWa;
                        }
                    } else {
                        id = R.id.cardWaVoiceCall;
                    }
                } else {
                    id = R.id.cardWaVideoCall;
                }
            } else {
                id = R.id.cardWaMessage;
            }
            // Reached only when a check fails; the id then names the first missing view in
            // checking order.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Same six checks as above, against the second layout.
        View view = this.activity.getLayoutInflater().inflate(R.layout.rv2_wa_list, parent, false);
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cardWaMessage) != null) {
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cardWaVideoCall) != null) {
                if ((CardView) ViewBindings.findChildViewById(view, R.id.cardWaVoiceCall) != null) {
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txtMessageWa) != null) {
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtVideoWa) != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtVoiceWa) != null) {
                                LinearLayout root2 = (LinearLayout) view;
                                return new WaOptionsViewHolder(root2);
                            }
                        } else {
                            id = R.id.txtVideoWa;
                        }
                    } else {
                        id = R.id.txtMessageWa;
                    }
                } else {
                    id = R.id.cardWaVoiceCall;
                }
            } else {
                id = R.id.cardWaVideoCall;
            }
        } else {
            id = R.id.cardWaMessage;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WaOptionsViewHolder waOptionsViewHolder = (WaOptionsViewHolder) holder;
        Object obj = this.items.get(position);
        final String number = (String) obj;
        TextView textView = waOptionsViewHolder.messageText;
        // Three labels are built the same way from different string resources, each followed by a
        // space and the number.
        CallTextFormatter.setJoinedText(waOptionsViewHolder.getOwner().activity.getString(R.string.message), " ", number, textView);
        TextView textView2 = waOptionsViewHolder.voiceCallText;
        CallTextFormatter.setJoinedText(waOptionsViewHolder.getOwner().activity.getString(R.string.voice_call), " ", number, textView2);
        TextView textView3 = waOptionsViewHolder.videoCallText;
        CallTextFormatter.setJoinedText(waOptionsViewHolder.getOwner().activity.getString(R.string.video_call), " ", number, textView3);
        // The message and video cards both use ContactClickListener but pass number and adapter in
        // opposite orders, which selects different constructors, so keep each order as it is.
        waOptionsViewHolder.messageCard.setOnClickListener(new ContactClickListener(number, waOptionsViewHolder.getOwner()));
        CardView cardView = waOptionsViewHolder.voiceCard;
        WaOptionsAdapter waOptionsAdapter = waOptionsViewHolder.getOwner();
        // The voice card goes through MultiClickListener with kind 12, while WaMessageAdapter uses
        // kind 13 for its message card.
        cardView.setOnClickListener(new MultiClickListener(waOptionsAdapter, number, 12));
        waOptionsViewHolder.videoCard.setOnClickListener(new ContactClickListener(waOptionsViewHolder.getOwner(), number));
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
     * Caches all six views at creation, whichever layout was inflated, so both layouts must use
     * the same view ids.
     */
    public final class WaOptionsViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0; // read by MultiClickListener
        public static final int VIEW_TYPE = 0;
        public TextView videoCallText;
        public TextView messageText;
        public TextView voiceCallText;
        public CardView videoCard;
        public CardView voiceCard;
        public CardView messageCard;

        public WaOptionsViewHolder(View view) {
            super(view);
            View viewById = view.findViewById(R.id.txtMessageWa);
            this.messageText = (TextView) viewById;
            View viewById2 = view.findViewById(R.id.txtVoiceWa);
            this.voiceCallText = (TextView) viewById2;
            View viewById3 = view.findViewById(R.id.txtVideoWa);
            this.videoCallText = (TextView) viewById3;
            View viewById4 = view.findViewById(R.id.cardWaMessage);
            this.messageCard = (CardView) viewById4;
            View viewById5 = view.findViewById(R.id.cardWaVoiceCall);
            this.voiceCard = (CardView) viewById5;
            View viewById6 = view.findViewById(R.id.cardWaVideoCall);
            this.videoCard = (CardView) viewById6;
        }

        /**
         * Gives bind code the adapter's activity for string lookups and the adapter itself for the
         * click listeners.
         */
        public WaOptionsAdapter getOwner() {
            return WaOptionsAdapter.this;
        }
    }

}
