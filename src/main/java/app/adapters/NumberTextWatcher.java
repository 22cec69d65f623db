/*
 * Copies each edit of a number field into the matching entry of the adapter's numbers list while
 * the user types.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

public final class NumberTextWatcher implements TextWatcher {
   public final NumberAdapter.NumberViewHolder holder;
   public final NumberAdapter adapter;

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      int position = this.holder.getBindingAdapterPosition();
      // -1 is RecyclerView.NO_POSITION, which is returned when the holder is not bound to a
      // position. The write is skipped in that case rather than indexing the list with -1.
      if (position != -1) {
         this.adapter.numbers.get(position).setNumber(String.valueOf(sequence));
      }
   }

   public NumberTextWatcher(NumberAdapter.NumberViewHolder holder, NumberAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }
}
