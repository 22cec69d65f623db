/*
 * Shows a list of phone numbers in a RecyclerView, one rv_number_list row each. onCreateViewHolder
 * inflates the row and checks its required child views, and onBindViewHolder fills in the number
 * and its type label and attaches the click handlers. setNumbers swaps in a new list, sorts it
 * with NumberTypeComparator and refreshes every row. The activity supplies the layout inflater,
 * the context for type labels, and the context for the listeners and call actions built from this
 * adapter.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.ConferenceClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class NumberListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Read by position during binding, so it must stay non-null; setNumbers replaces it and sorts
     * the given list in place.
     */
    public ArrayList<NumberModel> numbers;

    public final class NumberViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public ImageView iconText;
        public TextView numberText;
        public TextView typeText;
        public ImageView videoCallIcon;

        /**
         * Looks the child views up by ID; onCreateViewHolder has already confirmed that each one
         * exists before building the holder.
         */
        public NumberViewHolder(View view) {
            super(view);
            View numberView = view.findViewById(R.id.txtContactNumber);
            this.numberText = (TextView) numberView;
            View typeView = view.findViewById(R.id.txtNumberType);
            this.typeText = (TextView) typeView;
            View textIconView = view.findViewById(R.id.img_text);
            this.iconText = (ImageView) textIconView;
            View videoCallView = view.findViewById(R.id.img_video_call);
            this.videoCallIcon = (ImageView) videoCallView;
            View phoneIconView = view.findViewById(R.id.iconPhone);
            ImageView phoneIcon = (ImageView) phoneIconView;
        }
    }

    public NumberListAdapter(Activity activity, String queryString, ArrayList<NumberModel> numbers) {
        this.activity = activity;
        this.numbers = numbers;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, and an empty list yields 0 either way.
        return this.numbers.isEmpty() ? 0 : this.numbers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.numbers.get(position);
        // Integer.parseInt below needs a numeric type string; a non-numeric one throws
        // NumberFormatException during binding. Example: type "0" with label "Gym" shows Gym,
        // while type "0" with an empty label, or type "2", shows convertNumberType's text.
        NumberModel numberModel = (NumberModel) item;
        ((NumberViewHolder) holder).numberText.setText(numberModel.getNumber());
        // A custom type (0) shows its own label when it has one.
        if (Integer.parseInt(numberModel.getType()) != 0 || numberModel.getLabel().length() <= 0) {
            ((NumberViewHolder) holder).typeText.setText(numberModel.convertNumberType(this.activity));
        } else {
            ((NumberViewHolder) holder).typeText.setText(numberModel.getLabel());
        }
        ((NumberViewHolder) holder).itemView.setOnClickListener(new ContactActionClickListener(this, numberModel));
        ((NumberViewHolder) holder).itemView.setOnLongClickListener(new ContactLongClickListener2(this, numberModel, 5));
        ((NumberViewHolder) holder).iconText.setOnClickListener(new ContactActionClickListener(numberModel, this));
        ((NumberViewHolder) holder).videoCallIcon.setOnClickListener(ConferenceClickListener.OTHER);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.rv_number_list, parent, false);
        // missingId is advanced just before each lookup, so when the chain stops it names the
        // first absent view; for example, if img_text is missing, the exception reports img_text's
        // resource name.
        int missingId = R.id.iconPhone;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iconPhone) != null) {
            missingId = R.id.img_text;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_text) != null) {
                missingId = R.id.img_video_call;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_video_call) != null) {
                    missingId = R.id.txtContactNumber;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txtContactNumber) != null) {
                        missingId = R.id.txtNumberType;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtNumberType) != null) {
                            // The layout root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout root = (RelativeLayout) view;
                            return new NumberViewHolder(root);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void setNumbers(ArrayList<NumberModel> numbers) {
        this.numbers = numbers;
        // Lists of zero or one element need no ordering; larger ones are sorted before the refresh
        // so that rows bind in type order.
        if (numbers.size() > 1) {
            CollectionsKt.sortWith(numbers, new NumberTypeComparator());
        }
        // notifyDataSetChanged rebinds every row, since the whole list may differ from the last
        // one.
        notifyDataSetChanged();
    }
}
