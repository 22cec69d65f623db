package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import androidx.activity.ComponentActivity;

import gb.j_2;

/**
 * Gives ViewModelLazy the activity's default creation extras, read only when the view model is
 * first created.
 */
public final class CreationExtrasProvider extends j_2 implements fb.a_2 {
    public final ComponentActivity activity;

    @Override
    public Object a() {
        return activity.getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(fb.a_2 extrasProducer, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
