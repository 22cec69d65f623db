/*
 * Lists phone-number strings in the blocked-entry layout, titling each row with the saved
 * contact's name when the number belongs to one. On every bind, onBindViewHolder looks the number
 * up through the hosting activity's contact view model. It then fills the title and number and
 * attaches a MultiActionClickListener2 to the remove icon, built with this adapter, the holder,
 * the string and the value 0. The items list is stored as passed in, not copied.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.ContactItemBinding;
import app.listeners.BaseCallActivity;

import java.util.ArrayList;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringAdapter extends RecyclerView.Adapter<StringAdapter.StringViewHolder> {
    public android.app.Activity context;
    /**
     * Each entry is both the shown number text and the key for the repository lookup.
     */
    public ArrayList<String> items;
    public Function1<? super String, Unit> onItemRemove;

    public StringAdapter(Activity context, ArrayList<String> items, Function1<? super String, Unit> onItemRemove) {
        this.context = context;
        this.items = items;
        this.onItemRemove = onItemRemove;
    }


    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Same layout as BlockPatternAdapter, so the holder reads the same view ids.
        MaterialCardView root = ContactItemBinding.inflateBlocked(context.getLayoutInflater(), parent, false).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new StringViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int position )
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object objSelect = items.get(position);
        Intrinsics.checkNotNullExpressionValue(objSelect, "get(...)");
        String item = (String) objSelect;


        // The title shows the saved contact's name for the number, or the number itself.
        Contacts contact = ((BaseCallActivity) context).getContactViewModel().repository.getContactByNumber(item);
        // The context must be a BaseCallActivity, since the cast above throws ClassCastException
        // for any other activity. The lookup runs again each time a row is bound.
        holder.titleView.setText(contact != null ? contact.getDisplay_name() : item);
        holder.numberView.setText(item);
        // Rebuilt on each bind so the remove action targets the string now in this row.
        holder.removeView.setOnClickListener(new MultiActionClickListener2(this, holder, item,0));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * txtDisplayName holds the title and txtNumber the raw string; each lookup throws if its id is
     * missing from the layout.
     */
    public final class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numberView;
        public ImageView removeView;

        public StringViewHolder(View view) {
            super(view);
            View v1 = view.findViewById(R.id.txtDisplayName);
            Intrinsics.checkNotNullExpressionValue(v1, "findViewById(...)");
            this.titleView = (TextView) v1;
            View v2 = view.findViewById(R.id.txtNumber);
            Intrinsics.checkNotNullExpressionValue(v2, "findViewById(...)");
            this.numberView = (TextView) v2;
            View v3 = view.findViewById(R.id.imgRemove);
            Intrinsics.checkNotNullExpressionValue(v3, "findViewById(...)");
            this.removeView = (ImageView) v3;
            View v4 = view.findViewById(R.id.cardSelection);
            Intrinsics.checkNotNullExpressionValue(v4, "findViewById(...)");
            MaterialCardView cardView = (MaterialCardView) v4;
        }
    }

}
