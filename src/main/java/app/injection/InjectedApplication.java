package app.injection;

import ads2.AdApplication;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;

public abstract class InjectedApplication extends AdApplication
        implements la.b_2 {
    public final ia.d_2 androidInjector = new ia.d_2(new ia.e_2() {
    });


    public boolean injected = false;

    @Override
    public final Object c() {
        return androidInjector.c();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run. It happens before super.onCreate(), so MyApp's
        // fields are set before AdApplication's onCreate runs.
        if (!injected) {
            injected = true;
            ((AppInjector) c()).inject((MyApp) this);

        }
        super.onCreate();
    }
}
