package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.os.Bundle;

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

/**
 * The contacts marked as emergency contacts (tbl_contacts.isEmergency), from Settings; "Add" opens
 * AddToEmergencyActivity, a row opens the contact.
 */
public final class EmergencyContactActivity extends BaseCallActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityEmergencyContactBinding binding;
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
        adapterDeletedContacts = new EmergencyContactAdapter(this, new ArrayList<>(), new ContactsPermissionHandler(this));
        getBinding().rvEmergencyContacts.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvEmergencyContacts.setAdapter(adapterDeletedContacts);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EmergencyContactsLoader(this, null));
    }

    public final ActivityEmergencyContactBinding getBinding() {
        if (binding == null) binding = ActivityEmergencyContactBinding.inflate(getLayoutInflater());
        return binding;
    }
}
