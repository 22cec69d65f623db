/*
 * Declares one call that receives an already created ReminderTriggerReceiver and fills it in,
 * instead of constructing one.
 */
package receivers;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver;

/**
 * Implemented by AppComponent; sets the injected field of a ReminderTriggerReceiver.
 */
public interface ItemHolder {
    void injectReceiver(ReminderTriggerReceiver receiver);
}
