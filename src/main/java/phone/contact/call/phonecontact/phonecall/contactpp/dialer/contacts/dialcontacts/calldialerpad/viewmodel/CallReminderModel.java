package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel;

import app.dialer.util.f_2;

import android.app.Application;

import n1.a_2;

import app.wallpaper.ContactRepository;

/**
 * View model that only holds the contact repository it was given; the repository never changes
 * afterwards.
 */
public final class CallReminderModel extends  a_2
{
    public final ContactRepository repository;

    public CallReminderModel(ContactRepository repository, Application application) {
        super(application);
        f_2.F(repository, "repository");
        this.repository = repository;
    }
}
