/*
 * Edit list for a contact's phone numbers. Each row holds an editable number, a type label and a
 * remove icon, plus a primary marker on the first row and an add-number control on the last. Rows
 * bind from the numbers list, and most listeners created in onBindViewHolder receive the adapter
 * and the holder. pendingFocusPosition lets a caller choose one row to be focused on its next
 * bind. updateLabel and updateType change a model in place and then refresh all rows.
 */
package app.adapters;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.binding.ContactItemBinding;
import app.calls.ViewAnimationsKt;
import app.tasks.DispatchRunnable2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

public final class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {

    /**
     * -1 means no row is waiting for focus; positions start at 0, so -1 never matches in
     * onBindViewHolder.
     */
    public int pendingFocusPosition = -1;
    public ArrayList<NumberModel> numbers;
    public Activity activity;

    public ArrayList<NumberModel> getNumbers() {
        return numbers;
    }

    public Activity getActivity() {
        return activity;
    }
    public Function5<? super View, ? super Integer, ? super Integer, ? super String, ? super NumberModel, Unit> onNumberEdited;
    public Function0<Unit> onAddNumber;
    public Function1<? super Integer, Unit> onRemoveNumber;

    public NumberAdapter(Activity activity, String subscriptionId, ArrayList<NumberModel> numbersList, Function5<? super View, ? super Integer, ? super Integer, ? super String, ? super NumberModel, Unit> onNumberEdited, Function0<Unit> onAddNumber, Function1<? super Integer, Unit> onRemoveNumber) {
        this.activity = activity;
        this.numbers = numbersList;
        this.onNumberEdited = onNumberEdited;
        this.onAddNumber = onAddNumber;
        this.onRemoveNumber = onRemoveNumber;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ContactItemBinding inflate = ContactItemBinding.inflateEditNumber(activity.getLayoutInflater(), parent, false);
        RelativeLayout root = (RelativeLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new NumberViewHolder(root);
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binds only when position indexes an existing model. With 3 numbers, positions 0 to 2
        // bind, and any higher position leaves the row untouched.
        if (position <= numbers.size() - 1) {
            Object obj = numbers.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            final NumberModel data = (NumberModel) obj;
            holder.numberInput.setText(data.getNumber());
            // A type of "0" with a non-empty label shows the custom label text; any other type, or
            // an empty label, shows the name from convertNumberType. For example, type "0" with
            // label "Gym" shows "Gym", while type "2" shows the converted name. parseInt throws
            // NumberFormatException if the type string is not numeric.
            if (Integer.parseInt(data.getType()) != 0 || data.getLabel().length() <= 0) {
                holder.labelView.setText(data.convertNumberType(activity));
            } else {
                holder.labelView.setText(data.getLabel());
            }
            holder.numberInput.setOnEditorActionListener(new EditorActionListener2(this, holder, 2));
            EditText editText = holder.numberInput;
            final NumberAdapter adapter = this;
            // Swap the previous row's watcher for a fresh one kept in the tag.
            Object tag = editText.getTag();
            // The tag holds the watcher added by the last bind of this recycled view; any other
            // kind of tag value is ignored.
            final TextWatcher existingWatcher = tag instanceof TextWatcher ? (TextWatcher) tag : null;
            if (existingWatcher != null) {
                editText.removeTextChangedListener(existingWatcher);
            }
            // Set while no watcher is attached, so filling in the text does not report an edit for
            // this row or for the row the view showed before.
            editText.setText(data.getNumber());
            NumberTextWatcher nwatcher = new NumberTextWatcher(holder, adapter);
            editText.addTextChangedListener(nwatcher);
            // Stored so that the next bind of this view can find the watcher and remove it.
            editText.setTag(nwatcher);
            // This listener captures the position as it was at bind time, while the listeners that
            // take only the holder can read the row's current position.
            holder.removeIcon.setOnClickListener(new ActionClickListener(holder, adapter, position, 3));
            // getAdapterPosition gives the row's current position. Only row 0 shows the primary
            // icon; other rows call makeInvisible rather than hide.
            if (holder.getAdapterPosition() == 0) {
                ViewAnimationsKt.show(holder.primaryIcon);
            } else {
                ViewAnimationsKt.makeInvisible(holder.primaryIcon);
            }
            ViewAnimationsKt.show(holder.removeIcon);
            // Only the last row shows the add control: with 3 numbers, 3 - 1 = 2 <= position holds
            // only for position 2.
            if (numbers.size() - 1 <= holder.getAdapterPosition()) {
                ViewAnimationsKt.show(holder.addLayout);
            } else {
                ViewAnimationsKt.hide(holder.addLayout);
            }
            holder.labelView.setOnClickListener(new MultiActionClickListener(holder, this, data, 5));
            holder.numberInput.setOnEditorActionListener(new EditorActionListener(holder, this, 3));

            // Focus the row that was marked for focus, once.
            if (position == pendingFocusPosition) {
                holder.numberInput.requestFocus();
                // The posted DispatchRunnable2 runs on a later turn of the UI thread, after this
                // bind has returned and focus has been requested.
                holder.numberInput.post(new DispatchRunnable2(holder, this, 24));
                // Reset right after use, so later rebinds of the same position do not take focus
                // again.
                pendingFocusPosition = -1;
            }

            holder.addLayout.setOnClickListener(new MultiActionClickListener2(this, data, holder, 4));
        }
    }

    @Override
    public int getItemCount() {
        // Same as numbers.size(), which is already 0 for an empty list.
        return numbers.isEmpty() ? 0 : numbers.size();
    }

    public final class NumberViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public TextInputEditText numberInput;
        public TextView labelView;
        public LinearLayout addLayout;
        public ImageView removeIcon;
        public ImageView primaryIcon;

        public NumberViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txtNumber);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.numberInput = (TextInputEditText) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtSelectedLabel);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.labelView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.llAddNumber);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.addLayout = (LinearLayout) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.imgRemove);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.removeIcon = (ImageView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.imgIconFirst);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.primaryIcon = (ImageView) findViewById5;
        }

    }

    /**
     * get throws IndexOutOfBoundsException for a position outside the list. notifyDataSetChanged
     * after notifyItemChanged rebinds every row, which also recomputes where the primary icon and
     * the add control appear.
     */
    public final void updateLabel(int position, String label) {
        numbers.get(position).setLabel(label);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * The type is stored as its decimal string, the form onBindViewHolder parses back; for
     * example, 2 becomes "2".
     */
    public final void updateType(int position, int type) {
        numbers.get(position).setType(String.valueOf(type));
        notifyItemChanged(position);
        notifyDataSetChanged();
    }
}
