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

import java.util.ArrayList;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Lists plain strings with a remove icon, using the same row layout as blocked numbers.
 */
public final class StringAdapter extends RecyclerView.Adapter<StringAdapter.StringViewHolder> {
    public android.app.Activity context;
    public ArrayList<String> items;
    public fb.l_2<? super String, ua.l_2> onItemRemove;

    public StringAdapter(Activity context, ArrayList<String> items, fb.l_2<? super String, ua.l_2> onItemRemove) {
        this.context = context;
        this.items = items;
        this.onItemRemove = onItemRemove;
    }


    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        a.f_2.F(parent, "parent");
        MaterialCardView root = ContactItemBinding.inflateBlocked(context.getLayoutInflater(), parent, false).getRoot();
        a.f_2.E(root, "getRoot(...)");
        return new StringViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int position )
    {
        a.f_2.F(holder, "holder");
        Object objSelect = items.get(position);
        a.f_2.E(objSelect, "get(...)");
        String item = (String) objSelect;


        // The same string fills both the title view and the number view of that layout.
        holder.titleView.setText(item);
        holder.numberView.setText(item);
        // A new listener per bind ties a recycled row's remove icon to the string it now shows.
        holder.removeView.setOnClickListener(new MultiActionClickListener2(this, holder, item,0));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numberView;
        public ImageView removeView;

        public StringViewHolder(View view) {
            super(view);
            View v1 = view.findViewById(R.id.txtDisplayName);
            a.f_2.E(v1, "findViewById(...)");
            this.titleView = (TextView) v1;
            View v2 = view.findViewById(R.id.txtNumber);
            a.f_2.E(v2, "findViewById(...)");
            this.numberView = (TextView) v2;
            View v3 = view.findViewById(R.id.imgRemove);
            a.f_2.E(v3, "findViewById(...)");
            this.removeView = (ImageView) v3;
            View v4 = view.findViewById(R.id.cardSelection);
            a.f_2.E(v4, "findViewById(...)");
            MaterialCardView cardView = (MaterialCardView) v4;
        }
    }

}
