/*
 * onCreate loads every response from QuickResponseStore into the adapter once, and the row, delete
 * and add-new listeners call back into this activity. showEditSheet opens the bottom sheet with a
 * SavedResponse callback. When the sheet returns an item, SavedResponse writes it to the store and
 * reloads the adapter from it, so the store is the only source of the list.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QuickResponseAdapter;
import app.calls.QuickResponseStore;
import app.listeners.BaseCallActivity;
import app.listeners.FinishClickListener2;
import app.listeners.QuickResponseDeleteHandler;
import app.listeners.QuickResponseItemListener;
import app.ui.dialog.DialogClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.QuickResponseAddEditBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;

/**
 * The quick-response texts offered when declining a call (QuickResponseStore, prefs
 * "QuickResponsePrefs"): tap a row to edit it, the delete icon to remove it, "Add new" for a new one.
 */
public final class QuickResponseActivity extends BaseCallActivity {
    public static final int DEFAULT_CODE = 0;
    public QuickResponseStore repository;
    public QuickResponseAdapter adapter;

    public QuickResponseActivity() {
        super(false, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quick_response);
        // Created before the adapter below, which reads its first list from it.
        repository = new QuickResponseStore(this);
        findViewById(R.id.imgBack).setOnClickListener(new FinishClickListener2(this));
        findViewById(R.id.txtAddNew).setOnClickListener(new DialogClickListener(this, 9));
        RecyclerView list = findViewById(R.id.rvQuickResponse);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The first list comes from the store at creation; later changes appear only after a fresh
        // getAllResponses call.
        adapter = new QuickResponseAdapter(this, repository.getAllResponses(), new QuickResponseItemListener(this),
                new QuickResponseDeleteHandler(this));
        list.setAdapter(adapter);
    }

    /** Opens the add/edit sheet: a new response when item is null, else that one. */
    public final void showEditSheet(QuickResponseItem item) {
        // "QuickResponse" is the tag this sheet is registered under in the fragment manager.
        new QuickResponseAddEditBottomSheet(item, new SavedResponse()).show(getSupportFragmentManager(), "QuickResponse");
    }

    /** Stores the sheet's response under its id and shows the list again. */
    final class SavedResponse extends Lambda<Unit> implements Function1<QuickResponseItem, Unit> {
        SavedResponse() {
            super(1);
        }

        @Override
        public Unit invoke(QuickResponseItem item) {
            // Saved under the item's own id, then the list is re-read from the store instead of
            // being patched, so the rows match exactly what the store now holds.
            repository.saveResponse(item.getId(), item.getMessage());
            adapter.items = repository.getAllResponses();
            // notifyDataSetChanged redraws all rows because the whole list object was swapped.
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }
}
