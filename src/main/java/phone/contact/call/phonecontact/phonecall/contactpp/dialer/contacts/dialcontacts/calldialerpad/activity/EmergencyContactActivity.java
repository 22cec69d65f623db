/*
 * Shows two lists in one screen. The RecyclerView starts with an empty EmergencyContactAdapter and
 * is filled by EmergencyContactsLoader, run as a coroutine in the activity's lifecycle scope. The
 * llEmergencyRecords container is rebuilt by hand from the DAO's LiveData each time it emits, one
 * inflated row per record. Back, add and the empty-state button go to two listener classes by
 * selector.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.adapters.EmergencyContactAdapter;
import app.binding.ActivityEmergencyContactBinding;
import app.listeners.BaseCallActivity;
import app.listeners.ContactsPermissionHandler;
import app.listeners.EmergencyClickListener;
import app.listeners.EmergencyContactClickListener2;
import app.listeners.EmergencyContactsLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;

/**
 * The contacts marked as emergency contacts (tbl_contacts.isEmergency), from Settings, and above them the
 * stand-alone records (tbl_emergency_contacts). The empty-state button opens AddToEmergencyActivity, the
 * header "Add" AddContactActivity for a new record; a contact row opens the contact, a record row its
 * edit screen.
 */
public final class EmergencyContactActivity extends BaseCallActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityEmergencyContactBinding binding;
    /**
     * Starts with an empty list; the coroutine started below receives this activity and fills the
     * list from there.
     */
    public EmergencyContactAdapter adapterDeletedContacts;
    public boolean nativeAdLoaded;

    public EmergencyContactActivity() {
        super(false, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootLayout);
        getBinding().imgBack.setOnClickListener(new EmergencyClickListener(this, 0));
        getBinding().imgAddNewContact.setOnClickListener(new EmergencyContactClickListener2(this, 1));
        getBinding().txtAddContact.setOnClickListener(new EmergencyClickListener(this, 1));
        // The adapter gets ContactsPermissionHandler, which is bound to this activity, as its
        // handler.
        adapterDeletedContacts = new EmergencyContactAdapter(this, new ArrayList<>(), new ContactsPermissionHandler(this));
        getBinding().rvEmergencyContacts.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvEmergencyContacts.setAdapter(adapterDeletedContacts);
        // lifecycleScope cancels the loader when the activity is destroyed; EmptyCoroutineContext
        // keeps the scope's own dispatcher, and DEFAULT schedules it at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EmergencyContactsLoader(this, null));
        // Looked up by id from the content view, which works here because setContentView has
        // already run.
        LinearLayout records = findViewById(R.id.llEmergencyRecords);
        // Each emission clears the container and inflates one row per record, so removed records
        // disappear and rows follow the list's order.
        getContactViewModel().repository.emergencyContactDao.observeAll().observe(this, list -> {
            records.removeAllViews();
            for (EmergencyContacts record : list) {
                // attachToRoot is false so the row gets layout params from records while addView
                // below does the attaching.
                View row = getLayoutInflater().inflate(R.layout.rv_contact_emergency, records, false);
                ((TextView) row.findViewById(R.id.txtDisplayName)).setText(record.getDisplay_name().trim());
                ((TextView) row.findViewById(R.id.txtNumber)).setText(record.getNumber());
                // EditEmergencyContactActivity looks the record up by its id, under the "number" extra.
                row.findViewById(R.id.cardSelection).setOnClickListener(v -> startActivity(new Intent(this,
                        EditEmergencyContactActivity.class).putExtra("number", String.valueOf(record.getId()))));
                // Each row is added after its texts and click listener are set.
                records.addView(row);
            }
        });
    }

    public final ActivityEmergencyContactBinding getBinding() {
        // Lazy inflation with no locking, relying on main-thread calls.
        if (binding == null) binding = ActivityEmergencyContactBinding.inflate(getLayoutInflater());
        return binding;
    }
}
