/*
 * Restores contacts from the recycle bin: each selected DeletedContacts item is inserted again
 * through ContactViewModel, the whole batch is then removed from the deleted-contacts table, and a
 * full sync runs. The static ContactViewModel.suppressSync flag stays true for the entire loop and
 * is cleared just before syncContacts is called. UI changes are posted with runOnUiThread, while
 * the work itself runs on the calling thread.
 */
package app.listeners

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.IntRef
import app.runnables.ListUpdateRunnable
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/**
 * invoke(scope, completion) ignores both arguments and runs the whole restore without suspending,
 * then returns Unit.
 */
class RestoreContactsTask(
    private val activity: RecycleBinActivity, private val items: ArrayList<Any>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form RecycleBinClickListener3 launches on Dispatchers.IO (no continuation of its own). */
    constructor(activity: RecycleBinActivity, items: ArrayList<Any>, completion: Continuation<*>?) : this(activity, items)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        invoke()
        return Unit
    }

    fun invoke() {
        // The same IntRef goes to every ProgressUpdater and is incremented once per item, before
        // that item's insert.
        val count = IntRef()
        val deletedContacts = ArrayList<DeletedContacts>()
        ContactViewModel.suppressSync = true
        activity.runOnUiThread(ListUpdateRunnable(activity, items, 15))

        for (item in items) {
            count.element++
            val contact = (item as DeletedContacts).also { deletedContacts.add(it) }
            val name = if (contact.first_name.isEmpty() && contact.middle_name.isEmpty()) {
                if (contact.surname.isEmpty()) contact.display_name else contact.first_name
            } else {
                contact.first_name
            }
            // The literal string "null" and an empty string both give a null Uri.
            val photoUriString =
                contact.photoUri.takeIf { it != "null" && it != "" }?.let { Uri.parse(it) }
            activity.contactViewModel.insertContact(
                activity,
                contact.first_name.toString(),
                contact.middle_name,
                contact.surname,
                contact.number,
                photoUriString,
                false,
                null,
                contact.numberList,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                contact.display_name
            ) { status, id ->
                try {
                    activity.runOnUiThread(ProgressUpdater(count, 0))

                } catch (e: Exception) {
                }
            }
        }

        // Removes every processed item from the table, whatever status the insert callbacks
        // report.
        activity.contactViewModel.repository.deletedContactsDao.deleteContacts(deletedContacts)
        activity.recycleBinAdapter.isSelectionMode = false
        activity.runOnUiThread(UiTaskRunnable(activity, 0))
        ContactViewModel.suppressSync = false
        ContactViewModel.isLoading = false
        activity.contactViewModel.syncContacts(activity)
    }
}
