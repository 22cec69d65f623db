/*
 * Handles editor actions for three kinds of rows, chosen by kind: 0 for ContactDetailsAdapter
 * value rows, 1 for its event rows, and anything else for NumberAdapter rows. For kinds 0 and 1,
 * owner is the holder and target is the adapter; for the default kind the roles swap. It reacts
 * only to IME_ACTION_NEXT and then returns true; it returns false for other actions, so they keep
 * their default handling.
 */
package app.adapters;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * owner and target must match the classes that kind casts them to, or onEditorAction throws
     * ClassCastException.
     */
    public EditorActionListener2(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        int kind = this.kind;
        boolean isHandled = false;
        switch (kind) {
            case 0: {
                ContactDetailsAdapter.ValueHolder valueHolder = (ContactDetailsAdapter.ValueHolder) this.owner;
                ContactDetailsAdapter detailsAdapter = (ContactDetailsAdapter) this.target;
                // 5 is EditorInfo.IME_ACTION_NEXT
                if (actionId == 5) {
                    // On the last row, onRemoveClick is invoked with this row's position. On an
                    // earlier row, the next position goes into pendingFocusPosition and that row
                    // is rebound. For example, with 3 rows, Next on row 1 stores 2.
                    if (valueHolder.getBindingAdapterPosition() >= detailsAdapter.getItemCount() - 1) {
                        detailsAdapter.onRemoveClick.invoke(valueHolder.getBindingAdapterPosition());
                    } else {
                        detailsAdapter.pendingFocusPosition = valueHolder.getBindingAdapterPosition() + 1;
                        detailsAdapter.notifyItemChanged(valueHolder.getBindingAdapterPosition() + 1);
                    }
                    isHandled = true;
                }

                return isHandled;
            }
            case 1: {
                ContactDetailsAdapter.EventHolder eventHolder = (ContactDetailsAdapter.EventHolder) this.owner;
                ContactDetailsAdapter detailsAdapter = (ContactDetailsAdapter) this.target;
                if (actionId == 5) {
                    if (eventHolder.getBindingAdapterPosition() >= detailsAdapter.getItemCount() - 1) {
                        detailsAdapter.onRemoveClick.invoke(eventHolder.getBindingAdapterPosition());
                    } else {
                        detailsAdapter.pendingFocusPosition = eventHolder.getBindingAdapterPosition() + 1;
                        detailsAdapter.notifyItemChanged(eventHolder.getBindingAdapterPosition() + 1);
                    }
                    isHandled = true;
                }

                return isHandled;
            }
            default: {
                NumberAdapter numberAdapter = (NumberAdapter) this.owner;
                NumberAdapter.NumberViewHolder numberHolder = (NumberAdapter.NumberViewHolder) this.target;
                int holderViewType = NumberAdapter.NumberViewHolder.viewType;
                if (actionId == 5) {
                    // Number rows always invoke onRemoveNumber with the holder's position, with no
                    // last-row check.
                    numberAdapter.onRemoveNumber.invoke(numberHolder.getBindingAdapterPosition());
                    isHandled = true;
                }

                return isHandled;
            }
        }
    }

}
