/*
 * Deletes the given contacts from the Android contacts provider one at a time and keeps a
 * DeletedContacts record of each one, including a JPEG copy of its photo in app storage. The first
 * overload does the work through Ref holders shared with the caller, and the second copies plain
 * values into fresh holders before calling it. The ContactViewModel.suppressSync flag is raised
 * for the whole run and lowered at the end. Records are saved in batches while the loop runs.
 * After the loop, DeleteContactsCleanup prunes the repository list on the main thread, and the
 * remaining records are saved.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts
import app.calls.updateContactsTimestamp

internal suspend fun DeleteContactsCoroutine(
    list: ArrayList<Any>,
    suspendedList: Ref.ObjectRef<ArrayList<Contacts>>,
    isShown: Boolean,
    activity: Activity,
    counter: Ref.IntRef,
    model: ContactViewModel,
    deletedList: Ref.ObjectRef<ArrayList<DeletedContacts>>,
    nameHolder: Ref.ObjectRef<String>,
) {
    ContactViewModel.suppressSync = true
    ContactViewModel.isLoading = false
    val newCastList = list.map {
        it as Contacts
    }
    // Entries already in suspendedList are kept, so the loop below handles them along with the new
    // ones.
    suspendedList.element.addAll(newCastList)
    var progress = 0
    suspendedList.element.forEach {
        progress++

        var selection = "raw_contact_id IN (" + it.id + ")"
        var display_name = ""
        display_name = it.display_name ?: ""
        // A single quote is doubled so the name fits inside the SQL string literal, so O'Brien
        // becomes O''Brien.
        if (it.display_name.contains("'")) display_name = it.display_name.replace("'", "''")
        var nameSelection: String? = null
        // This delete matches only rows whose name and raw contact id both match, and it is
        // skipped for an empty name.
        if (display_name.isNotEmpty()) nameSelection = "display_name IN ('$display_name') AND raw_contact_id IN (" + it.id + ")"

        // The same id is used as _id for both the RawContacts and Contacts tables below.
        var contactSelection = "_id IN (" + it.id + ")"
        var contactsSelection = "_id IN (" + it.id + ")"

        // Copy the contact photo into app storage so it survives the deletion
        val photoUri = Uri.parse(it.photoUri)
        var savedPhotoUri: Uri?
        if (photoUri != null) {
            try {
                // decodeStream returns null for data it cannot read, and the IOException thrown
                // for that sends the record on with savedPhotoUri set to null.
                val bitmap = BitmapFactory.decodeStream(activity.contentResolver.openInputStream(photoUri))
                    ?: throw IOException("Photo could not be decoded")
                // createTempFile adds its own random part to the millisecond prefix, so two photos
                // saved in the same millisecond still get different names.
                val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", activity.filesDir)
                val stream: OutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                stream.flush()
                stream.close()
                savedPhotoUri = Uri.fromFile(file)
            } catch (e: IOException) {
                e.printStackTrace()
                savedPhotoUri = null
            }
        } else {
            savedPhotoUri = null
        }
        if (selection != null) {
            // Data rows go first, then the raw contact, then the contact. Only the name-based
            // delete catches its exception.
            activity.contentResolver.delete(ContactsContract.Data.CONTENT_URI, selection, null)
        }
        if (nameSelection != null) {
            try {
                activity.contentResolver.delete(ContactsContract.Data.CONTENT_URI, nameSelection, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (contactSelection != null) {
            activity.contentResolver.delete(ContactsContract.RawContacts.CONTENT_URI, contactSelection, null)
        }
        if(contactsSelection != null){
            activity.contentResolver.delete(ContactsContract.Contacts.CONTENT_URI, contactsSelection, null)
        }
        val deletedContact = DeletedContacts(
            it.id,
            it.display_name,
            it.display_name_alternate,
            it.first_name,
            it.middle_name,
            it.surname,
            it.number,
            it.numberList,
            it.email,
            it.dob,
            savedPhotoUri.toString(),
            it.isFav,
            nameHolder.element,
            it._ID,
            System.currentTimeMillis()
        )
        deletedList.element.add(deletedContact)
        counter.element++
        if (isShown) {
            activity.runOnUiThread {
            }
        }
        // Flush deleted contacts once more than 20 have accumulated
        if (deletedList.element.size > 20) {
            model.repository.deletedContactDao.saveDeletedContact(deletedList.element)
            deletedList.element.clear()
        }
    }
    if (isShown) {
        activity.runOnUiThread {
        }
    }
    // The shared counter is reset once every contact has been handled.
    counter.element = 0
    if (list != null) {
        // remove the deleted contacts from the loaded list
        withContext(Dispatchers.Main) {
            DeleteContactsCleanup(model, suspendedList)
        }

        model.repository.contactDao.insertDeletedList(suspendedList.element)
        // This saves the final batch of 0 to 20 records that the in-loop flush left behind.
        model.repository.deletedContactDao.saveDeletedContact(deletedList.element)
        if (newCastList.size == 1) {
            // newCastList[0] is the same object held in suspendedList, and its name is cleared
            // only after both lists have been saved.
            newCastList[0].display_name = ""
            model.repository.getDeletedContacts(activity)
        } else {
            // When more than one contact is deleted, the timestamp is updated before the deleted
            // contacts are reloaded. An empty list reloads nothing.
            activity.updateContactsTimestamp(-1L)
            if (newCastList.isNotEmpty()) {
                model.repository.getDeletedContacts(activity)
            }
        }
    }
    ContactViewModel.isLoading = false
    ContactViewModel.suppressSync = false
    if (isShown) {
        activity.runOnUiThread {
        }
    }
}

/**
 * The form ContactViewModel.exportContacts calls, with plain values: they are put into the
 * holders the run above shares.
 */
internal suspend fun DeleteContactsCoroutine(
    list: ArrayList<Any>,
    suspendedList: ArrayList<Any>,
    isShown: Boolean,
    activity: Activity,
    counter: Int,
    model: ContactViewModel,
    deletedList: ArrayList<Any>,
    name: String,
) {
    val suspendedRef = Ref.ObjectRef<ArrayList<Contacts>>()
    // The incoming lists are copied into new ArrayLists, so the caller's lists and counter do not
    // receive the run's changes.
    suspendedRef.element = ArrayList(suspendedList.filterIsInstance<Contacts>())
    val counterRef = Ref.IntRef()
    counterRef.element = counter
    val deletedRef = Ref.ObjectRef<ArrayList<DeletedContacts>>()
    deletedRef.element = ArrayList(deletedList.filterIsInstance<DeletedContacts>())
    val nameRef = Ref.ObjectRef<String>()
    nameRef.element = name
    DeleteContactsCoroutine(list, suspendedRef, isShown, activity, counterRef, model, deletedRef, nameRef)
}
