/*
 * Screen with two display options for contacts: tapping the sort row or the name-format row hands
 * the action to a shared listener class, chosen by its selector argument. Two LiveData observers
 * on ContactViewModel keep each row's title in step with the stored choice, so a change made in
 * the chooser shows without reloading the screen.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.binding.ActivityDisplayOptionSettingBinding;
import app.listeners.BackPressClickListener;
import app.listeners.BaseCallActivity;
import app.listeners.NameFormatTitleUpdater;
import app.listeners.SortByTitleLambda;
import app.listeners2.MultiClickListener;
import app.ui.dialog.DialogClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/**
 * Display options: contacts sorted by first name or surname (dialog_sort_by) and the name format
 * (dialog_name_format); the choices go to ContactViewModel (MyPrefss sort_by / name_format).
 */
public final class DisplayOptionSettingActivity extends BaseCallActivity {
    public static final int INITIAL_VALUE = 0;
    public ActivityDisplayOptionSettingBinding binding;

    public DisplayOptionSettingActivity() {
        super(false, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding() inflates the layout on first call, so the binding exists before
        // setContentView reads rootLayout.
        setContentView(getBinding().rootLayout);
        getBinding().imgBack.setOnClickListener(new BackPressClickListener(this));
        // The int passed to each shared listener selects which of its actions runs; the values are
        // defined by those classes, not here.
        getBinding().llSortBy.setOnClickListener(new MultiClickListener(this, 7));
        getBinding().llNameFormat.setOnClickListener(new DialogClickListener(this, 6));
        final SortByTitleLambda sortTitle = new SortByTitleLambda(this);
        final NameFormatTitleUpdater formatTitle = new NameFormatTitleUpdater(this);
        // The LiveData fields are static on ContactViewModel, so every screen observing them sees
        // the same value; the observers are tied to this activity's lifecycle and receive the
        // current value once it starts.
        ContactViewModel.sortByLiveData.observe(this, new Observer<SortBy>() {
            @Override
            public void onChanged(SortBy sortBy) {
                // A null value, before anything is set, shows the FIRSTNAME title instead of
                // passing null to the updater.
                sortTitle.invoke(sortBy != null ? sortBy : SortBy.FIRSTNAME);
            }
        });
        ContactViewModel.nameFormatLiveData.observe(this, new Observer<NameFormat>() {
            @Override
            public void onChanged(NameFormat nameFormat) {
                // Same null fallback as for sort, using NameFormat.FIRSTNAME.
                formatTitle.invoke(nameFormat != null ? nameFormat : NameFormat.FIRSTNAME);
            }
        });
    }

    public final ActivityDisplayOptionSettingBinding getBinding() {
        // Lazy inflation with no locking, so it relies on being called on the main thread only.
        if (binding == null) binding = ActivityDisplayOptionSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    /** The sort and name-format choices are kept by the contact view model. */
    public final ContactViewModel getPreferenceHelper() {
        return getContactViewModel();
    }
}
