package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import androidx.activity.ComponentActivity;

import gb.j_2;

/**
 * Gives ViewModelLazy the activity's view model store, so the view model survives configuration
 * changes.
 */
public final class ViewModelStoreProvider extends j_2 implements fb.a_2 {
    public final ComponentActivity activity;

    @Override
    public Object a() {
        return activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
