/*
 * Like PositionClickListener, except that it passes the adapter's current label, not the position,
 * to onLabelChanged before storing the position as selectedType and redrawing all rows.
 */
package app.adapters;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final PhoneTypeAdapter owner;
    public final int position;

    public SelectionClickListener(PhoneTypeAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PhoneTypeAdapter adapter = this.owner;
        int index = this.position;
        adapter.onLabelChanged.invoke(adapter.label);
        adapter.selectedType = index;
        adapter.notifyDataSetChanged();
    }
}
