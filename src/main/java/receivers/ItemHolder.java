package receivers;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver;

/** The application component's injector of ReminderTriggerReceiver (Hilt's generated injector interface). */
public interface ItemHolder {
    void injectReceiver(ReminderTriggerReceiver receiver);
}
