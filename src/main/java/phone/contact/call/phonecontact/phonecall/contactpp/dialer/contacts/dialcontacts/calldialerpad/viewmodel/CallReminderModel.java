/*
 * Holds a ContactRepository in an Application-scoped view model; the constructor rejects a null
 * repository, and the class adds nothing beyond keeping that reference.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.wallpaper.ContactRepository;

public final class CallReminderModel extends  AndroidViewModel
{
    public final ContactRepository repository;

    public CallReminderModel(ContactRepository repository, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
