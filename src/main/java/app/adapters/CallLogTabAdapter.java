/*
 * Shows a row of call-log filter tabs in a RecyclerView, one card per entry of the filters list.
 * The card whose filter equals selectedFilter is drawn as the chosen one. Each bound card gets a
 * click listener built from the adapter, its filter and its holder, and onFilterSelected is kept
 * as a callback that takes a position and a filter. Rows are restyled only when they are bound, so
 * a new selectedFilter appears once the affected rows are bound again.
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
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.CallLogTabFilters;

public final class CallLogTabAdapter extends RecyclerView.Adapter {
   public Activity activity;
   public ArrayList<CallLogTabFilters> filters;
   public Function2<? super Integer, ? super CallLogTabFilters, Unit> onFilterSelected;
   /**
    * Compared by identity with each row's filter during binding. The constructor starts it at ALL,
    * so the ALL tab is highlighted before any choice is made; if ALL is not in the list, no tab is
    * highlighted.
    */
   public CallLogTabFilters selectedFilter;

   public CallLogTabAdapter(Activity activity, ArrayList<CallLogTabFilters> filters, Function2<? super Integer, ? super CallLogTabFilters, Unit> onFilterSelected) {
      this.activity = activity;
      this.filters = filters;
      this.onFilterSelected = onFilterSelected;
      this.selectedFilter = CallLogTabFilters.ALL;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates the tab layout through its binding without attaching it to parent, since
      // RecyclerView attaches item views itself. The binding's root must be a MaterialCardView or
      // the cast throws.
      MaterialCardView root = (MaterialCardView) TabFilterItemBinding.inflate(this.activity.getLayoutInflater(), parent, false).rootView;
      return new CallLogTabAdapter.CallLogTabViewHolder(root);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CallLogTabAdapter.CallLogTabViewHolder viewHolder = (CallLogTabAdapter.CallLogTabViewHolder) holder;
      CallLogTabFilters filter = this.filters.get(position);
      // The filter enum holds a string resource id, which is resolved here against the activity.
      viewHolder.titleView.setText(this.activity.getString(filter.getTitle()));
      TextView titleView;
      Activity context;
      int colorRes;
      // The selected tab gets the fg_color background with txt_white text, and every other tab
      // gets bg_card with txt_normal. Both branches clear the stroke, so a recycled card never
      // keeps a border from its last use.
      if (this.selectedFilter == filter) {
         viewHolder.selectionCard.setStrokeWidth(0);
         viewHolder.selectionCard.setCardBackgroundColor(this.activity.getColor(R.color.fg_color));
         titleView = viewHolder.titleView;
         context = this.activity;
         colorRes = R.color.txt_white;
      } else {
         viewHolder.selectionCard.setStrokeWidth(0);
         viewHolder.selectionCard.setCardBackgroundColor(this.activity.getColor(R.color.bg_card));
         titleView = viewHolder.titleView;
         context = this.activity;
         colorRes = R.color.txt_normal;
      }

      titleView.setTextColor(context.getColor(colorRes));
      // A fresh listener is set on every bind so that a recycled view acts on the filter it now
      // shows, not on the one it was last bound to.
      viewHolder.itemView.setOnClickListener(new AdapterClickListener(this, filter, viewHolder, 2));
   }

   @Override
   public int getItemCount() {
      return this.filters.size();
   }

   /**
    * Caches the title text and the card whose colors mark the selection, looked up once per
    * inflated view.
    */
   public final class CallLogTabViewHolder extends RecyclerView.ViewHolder {
      public TextView titleView;
      public MaterialCardView selectionCard;

      public CallLogTabViewHolder(View view) {
         super(view);
         titleView = (TextView) view.findViewById(R.id.txtTitle);
         selectionCard = (MaterialCardView) view.findViewById(R.id.cardSelection);
      }
   }
}
