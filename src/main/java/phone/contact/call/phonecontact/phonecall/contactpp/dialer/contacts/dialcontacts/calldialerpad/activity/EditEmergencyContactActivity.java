/*
 * Edits one emergency record. onCreate first builds a placeholder record holding the extra and
 * wires the back, photo and save taps to listener classes. When the extra is present, it also
 * observes the stored row with that key and refills the form every time that row changes. The
 * listener classes reach the record through getContact or getEmergencyContact, which return the
 * same field.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import app.binding.ActivityEditEmergencyContactBinding;
import app.callback.TaskDispatcher;
import app.listeners.BaseCallActivity;
import app.listeners.EmergencyContactClickListener;
import app.listeners.EmergencyContactSaveHandler;
import app.listeners.EmergencyContactSaveListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/**
 * Edits a stand-alone emergency-contact record (tbl_emergency_contacts), found by the "number" extra:
 * the form is filled by EmergencyContactSaveHandler, the photo is picked with the photo picker
 * (TaskDispatcher 16) and "Save" stores the record (EmergencyContactSaveListener).
 */
public final class EditEmergencyContactActivity extends BaseCallActivity {
    public static final int CONSTANT_ZERO = 0;
    public ActivityEditEmergencyContactBinding binding;
    public EmergencyContacts emergencyContact;
    public Uri imageUri;
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    public EditEmergencyContactActivity() {
        super(false, 1);
        // Registered in the constructor because registerForActivityResult must run before the
        // activity is started; results go to TaskDispatcher with selector 16.
        this.pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                new TaskDispatcher(this, 16));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding() inflates on first use, so the layout exists before setContentView.
        setContentView(getBinding().rootLayout);
        Intent intent = getIntent();
        String number = intent.getStringExtra("number");
        // The placeholder carries the extra (or "" when absent) and the opening time as a
        // millisecond string, so the listeners have a record even before any stored row arrives.
        emergencyContact = new EmergencyContacts(0, "", "", "", "", "", null, number == null ? "" : number, "", "", "",
                false, "", String.valueOf(System.currentTimeMillis()), "");
        getBinding().imgBack.setOnClickListener(new EmergencyContactClickListener(this, 0));
        // One listener class serves both taps: selector 0 for the photo and 1 for save.
        getBinding().ivProfile.setOnClickListener(new EmergencyContactSaveListener(this, 0));
        getBinding().txtSave.setOnClickListener(new EmergencyContactSaveListener(this, 1));
        // Without the extra nothing is observed, and the form keeps only what the layout itself
        // shows.
        if (number != null) {
            final EmergencyContactSaveHandler fill = new EmergencyContactSaveHandler(this);
            // The observer is tied to this activity's lifecycle and fires again whenever the
            // stored row changes.
            getViewModel().repository.emergencyContactsStore.observeById(number).observe(this, new Observer<EmergencyContacts>() {
                @Override
                public void onChanged(EmergencyContacts contact) {
                    // A null value means no row has that key; the form is then left unfilled
                    // rather than cleared.
                    if (contact != null) fill.invoke(contact);
                }
            });
        }
    }

    public final ActivityEditEmergencyContactBinding getBinding() {
        // Lazy inflation with no locking, relying on main-thread calls.
        if (binding == null) binding = ActivityEditEmergencyContactBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Both getters return the same field.
     */
    public final EmergencyContacts getContact() {
        return emergencyContact;
    }

    public final EmergencyContacts getEmergencyContact() {
        return emergencyContact;
    }

    public final ContactViewModel getViewModel() {
        return getContactViewModel();
    }
}
