/*
 * onCreate builds an empty StringAdapter and then fills it through reloadBlockList. That method is
 * the only place where both the list and the empty-text visibility are updated, and it can be
 * called again at any time to refresh them.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.StringAdapter;
import app.listeners.BackClickListener;
import app.listeners.BaseCallActivity;
import app.listeners.BlockNumberAction;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * The numbers held by the phone's block list (BlockedNumberContract), each with a remove icon that
 * unblocks it (BlockNumberAction); reached from BlockedActivity's "Manage block list".
 */
public final class ManageBlockListActivity extends BaseCallActivity {
    public StringAdapter adapter;
    public TextView txtNoData;

    public ManageBlockListActivity() {
        super(false, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_manage_block_list);
        findViewById(R.id.imgBack).setOnClickListener(new BackClickListener(this));
        txtNoData = findViewById(R.id.txtNoData);
        RecyclerView list = findViewById(R.id.rvBlockedList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and reloadBlockList fills it, so adapter and txtNoData must both
        // be assigned before that call.
        adapter = new StringAdapter(this, new ArrayList<>(), new BlockNumberAction(this));
        list.setAdapter(adapter);
        reloadBlockList();
    }

    /** Reads the block list again and shows it (or the empty text). */
    public final void reloadBlockList() {
        ArrayList<String> numbers = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws. A null cursor is allowed
        // here, and the loop condition skips it.
        try (Cursor cursor = getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is COLUMN_ORIGINAL_NUMBER, the only column in the projection.
                numbers.add(cursor.getString(0));
            }
        } catch (Exception e) {
            // without the dialer role the provider refuses; the list stays empty
        }
        // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws every row
        // because no per-item diff is computed.
        adapter.items = numbers;
        adapter.notifyDataSetChanged();
        // After a failed query numbers is empty, so the empty text shows exactly as it does for a
        // block list with no entries.
        txtNoData.setVisibility(numbers.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
