/*
 * Row click handler for PhoneTypeAdapter: it reports its position through onTypeSelected, then
 * stores that position as selectedType and redraws every row so each one rebinds against the new
 * selection.
 */
package app.adapters;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final PhoneTypeAdapter owner;
    /**
     * Captured when the listener is made, so it stays the position from bind time.
     */
    public final int position;

    public PositionClickListener(PhoneTypeAdapter phoneTypeAdapter, int position) {
        this.owner = phoneTypeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PhoneTypeAdapter adapter = this.owner;
        int index = this.position;
        adapter.onTypeSelected.invoke(index);
        adapter.selectedType = index;
        adapter.notifyDataSetChanged();
    }
}
