/*
 * Copies the device contacts provider into the local contact database held by model.repository,
 * and archives stored contacts that the provider no longer has. run() reads the phone rows that
 * changed since the saved update time, or all rows when no time is saved. It skips rows from
 * whatsapp and telegram accounts and builds a Contacts for each row with a valid number, merging
 * in fields from a matching stored contact. The batch is inserted, then its numbers are formatted
 * and inserted again, the sync flags are cleared and the update time is saved. Stored ids with no
 * phone row in the provider are then copied to the deleted-contacts table, photos included, and
 * removed.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import calls.PhoneNumberFormatter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel
import app.calls.AppRestarter

class FetchAllContactsCoroutine(
    private val context: Context,
    private val model: ContactViewModel
) {
    @SuppressLint("Range")
    fun run() {
        val cr1: ContentResolver = context.getContentResolver()
        val updatedContacts = java.util.ArrayList<Contacts>()
        val phoneProjection1 = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_ALTERNATIVE
            ,"custom_ringtone",ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.LABEL, ContactsContract.Data.DATA5, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, "account_type_and_data_set", ContactsContract.CommonDataKinds.Phone.PHOTO_URI, ContactsContract.Data.STARRED, ContactsContract.CommonDataKinds.Phone.LABEL
        )

        // Filtering condition to apply on queried data
        val lastUpdateTime = AppRestarter.getLastUpdateTime(context)
        // A null selection reads every row. Once a time is saved, so getLastUpdateTime is not -1,
        // only rows whose contact changed after it are read; for example, a saved 5000 gives
        // "contact_last_updated_timestamp > 5000".
        var selection: String? = null
        if (lastUpdateTime != -1L) {
            val l = AppRestarter.getLastUpdateTime(context)
            val t = "contact_last_updated_timestamp > "
            selection = t + l
        }

        // Querying contacts
        val phones1 = cr1.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection1, selection, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")

        // Processing each contact
        var contact_id: Long
        var rawContactId1: Long
        var rawContactIdTemp = -1L
        var displayName: String
        var displayNameAlternative: String
        var phonetic_name: String
        var displayPhoneNumber: String
        var starred = false

        // These hold the numbers gathered across consecutive rows of one raw contact: NumberModel
        // entries built from the normalized number here, and display strings in numbers1, which
        // are joined with commas into Contacts.numbers.
        val numbers = java.util.ArrayList<NumberModel>()
        val numbers1 = java.util.ArrayList<String>()

        // Each raw contact's surname, from its structured-name row ("Surname" sorts by it).
        val surnames = HashMap<Long, String>()
        cr1.query(ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME),
            ContactsContract.Data.MIMETYPE + " = ?", arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE), null)?.use {
            // Columns 0 and 1 are RAW_CONTACT_ID and FAMILY_NAME. A null family name is stored as
            // empty, and every structured-name row is read, not only the changed ones.
            while (it.moveToNext()) surnames[it.getLong(0)] = it.getString(1) ?: ""
        }
        phones1?.use {
            while (it.moveToNext()) {
                try {
                    // A row whose account type contains whatsapp or telegram is skipped by
                    // continue. Any error while reading the column is swallowed and the row is
                    // kept.
                    val type = it.getString(it.getColumnIndex("account_type_and_data_set"))
                    if(type !=null){
                        if (type.contains("whatsapp")) continue
                        if (type.contains("telegram")) continue
                    }
                }catch (e:Exception){}
                contact_id = it.getLong(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                rawContactId1 = it.getLong(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID))
                displayName = it.getString(it.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)) ?: ""
                displayNameAlternative = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_ALTERNATIVE)) ?: ""
                val type = it.getInt(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                val typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.resources, type, "") as String
                // Spaces are stripped from both numbers. The normalized number, kept in
                // phonetic_name, feeds NumberModel, while the display number is used for
                // validation and for the Contacts number.
                displayPhoneNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))?.replace(" ", "") ?: ""
                phonetic_name = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER))?.replace(" ", "") ?: ""

                // The lists reset when the raw id changes, so consecutive rows of one raw contact
                // accumulate: rows with numbers A and then B give Contacts objects holding [A] and
                // then [A, B].
                if (rawContactIdTemp != rawContactId1){
                    numbers1.clear()
                    numbers.clear()
                }


                // Type 0 is TYPE_CUSTOM, whose text sits in LABEL, so only custom numbers store a
                // label.
                if(type == 0){
                    val label = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)) ?: ""
                    numbers.add(NumberModel(type.toString(),phonetic_name,label))
                }else {
                    numbers.add(NumberModel(type.toString(),phonetic_name))
                }
                numbers1.add(displayPhoneNumber)
                starred = it.getInt(it.getColumnIndex(ContactsContract.Data.STARRED)) == 1
                val phonePhoto = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))


                // Adding contact to the list if its number is valid
                if (displayPhoneNumber.isNotEmpty() && isValidNumber(displayPhoneNumber)) {
                    displayName = displayName.ifEmpty { displayPhoneNumber }
                    displayNameAlternative = displayNameAlternative.ifEmpty { displayPhoneNumber }

                    // A stored contact found by name, or failing that by number, supplies the
                    // photo when the provider has none, and supplies the emergency flag, which
                    // otherwise defaults to false.
                    val local : Contacts? = model.repository.contactDao.findByName(displayName)?:model.repository.contactDao.findByNumber(displayPhoneNumber)
                    // The first argument is the raw contact id, the same value that is later
                    // matched against provider raw ids to find deletions; _ID holds the aggregate
                    // contact id.
                    val contacts = Contacts(rawContactId1.toInt(), displayName,displayNameAlternative,"","","",displayPhoneNumber,"","",phonePhoto?:local?.photoUri?:"",starred,local?.isEmergency?:false,_ID = contact_id.toString(),numberList = java.util.ArrayList(numbers),numbers = numbers1.joinToString(","),numberSimple = AppRestarter.simplifyNumber(displayPhoneNumber))
                    contacts.surname = surnames[rawContactId1] ?: ""
                    // A stored match fills in an empty first name or surname, and overrides the
                    // view time, the added time and both number lists with its stored values.
                    if (local!=null){
                        if (contacts.first_name.isEmpty()) {
                            contacts.first_name = local.first_name
                        }
                        if (contacts.surname.isEmpty()) {
                            contacts.surname = local.surname
                        }
                        contacts.recentViewTime = local.recentViewTime
                        contacts.addedTime = local.addedTime
                        contacts.numberList = local.numberList
                        contacts.numbers = local.numbers
                    }
                    updatedContacts.add(contacts)
                }
                // This is set after every row that reaches here, whether its number is valid or
                // not; rows skipped as messenger rows leave it unchanged.
                rawContactIdTemp = rawContactId1
            }
        }


        if (updatedContacts.isNotEmpty()) {
            model.repository.contactDao.insertArrayList(updatedContacts)
        }
        model.repository.refresh(context)

        // map edits each Contacts in place and returns it, so both lists hold the same objects.
        // The second insert stores the formatted number and its simplified form.
        val contactList = updatedContacts.map { contact ->
            contact.number = PhoneNumberFormatter.formatNumber(contact.number,context)
            contact.numberSimple = AppRestarter.simplifyNumber(contact.number)
            contact
        }.toCollection(java.util.ArrayList())

        phones1?.close()
        if(contactList.isNotEmpty()){
            model.repository.contactDao.insertArrayList(contactList)
        }

        // The update time is saved only when some contact was synced, so an empty pass keeps the
        // old cutoff.
        ContactViewModel.isSyncing.postValue(false)
        if (contactList.isNotEmpty()) AppRestarter.saveLastUpdateTime(context, System.currentTimeMillis())
        ContactViewModel.isLoading = false

        // Stored ids that no longer exist in the provider are the deleted contacts
        val currentList = model.repository.contactDao.getAllIds() as java.util.ArrayList<Int>
        val rawIds = java.util.ArrayList<Int>()
        // This query has no selection, so every phone row's raw id is listed and contacts
        // unchanged since the cutoff are not mistaken for deleted ones.
        val rawIdCursor = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID), null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC")
        rawIdCursor?.use {
            while (it.moveToNext()) {
                it.getLong(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                rawIds.add(it.getLong(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID)).toInt())
            }
        }
        // This leaves the stored ids with no phone row in the provider; for example, stored [3, 5,
        // 9] minus provider [3, 9] leaves [5].
        currentList.removeAll(rawIds)
        val formatter = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)
        val formattedTime = formatter.format(Date())

        val deletedContacts = java.util.ArrayList<DeletedContacts>()
        // Chunks of 999 ids keep each id-list DAO call within SQLite's long-standing default of
        // 999 bound parameters per statement.
        currentList.chunked(999).forEach { chunk ->
            model.repository.contactDao.getByIds(chunk).map { entity ->
                deletedContacts.add(DeletedContacts(
                    entity.id,
                    entity.display_name,
                    entity.display_name_alternate,
                    entity.first_name,
                    entity.middle_name,
                    entity.surname,
                    entity.number,entity.numberList,
                    entity.email,
                    entity.dob,
                    copyPhoto(Uri.parse(entity.photoUri)).toString(),entity.isFav,
                    formattedTime, entity._ID,System.currentTimeMillis()))
            }
            model.repository.deletedDao.insertAll(deletedContacts)
            model.repository.contactDao.deleteByIds(chunk)
        }
    }

    // Saves the photo behind the uri as a JPEG in the app's files dir
    private fun copyPhoto(uri: Uri?): Uri? {
        if (uri == null) return null
        return try {
            // If the stream cannot be decoded, decodeStream returns null. An IOException from
            // opening, creating or writing the file is caught. Both cases return null.
            val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri)) ?: return null
            val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", context.filesDir)
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.flush()
            stream.close()
            Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Accepts a plus sign followed by digits, pure digits, or text that the formatter turns into
     * pure digits. For example, "+15551234" passes the first case, while "555-1234" passes only if
     * the formatter's output is all digits.
     */
    private fun isValidNumber(displayPhoneNumber: String): Boolean {
        return when {
            displayPhoneNumber.startsWith("+") && displayPhoneNumber.replace("+", "").all { it.isDigit() } -> true
            displayPhoneNumber.all { it.isDigit() } -> true
            PhoneNumberFormatter.formatNumber(displayPhoneNumber, context).all { it.isDigit() } -> true
            else -> false
        }
    }
}
