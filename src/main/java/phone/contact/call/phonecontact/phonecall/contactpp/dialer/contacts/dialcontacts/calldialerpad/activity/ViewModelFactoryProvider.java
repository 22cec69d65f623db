package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import androidx.activity.ComponentActivity;

import gb.j_2;

/**
 * Gives ViewModelLazy the activity's default factory, resolved only when the view model is first
 * requested.
 */
public final class ViewModelFactoryProvider extends j_2 implements fb.a_2 {
    public final ComponentActivity activity;

    @Override
    public Object a() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
