/*
 * Stores the holder, adapter, position and kind given at bind; a click casts the adapter to
 * NumberAdapter and passes the stored position to onRemoveNumber.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The remove icon of a NumberAdapter row (kind 3, the one kind NumberAdapter creates): hands the
 * position captured at bind to the adapter's onRemoveNumber, which removes that number.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object adapter;
    public final int position;
    public final int kind;

    public ActionClickListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int position, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The fields are typed Object, so this cast is where a listener built with another adapter
        // fails, with ClassCastException.
        NumberAdapter numberAdapter = (NumberAdapter) this.adapter;
        numberAdapter.onRemoveNumber.invoke(this.position);
    }
}
