/*
 * Renders a row of TabFilters chips, each titled from its string resource, and styles the chip
 * equal to selectedFilter as active. Clicks go to MultiActionClickListener with the adapter, the
 * bound filter and the holder; onTabSelected takes an Integer and a filter. setSelectedFilter only
 * stores the value, so the caller must notify the adapter for the active style to move to the new
 * chip.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.viewbinding.TabFilterItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabFilters;

public final class TabFilterAdapter extends RecyclerView.Adapter<TabFilterAdapter.TabViewHolder> {

    public Activity activity;
    public ArrayList<TabFilters> filters;
    public TabFilters selectedFilter;
    public Function2<? super Integer, ? super TabFilters, Unit> onTabSelected;

    public TabFilterAdapter(Activity activity, ArrayList<TabFilters> filters, Function2<? super Integer, ? super TabFilters, Unit> onTabSelected) {
        this.activity = activity;
        this.filters = filters;
        this.onTabSelected = onTabSelected;
        // ALL is selected by default, so the ALL chip is drawn as active until another filter is
        // set.
        this.selectedFilter = TabFilters.ALL;
    }

    public final void setSelectedFilter(TabFilters tabFilters) {
        // A null argument makes Intrinsics throw before the field changes.
        Intrinsics.checkNotNullParameter(tabFilters, "<set-?>");
        this.selectedFilter = tabFilters;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TabFilterItemBinding inflate = TabFilterItemBinding.inflate(activity.getLayoutInflater(), parent, false);
        MaterialCardView root = (MaterialCardView) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new TabViewHolder(root);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = filters.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final TabFilters data = (TabFilters) obj;
        holder.titleView.setText(activity.getString(data.getTitle()));
        // Enum identity picks the style: the active chip gets fg_color with white text, and the
        // others get bg_card with txt_normal text. Both branches set stroke, background and text
        // color, so a recycled holder does not keep the previous row's style.
        if (this.selectedFilter == data) {
            holder.cardView.setStrokeWidth(0);
            holder.cardView.setCardBackgroundColor(activity.getColor(R.color.fg_color));
            holder.titleView.setTextColor(activity.getColor(R.color.txt_white));
        } else {
            holder.cardView.setStrokeWidth(0);
            holder.cardView.setCardBackgroundColor(activity.getColor(R.color.bg_card));
            holder.titleView.setTextColor(activity.getColor(R.color.txt_normal));
        }
        // The listener gets kind 8 along with this adapter, the bound filter and the holder; a new
        // one is attached on each bind, so it carries the current row's filter.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, data, holder, 8));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public MaterialCardView cardView;
        public TextView titleView;

        /**
         * Looks up the title text and the cardSelection card inside the inflated root; both
         * lookups throw if an id is missing.
         */
        public TabViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.cardSelection);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.cardView = (MaterialCardView) findViewById2;
        }

    }
}
