/*
 * Lets the application component inject its fields into MyApp.
 */
package app.injection;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;

public interface AppInjector {
    void inject(MyApp app);
}
