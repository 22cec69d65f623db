/*
 * Copies rows from the system call log into the repository's local recent-contacts store and
 * deletes call log entries by number or by id. fetchCallLog runs only when read and write call log
 * permissions are granted and no fetch is already running. It queries on an IO coroutine, filtered
 * by a stored last-fetch time, and names each row from the repository's contacts list. It then
 * inserts the rows, exports them, and prunes local rows whose ids are gone from the system log.
 * The companion-object LiveData fields are shared by every instance, so loadingState reflects
 * whichever fetch posted last.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CallLog
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cache.ContactsCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import app.wallpaper.ContactRepository
import app.calls.getLastCallLogFetchTime
import app.calls.CallUtils
import calls.normalizePhoneNumber
import app.calls.setLastCallLogFetchTime
import vcard.exportVCard

/**
 * The methods below read and write through repository's recentContactsStore and contactsLiveData.
 */
class CallViewModel (
    @JvmField val repository: ContactRepository,
    application: Application
) : AndroidViewModel(application) {




    fun deleteCallHistory(context: Context, number: String, numberOg: String) {
        // Deletes the system call log entries for both the given and the original number form.
        CoroutineScope(Dispatchers.IO).launch {
            val contentResolver = context.contentResolver
            val selection = CallLog.Calls.NUMBER + " = ?"
            contentResolver.delete(CallLog.Calls.CONTENT_URI, selection, arrayOf(number))
            contentResolver.delete(CallLog.Calls.CONTENT_URI, selection, arrayOf(numberOg))
        }

        // This runs on the calling thread at once, without waiting for the IO deletes above, and
        // removes only the local entry keyed by number, not numberOg.
        repository.recentContactsStore.deleteRecentContact(number)
    }

    // Deletes the selected call log entries
    fun deleteCallHistoryByIds(context: Context, ids: List<Long>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Returning here avoids issuing a delete with an empty "_id IN ()" clause.
            if (ids.isEmpty()) return@launch

            val contentResolver = context.contentResolver
            // For ids [5, 9, 12] this builds "_id IN (?,?,?)", and args become ["5", "9", "12"],
            // so the values are bound rather than spliced into the SQL.
            val placeholders = ids.joinToString(prefix = "_id IN (", separator = ",", postfix = ")") { "?" }
            val args = ids.map { it.toString() }.toTypedArray()

            contentResolver.delete(CallLog.Calls.CONTENT_URI, placeholders, args)
        }
    }

    /**
     * This guards against overlapping fetches and is reset to false on the permission failure,
     * success and exception paths alike.
     */
    private var isFetching = false
    //Fetch Call Logs
    fun fetchCallLog(context: Context) {
        // A call made while a fetch is running is dropped, not queued.
        if (isFetching) return
        isFetching = true


        val hasReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG)
        val hasWritePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALL_LOG)

        // Both permissions must be granted; if either is missing the method returns without
        // posting to loadingState.
        val hasPermission = listOf(
            hasReadPermission,
            hasWritePermission
        ).all { it == PackageManager.PERMISSION_GRANTED }

        if (!hasPermission) {
            isFetching = false
            return
        }


        CoroutineScope(Dispatchers.IO).launch {
            // False marks the start of loading, and true is posted when the fetch finishes or
            // fails.
            loadingState.postValue(false) // Start loading

            val contentResolver = context.contentResolver

            // With a stored time of 1000 the filter is "date > 1000", so only newer calls are
            // read; -1 means no time was stored, and the whole log is read.
            val selection = if (getLastCallLogFetchTime(context) != -1L) {
                "${CallLog.Calls.DATE} > ${getLastCallLogFetchTime(context)}"
            } else null

            val projection = arrayOf(
                CallLog.Calls._ID,
                CallLog.Calls.NUMBER,
                CallLog.Calls.CACHED_NORMALIZED_NUMBER,
                CallLog.Calls.PHONE_ACCOUNT_COMPONENT_NAME, // ✅ helps identify SIM
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE,
                CallLog.Calls.DURATION,
                CallLog.Calls.PHONE_ACCOUNT_ID
            )

            val recentContactsList: MutableList<RecentContacts> = mutableListOf()

            try {
                contentResolver.query(
                    CallLog.Calls.CONTENT_URI,
                    projection,
                    selection,
                    null,
                    CallLog.Calls.DEFAULT_SORT_ORDER
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(cursor.getColumnIndex(CallLog.Calls._ID))
                        val number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER)).orEmpty()
                        val normalized = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NORMALIZED_NUMBER))

                        // Try to find contact_name from system or fallback
                        val pString = ""
                        // The name comes from the first contact whose number, or any
                        // comma-separated entry of its numbers, equals the raw or normalized call
                        // number. For example, numbers "111,222" matches a call from "222". With
                        // no match or a null contacts list, the name is empty.
                        val name = if (pString.isEmpty()) {
                                // Try to resolve manually from your contacts database
                                val normalizedNumber = number.normalizePhoneNumber()
                                val contactsList = repository.contactsLiveData.value

                                contactsList?.firstOrNull { contact ->
                                    val allNumbers = listOf(contact.number) + contact.numbers.split(",")
                                    normalizedNumber in allNumbers || number in allNumbers
                                }?.display_name.orEmpty()
                            } else ""

                        val date = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE))
                        val type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE))
                        val duration = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION))
                        val subId = cursor.getString(cursor.getColumnIndex(CallLog.Calls.PHONE_ACCOUNT_ID)) // ✅ SIM ID

                        // The number is passed twice, and date and duration are stored as strings;
                        // if id.toLong() throws, control goes to the catch below.
                        val entity = RecentContacts(
                            id.toLong(),
                            number,
                            date.toString(),
                            type,
                            duration.toString(),
                            name,
                            number,
                            normalized,
                            subId
                        )

                        // Rows with an empty number are built but never stored or exported.
                        if (number.isNotEmpty()) { // prevent inserting empty numbers
                            recentContactsList.add(entity)
                        }
                    }
                }

                // Insert into recent contacts table
                repository.recentContactsStore.insertRecentContacts(recentContactsList)

                // The fetch time advances only when rows were found and
                // ContactsCache.contactsStore has no value, so otherwise the next fetch reuses the
                // old date filter.
                if (recentContactsList.isNotEmpty() && ContactsCache.contactsStore.value == null) {
                    setLastCallLogFetchTime(context, System.currentTimeMillis())
                }

                loadingState.postValue(true) // Done loading
                isFetching = false
                if (recentContactsList.isNotEmpty()) {
                    // Export runs in its own coroutine, so pruning below does not wait for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        exportVCard(this@CallViewModel, recentContactsList)
                    }

                }

                // Pruning runs only on the success path; an exception above skips insertion, the
                // fetch time, export and pruning.
                pruneDeletedCallHistory(context)



            } catch (e: Exception) {
                e.printStackTrace()
                loadingState.postValue(true) // Also end loading on error
                isFetching = false
            }
        }
    }

    // Removes locally stored entries whose ids no longer exist in the system call log
    private fun pruneDeletedCallHistory(context: Context) {
        try {
            // The cast lets removeAll change the list in place; any exception in this method, the
            // cast included, is caught and ignored.
            val allLocalIds = repository.recentContactsStore.getAllRecentContactIds() as ArrayList<Long>
            val systemIds = mutableListOf<Long>()

            // Without a selection this reads every id in the system log, not just rows newer than
            // the last fetch.
            val cursor = context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls._ID, CallLog.Calls.DATE),
                null,
                null,
                CallLog.Calls.DATE + " DESC"
            )

            cursor?.use {
                while (it.moveToNext()) {
                    val idStr = it.getString(it.getColumnIndex(CallLog.Calls._ID))
                    val id = idStr.toLong()
                    systemIds.add(id)
                }
            }

            // Local ids [1, 2, 3] with system ids [2, 3, 4] leave [1] to delete.
            allLocalIds.removeAll(systemIds)

            // This deletes in batches of at most 999 ids; 2500 stale ids become three calls of
            // 999, 999 and 502.
            allLocalIds.chunked(999).forEach { chunk ->
                repository.recentContactsStore.deleteRecentContactsByIds(chunk as ArrayList<Long>)
            }



        } catch (e: Exception) {
        }
    }




    /**
     * These fields live on the class, not the instance, so observers see updates from any
     * CallViewModel.
     */
    companion object {
        /**
         * loadingState is false while a fetch is running and true once it ends.
         */
        @JvmField
        var loadingState = MutableLiveData<Boolean>()
        @JvmField
        var deleteCompleted = MutableLiveData<Boolean>()
        @JvmField
        var errorMessage = MutableLiveData<String>()

        /** The number typed on the keypad. */
        @JvmField
        val dialedNumber = MutableLiveData<String>()
    }

    /** After the rows were removed from the local list: removes the same calls from the phone's call log. */
    fun refresh(context: Context, ids: List<Long>) = deleteCallHistoryByIds(context, ids)

    /**
     * This is the same as calling fetchCallLog, including its permission check and in-progress
     * guard.
     */
    fun loadCallLogs(context: Context) = fetchCallLog(context)

    /** Calls [number] from the call log (the SIM is the default one). */
    fun startCall(context: Context, number: String, name: String) {
        CallUtils.placeCall(number, context, name, null)
    }
}
