/*
 * Handles the keyboard action in an editable row of ContactDetailsAdapter or NumberAdapter. On the
 * next action it either moves focus to the following row or, from the last row, calls the
 * adapter's remove callback with that row's position. The type chooses the classes the stored
 * holder and adapter are cast to: 0 value rows, 1 address rows, 2 website rows, and any other
 * value number rows.
 */
package app.adapters;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// On the "next" editor action (5) focuses the following row, or reports the position of the last row.
public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Must match the classes passed in; a mismatch fails with ClassCastException when an action
     * arrives, not at construction.
     */
    public final int type;
    /**
     * Kept as Object so that one listener class serves four holder types; each case casts it back.
     */
    public final Object holder;
    public final Object adapter;

    public EditorActionListener(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0: {
                ContactDetailsAdapter.ValueHolder holder = (ContactDetailsAdapter.ValueHolder) this.holder;
                ContactDetailsAdapter adapter = (ContactDetailsAdapter) this.adapter;
                boolean handled = false;
                if (i == 5) {
                    // Last-row test: with 3 rows, row 2 satisfies 2 >= 2 and goes to onRemoveClick
                    // with 2, while row 1 sets pendingFocusPosition to 2 and asks for row 2 to be
                    // rebound.
                    if (holder.getBindingAdapterPosition() >= adapter.getItemCount() - 1) {
                        adapter.onRemoveClick.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                    } else {
                        // The target row is stored before the rebind is requested, so it is
                        // already set when that row is bound again.
                        adapter.pendingFocusPosition = holder.getBindingAdapterPosition() + 1;
                        adapter.notifyItemChanged(holder.getBindingAdapterPosition() + 1);
                    }
                    // Returning true marks the action as consumed; any other action returns false
                    // and is left to the TextView's default handling.
                    handled = true;
                }
                return handled;
            }
            case 1: {
                ContactDetailsAdapter.AddressHolder holder = (ContactDetailsAdapter.AddressHolder) this.holder;
                ContactDetailsAdapter adapter = (ContactDetailsAdapter) this.adapter;
                boolean handled = false;
                if (i == 5) {
                    if (holder.getBindingAdapterPosition() >= adapter.getItemCount() - 1) {
                        adapter.onRemoveClick.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                    } else {
                        adapter.pendingFocusPosition = holder.getBindingAdapterPosition() + 1;
                        adapter.notifyItemChanged(holder.getBindingAdapterPosition() + 1);
                    }
                    handled = true;
                }
                return handled;
            }
            case 2: {
                ContactDetailsAdapter.WebsiteHolder holder = (ContactDetailsAdapter.WebsiteHolder) this.holder;
                ContactDetailsAdapter adapter = (ContactDetailsAdapter) this.adapter;
                boolean handled = false;
                if (i == 5) {
                    if (holder.getBindingAdapterPosition() >= adapter.getItemCount() - 1) {
                        adapter.onRemoveClick.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                    } else {
                        adapter.pendingFocusPosition = holder.getBindingAdapterPosition() + 1;
                        adapter.notifyItemChanged(holder.getBindingAdapterPosition() + 1);
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                NumberAdapter.NumberViewHolder holder = (NumberAdapter.NumberViewHolder) this.holder;
                NumberAdapter adapter = (NumberAdapter) this.adapter;
                boolean handled = false;
                if (i == 5) {
                    // Same steps as the other cases, but on NumberAdapter, whose last-row callback
                    // is onRemoveNumber.
                    if (holder.getBindingAdapterPosition() >= adapter.getItemCount() - 1) {
                        adapter.onRemoveNumber.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                    } else {
                        adapter.pendingFocusPosition = holder.getBindingAdapterPosition() + 1;
                        adapter.notifyItemChanged(holder.getBindingAdapterPosition() + 1);
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
