/*
 * Keeps the contact screens' reads and writes against both the Android contacts provider and the
 * app's own contact store reached through ContactRepository. Creating or editing a contact builds
 * ContentProviderOperation batches for the provider. The result is then mirrored into
 * contactsStore, and fillContactFromProvider refills the stored row from the provider rows. Sort
 * order, name format, theme, language, progress flags and toast text live in companion LiveData,
 * so every instance and screen shares the same values. favoriteContacts is derived from
 * repository.contactsLiveData. Sync, export, import and cleanup start on Dispatchers.IO coroutines
 * and return before that work finishes.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calls.isAutoDeleteEnabled
import calls.toSimpleNumber
import app.vcard.VCardImporter
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.AddressModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.EmailModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.EventModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.RelationModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WebsiteModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel
import calls.normalizeNumber
import app.views.ViewBinder
import app.wallpaper.ContactRepository
import runnables.ContactExistsRunnable
import app.runnables.ListUpdateRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * repository is the route to contactsStore, recentContactsStore, contactsCache and
 * contactsLiveData. appContext supplies the resolver for most per-kind batches in
 * updateContactDetails and the auto-delete setting check.
 */
class ContactViewModel(
    @JvmField val repository: ContactRepository,
    val appContext: Context
) : ViewModel() {

    /** The saved contact with this number, or null (after-call screen). */
    fun getContactByNumber(context: Context, number: String) = repository.getContactByNumber(number)

    companion object {
        // Guard for syncContacts: while it is true, a new sync request returns at once.
        // syncContacts sets it before launching its fetch, and nothing in this class sets it back
        // to false.
        @JvmField
        var isLoading = false
        // When true, insertContact still writes the provider rows but skips the local store
        // insert, the recent-calls rename and the provider refill.
        @JvmField
        var suppressSync: Boolean = false

        // Shared UI state
        @JvmField
        var sortByLiveData = MutableLiveData<SortBy?>()
        // Posted by saveNameFormat only after its preference has been committed, so observers
        // never see a format that has not been saved.
        @JvmField
        var nameFormatLiveData = MutableLiveData<NameFormat?>()
        // Posted by saveTheme after its preference commit; any screen observing it sees the change
        // without holding a reference to this view model.
        @JvmField
        var themeLiveData = MutableLiveData<Theme?>()
        // Declared val, unlike its neighbours, so the LiveData object itself can never be
        // replaced; only its value changes.
        @JvmField
        val languageLiveData = MutableLiveData<Language?>()

        @JvmField
        var hasContactsPermission = MutableLiveData<Boolean>()
        @JvmField
        var isContactsLoading = MutableLiveData<Boolean>()
        // Posted true by syncContacts just before the fetch coroutine is launched; postValue lets
        // that happen from any thread.
        @JvmField
        var isSyncing = MutableLiveData<Boolean>()
        @JvmField
        var isExporting = MutableLiveData<Boolean>()
        @JvmField
        var isImporting = MutableLiveData<Boolean>()
        @JvmField
        var isDeleting = MutableLiveData<Boolean>()
        @JvmField
        var isUpdating = MutableLiveData<Boolean>()
        @JvmField
        var toastMessageLiveData = MutableLiveData<String?>()

        /** The sort order under the name the favourites list reads. */
        val sortBy: MutableLiveData<SortBy?>
            get() = sortByLiveData

        /** The search text typed on the contacts screen. */
        @JvmField
        val searchText = MutableLiveData<String>()

        /** The favourite contacts (isFav), kept up to date from the contacts list. */
        @JvmField
        val favoriteContacts = MediatorLiveData<List<Contacts>>()

        /** fillContactFromProvider as Java calls it: the "$default" form, bit 3 defaulting oldContact. */
        @JvmStatic
        @JvmName("fillContactFromProvider\$default")
        fun fillContactFromProviderDefault(
            vm: ContactViewModel, context: Context, contactId: String, displayName: String,
            oldContact: Contacts?, mask: Int
        ): Contacts? = vm.fillContactFromProvider(context, contactId, displayName, if (mask and 8 != 0) null else oldContact)

        /** insertContact as Java calls it: a static with the view model first and the "$default" mask last. */
        @JvmStatic
        @JvmName("insertContact")
        fun insertContactDefault(
            vm: ContactViewModel, activity: Activity, firstName: String, middleName: String,
            lastName: String, phoneNumber: String, imageUri: Uri?, isContactExist: Boolean,
            bitmapImage: Bitmap?, numbers: List<NumberModel>?, email: List<Email>?,
            address: List<Address>?, events: List<Event>?, websites: List<Website>?,
            relations: List<Relation>?, companyInfo: WorkInfoModel?, note: String?, rawId: Int,
            displayName: String?, callBack: (Boolean, Int?) -> Unit, mask: Int
        ): Boolean = vm.insertContact(
            activity, firstName, middleName, lastName, phoneNumber,
            if (mask and (1 shl 5) != 0) null else imageUri,
            if (mask and (1 shl 6) != 0) true else isContactExist,
            if (mask and (1 shl 7) != 0) null else bitmapImage,
            if (mask and (1 shl 8) != 0) null else numbers,
            if (mask and (1 shl 9) != 0) null else email,
            if (mask and (1 shl 10) != 0) null else address,
            if (mask and (1 shl 11) != 0) null else events,
            if (mask and (1 shl 12) != 0) null else websites,
            if (mask and (1 shl 13) != 0) null else relations,
            if (mask and (1 shl 14) != 0) null else companyInfo,
            if (mask and (1 shl 15) != 0) null else note,
            if (mask and (1 shl 16) != 0) 0 else rawId,
            if (mask and (1 shl 17) != 0) null else displayName,
            callBack
        )
    }

    /** The repository under the name CallUtils reads. */
    val contactRepository: ContactRepository
        get() = repository

    init {
        // The favourites follow the contacts list; a later view model takes over the source.
        favoriteContacts.removeSource(repository.contactsLiveData)
        // A null list from the source gives an empty favourites list rather than null. Only
        // contacts whose isFav is true pass, e.g. three contacts with one starred give a
        // one-element list.
        favoriteContacts.addSource(repository.contactsLiveData) { list ->
            favoriteContacts.value = list?.filter { it.isFav } ?: emptyList()
        }
    }

    /**
     * Creates a provider contact in one applyBatch call: a raw contact, then name, optional photo,
     * phones, emails, addresses, events, websites, relations, organization and note rows, each
     * linked by back reference. When isContactExist is true, a stored contact with the same
     * phoneNumber stops it before the batch runs. On success it stores a Contacts row keyed by the
     * new raw contact id, refills it from the provider and calls callBack(true, id). Every failure
     * ends in callBack(false, null) and a false return. All provider and store I/O runs on the
     * caller's thread.
     */
    fun insertContact(
        activity: Activity,
        firstName: String,
        middleName: String,
        lastName: String,
        phoneNumber: String,
        imageUri: Uri? = null,
        isContactExist: Boolean = true,
        bitmapImage: Bitmap? = null,
        numbers: List<NumberModel>? = null,
        email: List<Email>? = null,
        address: List<Address>? = null,
        events: List<Event>? = null,
        websites: List<Website>? = null,
        relations: List<Relation>? = null,
        companyInfo: WorkInfoModel? = null,
        note: String? = null,
        rawId: Int = 0,
        displayName: String? = null,
        callBack: (Boolean, Int?) -> Unit
    ): Boolean {

        // The raw-contact insert must stay at index 0. With the default rawId of 0, every back
        // reference below points at its result, and result 0 is later parsed for the new raw
        // contact id.
        val operations = ArrayList<ContentProviderOperation>()
        // ACCOUNT_TYPE and ACCOUNT_NAME are both set to null, so the raw contact is created
        // without an account.
        val ops = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
            .build()

        operations.add(ops)

        val contactBuilder =
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
        // withValueBackReference fills RAW_CONTACT_ID from the result at position rawId of this
        // same batch, because the new id is only known once the batch runs.
        contactBuilder.withValueBackReference(
            ContactsContract.Data.RAW_CONTACT_ID, rawId
        )
        contactBuilder.withValue(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )

        // Full display name
        val fullName = displayName ?: listOf(firstName, middleName, lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")

        // A given displayName is used as is; otherwise the non-blank parts are joined with single
        // spaces. For example, first "Ann", middle "" and last "Lee" give "Ann Lee", with no
        // double space.
        contactBuilder.withValue(
            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
            fullName
        )

        contactBuilder.withValue(
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            firstName
        )
        contactBuilder.withValue(
            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
            middleName
        )
        contactBuilder.withValue(
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            lastName
        )
        // The name row is added even when all three name parts are blank, so every contact
        // inserted here gets a StructuredName row.
        operations.add(contactBuilder.build())


        // Add image operation if image exists
        if (imageUri != null || bitmapImage != null) {
            // A passed bitmap takes precedence, and the uri is not read at all then. loadBitmap
            // turns a missing or undecodable uri into null, and then no photo row is added
            // although imageUri was given.
            val bitmap = bitmapImage ?: loadBitmap(activity, imageUri)

            val photoBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                )

            if (bitmap != null) {
                // DATA15 holds the photo blob. bitmapToJpegBytes caps the longer side at 500 px
                // and encodes a JPEG at quality 50 first, keeping the stored row small.
                operations.add(photoBuilder.withValue(ContactsContract.Data.DATA15, bitmapToJpegBytes(bitmap)).build())
            }
        }



        // 1) Phone numbers
        if (numbers.isNullOrEmpty() || numbers.filter { !it.number.isNullOrEmpty() }.isEmpty()) {
            // Fallback when numbers is null, empty, or has no entry with a non-empty number:
            // phoneNumber alone is stored with the mobile type.
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                    )
                    .build()
            )
        } else {
            // Each remaining entry becomes its own phone row in list order, with its type string
            // passed as given. The type must parse as an Int for the check below; that check runs
            // before the try, so a NumberFormatException reaches the caller.
            numbers.filter { !it.number.isNullOrBlank() }.forEach { phone ->
                val phoneBuilder =
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.number)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            phone.type
                        )

                // The label is stored only for the custom type and only when non-blank; other
                // types leave the provider's label column unset.
                if (phone.type.toInt() == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM && !phone.label.isNullOrBlank()) {
                    phoneBuilder.withValue(
                        ContactsContract.CommonDataKinds.Phone.LABEL,
                        phone.label
                    )
                }

                operations.add(phoneBuilder.build())
            }
        }
            // 2) Emails
            email?.filter { !it.email.isNullOrBlank() }?.forEach { e ->
                val emailBuilder =
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, e.email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE, e.type)

                // The same custom-type rule as for phones: the label goes in only for the custom
                // email type with a non-blank label.
                if (e.type == ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM && !e.label.isNullOrBlank()) {
                    emailBuilder.withValue(
                        ContactsContract.CommonDataKinds.Email.LABEL,
                        e.label
                    )
                }

                operations.add(emailBuilder.build())
            }

            // Add address operations if address exists
            address?.filter { addr ->
                addr.street.isNotBlank() ||
                        addr.city.isNotBlank() ||
                        addr.state.isNotBlank() ||
                        addr.country.isNotBlank() ||
                        addr.postcode.isNotBlank()
            }?.forEach { addr ->
                val addressBuilder =
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                            addr.street
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                            addr.city
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.REGION,
                            addr.state
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                            addr.country
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                            addr.postcode
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                            addr.type
                        )

                // An address passes the filter above when any one of street, city, state, country
                // or postcode is non-blank. Its label is then kept only for the custom type.
                if (addr.type == ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM && addr.label.isNotBlank()) {
                    addressBuilder.withValue(
                        ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                        addr.label
                    )
                }

                operations.add(addressBuilder.build())
            }

            // Add events operations if events exist
            events?.filter { event ->
                !event.date.isNullOrBlank()
            }?.forEach { ev ->
                val eventBuilder =
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
                        ).withValue(
                            ContactsContract.CommonDataKinds.Event.START_DATE,
                            ev.date
                        ).withValue(ContactsContract.CommonDataKinds.Event.TYPE, ev.type)

                // Only events with a non-blank date get here. START_DATE stores the date string
                // exactly as given, and the label is added only for the custom event type.
                if (ev.type == ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM && !ev.label.isNullOrBlank()) {
                    eventBuilder.withValue(
                        ContactsContract.CommonDataKinds.Event.LABEL,
                        ev.label
                    )
                }

                operations.add(eventBuilder.build())
            }

            // Add website operations if websites exist
            websites?.filter { website ->
                !website.url.isNullOrBlank()
            }?.forEach { wb ->
                operations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Website.URL, wb.url)
                        .withValue(ContactsContract.CommonDataKinds.Website.TYPE, wb.type)
                        .build()
                )
            }

            // Add relation operations if relations exist
            relations?.filter { relation ->
                !relation.name.isNullOrBlank()
            }?.forEach { rel ->
                val relationBuilder =
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE
                        ).withValue(
                            ContactsContract.CommonDataKinds.Relation.NAME,
                            rel.name
                        ).withValue(
                            ContactsContract.CommonDataKinds.Relation.TYPE,
                            rel.type
                        )

                // The relation label is written only for the custom type with a non-blank label;
                // for any other type only name and type are stored.
                if (rel.type == ContactsContract.CommonDataKinds.Relation.TYPE_CUSTOM && !rel.label.isNullOrBlank()) {
                    relationBuilder.withValue(
                        ContactsContract.CommonDataKinds.Relation.LABEL,
                        rel.label

                    )
                }

                operations.add(relationBuilder.build())
            }

            // An organization row is added whenever companyInfo is non-null, even if company,
            // title and department are all empty. Its type is always TYPE_WORK.
            if (companyInfo != null) {
                operations.add(
                    (ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.COMPANY,
                            companyInfo.company
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.TITLE,
                            companyInfo.jobTitle
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.DEPARTMENT,
                            companyInfo.department
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                        )
                            ).build()
                )
            }

            // Add note operations if note exists
            if (!note.isNullOrBlank()) {
                // A null or blank note adds no row, so the contact then has no note data.
                operations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note)
                        .build()
                )
            }



        // Everything from the duplicate check to the local store writes sits in this try. A
        // provider or store exception is printed and ends in callBack(false, null) instead of
        // propagating.
        try {

            // The duplicate check runs only after every operation has been built. It looks up the
            // exact phoneNumber string in the local store; the numbers list is not checked.
            if (isContactExist && repository.contactsStore.findByPhoneNumber(phoneNumber) != null) {
                // ContactExistsRunnable is posted to the UI thread, while callBack(false, null) is
                // invoked directly on the current thread.
                activity.runOnUiThread(ContactExistsRunnable(isContactExist, activity))
                callBack(false, null)

                return false
            }

            // Apply the batch
            val contentProviderResults = activity.contentResolver
                .applyBatch(ContactsContract.AUTHORITY, operations)

            // A first result without a uri means the raw contact was not created. Otherwise the
            // uri's last path segment is parsed as the raw contact id, e.g. a uri ending in
            // /raw_contacts/57 gives 57.
            if (contentProviderResults[0].uri == null) {
                callBack(false, null)
                return false
            }

            // Get the raw contact ID
            val rawContactId = contentProviderResults[0].uri.toString().substringAfterLast("/").toInt()

            // Recomputed with the same rule as fullName, so the local record carries the same
            // display name the provider was given.
            val finalDisplayName = displayName ?: listOf(firstName, middleName, lastName)
                .filter { it.isNotBlank() }
                .joinToString(" ")

            // A failure while building or storing the local record is printed and falls through to
            // callBack(false, null), even though the provider contact already exists by then.
            try {
                // The local photoUri keeps only the uri string. It is empty when the photo came
                // from a bitmap alone or when there was none.
                val imageUriString = imageUri?.toString() ?: ""

                // addedTime is written as day-month-year with a 12-hour clock and an am/pm marker.
                // The English locale keeps that marker the same whatever the device language.
                val createdTime = SimpleDateFormat(
                    "dd-MM-yyyy hh:mm a",
                    Locale.ENGLISH
                ).format(Date())

                // normalizeNumber needs the activity as context. Its result is stored in
                // numberSimple next to the unchanged number.
                val normalizedNumber = normalizeNumber(phoneNumber, activity)

                // id is the provider raw contact id, the key that updateContactDetails later
                // passes to getById. numbers, _ID and the detail fields start empty until
                // fillContactFromProvider fills them.
                val newContact = Contacts(
                    id = rawContactId,
                    display_name = finalDisplayName,
                    first_name = firstName,
                    middle_name = middleName,
                    surname = lastName,
                    number = phoneNumber,
                    numbers = "",
                    _ID = "",
                    photoUri = imageUriString,
                    display_name_alternate = "", email = "", dob = "",
                    isFav = false,
                    addedTime = createdTime,
                    numberSimple = normalizedNumber
                )

                // With suppressSync set, this whole block is skipped, and at this point the new
                // contact exists only in the provider.
                if (!suppressSync) {
                    // The insert must come before the refill, because fillContactFromProvider
                    // returns null unless contactsStore.getByName finds a row with that display
                    // name.
                    repository.contactsStore.insert(newContact)
                    // Recent-call entries with this number take the new display name, so history
                    // shows the saved name.
                    repository.recentContactsStore.updateName(
                        newContact.number,
                        newContact.display_name
                    )

                    // syncName is the display name the refill queries by. An explicit displayName
                    // is trimmed before use, while the composed name needs no trimming.
                    val syncName = displayName?.trim() ?: listOf(firstName, middleName, lastName)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")

                    // The refill runs synchronously: it reads back the provider rows just written
                    // and updates the stored contact before callBack(true, ...) fires.
                    fillContactFromProvider(
                        activity,
                        rawContactId.toString(),
                        syncName
                    )
                }



                // Return success callback
                callBack(true, rawContactId)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached after either catch. A false result never carries a raw contact id, even when the
        // provider insert succeeded.
        callBack(false, null)
        return false
    }

    /**
     * Rebuilds a stored contact from the provider in two passes. Phone rows whose DISPLAY_NAME
     * equals displayName set names, numbers and photo, and that state is saved with
     * contactsStore.update. Data rows whose raw_contact_id equals contactId then set emails,
     * addresses, websites, events, relations, organization, note and numberList. Those second-pass
     * fields exist only on the returned object, since no update follows them here. Returns null
     * without READ_CONTACTS and WRITE_CONTACTS, or when contactsStore has no row with this exact
     * display name.
     */
    fun fillContactFromProvider(
        context: Context,
        contactId: String,
        displayName: String,
        oldContact: Contacts? = null
    ): Contacts? {
        // Both permissions must be granted. If either one is missing, the method returns null and
        // neither the provider nor the store is touched.
        val array =
            arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        fun hasPermission(perm: String) =
            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED

        if (array.all { hasPermission(it) }) {

            val contentResolver = context.contentResolver
            val columns = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_ALTERNATIVE,
                ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL,
                ContactsContract.CommonDataKinds.Phone.LABEL,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP,
                ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET,
                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ContactsContract.Contacts.STARRED,
                ContactsContract.CommonDataKinds.Phone.LABEL
            )

            // The selection is an exact DISPLAY_NAME match. Separate provider contacts sharing one
            // name all match, so their phone rows merge into this single stored contact.
            val where = "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} = ?"
            val selectionArg = arrayOf(displayName)
            val order = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " DESC"

            // query may return null; the null check below then skips the phone pass, but the
            // stored row is still updated with empty number fields.
            val phones =
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    columns,
                    where,
                    selectionArg,
                    order
                )
            // mContacts dedupes by number. A number already seen skips the name and photo work on
            // later rows, but it still joins numberModelArrayList and allNumbers.
            val mContacts = HashSet<String>()
            val numberModelArrayList = ArrayList<NumberModel>()
            val allNumbers = ArrayList<String>()
            ArrayList<Contacts>()
            // Without a stored row for this display name the method returns null here, before any
            // cursor row is read.
            val existingContact =
                repository.contactsStore.getByName(displayName) ?: return null

            if (phones != null && phones.count > 0) {
                while (phones.moveToNext()) {
                    // ACCOUNT_TYPE_AND_DATA_SET can be null; such rows are not skipped by the
                    // check below.
                    val accountType = phones.getString(
                        phones.getColumnIndex(
                            ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET
                        )
                    )
                    // Skip WhatsApp / Telegram raw contacts
                    if (accountType?.contains("whatsapp") == true ||
                        accountType?.contains("telegram") == true
                    ) continue
                    // Only spaces are stripped, e.g. "12 34 56" becomes "123456"; dashes and
                    // brackets stay in the number.
                    val phoneNumber = phones.getString(
                        phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                    )?.replace(" ", "") ?: ""

                    // A null TYPE falls back to the string "2". A non-numeric value would make
                    // toInt below throw and abort the whole method.
                    val phoneType = phones.getString(
                        phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.TYPE
                        )
                    ) ?: "2"

                    // Only custom-type numbers take the LABEL column, with null read as an empty
                    // string; other types get NumberModel's default label.
                    val label = if (phoneType.toInt() == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
                        NumberModel(
                            label = phones.getString(
                                phones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.LABEL
                                )
                            ) ?: "",
                            number = phoneNumber,
                            type = phoneType
                        )
                    } else {
                        NumberModel(
                            number = phoneNumber,
                            type = phoneType
                        )
                    }

                    numberModelArrayList.add(label)

                    phones.getString(
                        phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                        )
                    )
                    phones.getLong(
                        phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                        )
                    )
                    phones.getLong(
                        phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID
                        )
                    )

                    // Every row not skipped adds its number here, duplicates included, e.g. two
                    // rows with "123" end up as "123,123" in numbers.
                    allNumbers.add(phoneNumber)

                    val hasPhoneNumber = phones.getString(
                        phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
                        )
                    ).toInt()

                    // Name and photo work runs only when HAS_PHONE_NUMBER is above zero and the
                    // number has not been seen on an earlier row.
                    if (hasPhoneNumber > 0 && mContacts.add(phoneNumber)) {
                        val contactIdValue = phones.getLong(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                            )
                        )
                        // The raw contact id of this phone row picks its data rows below. It is
                        // independent of the contactId parameter, which only the second pass uses.
                        val rawContactId = phones.getLong(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID
                            )
                        )
                        // displaysName starts as the provider display name and is cut down to the
                        // first-name part by the rules after the data cursor.
                        var displaysName = phones.getString(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                            )
                        ) ?: ""
                        phones.getString(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_ALTERNATIVE
                            )
                        )
                        // The numeric id is placed into the selection directly. All columns of
                        // every data row for that raw contact come back, whatever the mimetype.
                        val dataCur =
                            contentResolver.query(
                                ContactsContract.Data.CONTENT_URI,
                                null,
                                "${ContactsContract.Data.RAW_CONTACT_ID}  = $rawContactId",
                                null,
                                null
                            )
                        // Both stay empty when no data row qualifies as the name row, and the
                        // reconciliation below handles that case.
                        var fName = ""
                        var lName = ""

                        // Only rows whose FAMILY_NAME column is non-null enter the name branch.
                        // When several rows qualify, the last one sets fName and lName.
                        while (dataCur!!.moveToNext()) {
                            val structuredCur = dataCur.getString(
                                dataCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
                                )
                            )
                            if (structuredCur != null) {
                                // fName is the given name, with the middle name appended when the
                                // given name does not already contain it.
                                fName =
                                    dataCur.getString(
                                        dataCur.getColumnIndex(
                                            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME
                                        )
                                    ) ?: ""
                                val mName =
                                    dataCur.getString(
                                        dataCur.getColumnIndex(
                                            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME
                                        )
                                    )
                                if (mName != null && !fName.contains(mName)) fName += mName
                                lName = dataCur.getString(
                                    dataCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
                                    )
                                ) ?: ""
                                dataCur.getString(
                                    dataCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME
                                    )
                                )
                                dataCur.getString(
                                    dataCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME
                                    )
                                )
                                dataCur.getString(
                                    dataCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME
                                    )
                                )
                                dataCur.getString(
                                    dataCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.PREFIX
                                    )
                                )
                                dataCur.getString(
                                    dataCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME
                                    )
                                )
                                dataCur.getString(
                                    dataCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.StructuredName.SUFFIX
                                    )
                                )
                            }
                        }
                        dataCur.close()
                        // Reconciles the display name with the parsed parts. Example: display "Ann
                        // Lee", fName "Ann", lName "Lee" sets displaysName to "Ann" and keeps
                        // "Lee". Example: display "Bo Kim", fName "Rob", lName "Kim" keeps lName,
                        // because the display name contains it.
                        if (fName == "" && lName == "") {
                            lName = ""
                        } else if (!displaysName.contains(fName)) {
                            if (!displaysName.contains(lName)) {
                                lName = ""
                            }
                        } else {
                            displaysName = fName
                        }

                        // lName is then removed from the display name, so in the second example
                        // "Bo Kim" becomes "Bo" and the surname stays "Kim".
                        if (lName != displaysName) {
                            displaysName = displaysName.replace(lName, "").trim()
                        }

                        phones.getInt(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.STARRED
                            )
                        )
                        val profilePhotoUri = phones.getString(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                            )
                        )

                        // Only numbers that are not made of letters and spaces alone
                        if (phoneNumber.isNotEmpty() && !phoneNumber.all { it.isLetter() || it.isWhitespace() }) {
                            // Only qualifying rows overwrite these fields, so with several rows
                            // the last one wins. middle_name is cleared because any middle name
                            // has already been folded into the first name.
                            existingContact.first_name = displaysName
                            existingContact.middle_name = ""
                            existingContact.surname = lName
                            existingContact.numberSimple = phoneNumber.toSimpleNumber()
                            // The stored photo is kept when the provider has none, and an empty
                            // string is used when neither exists.
                            existingContact.photoUri = profilePhotoUri ?: existingContact.photoUri ?: ""
                            existingContact._ID = contactIdValue.toString()
                        }
                    }
                }
                phones.close()
            }
            // Written even when the cursor was null or empty, which stores an empty list and an
            // empty numbers string.
            existingContact.numberList = numberModelArrayList
            existingContact.numbers = allNumbers.joinToString(",")
            // This is the only store write in the method; everything assigned after it is returned
            // to the caller but not persisted here.
            repository.contactsStore.update(existingContact)

            if (array.all { hasPermission(it) }) {
                val detailsResolver = context.contentResolver
                val detailColumns = arrayOf(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Email.ADDRESS,
                    ContactsContract.CommonDataKinds.Email.TYPE,
                    ContactsContract.CommonDataKinds.Email.LABEL,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.LABEL,
                    ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                    ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                    ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                    ContactsContract.CommonDataKinds.StructuredPostal.REGION,
                    ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                    ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                    ContactsContract.CommonDataKinds.Event.START_DATE,
                    ContactsContract.CommonDataKinds.Event.TYPE,
                    ContactsContract.CommonDataKinds.Event.LABEL,
                    ContactsContract.CommonDataKinds.Note.NOTE,
                    ContactsContract.CommonDataKinds.Website.URL,
                    ContactsContract.CommonDataKinds.Website.TYPE,
                    ContactsContract.CommonDataKinds.Website.LABEL,
                    ContactsContract.CommonDataKinds.Organization.COMPANY,
                    ContactsContract.CommonDataKinds.Organization.TITLE,
                    ContactsContract.CommonDataKinds.Organization.DEPARTMENT,
                    ContactsContract.CommonDataKinds.Relation.NAME,
                    ContactsContract.CommonDataKinds.Relation.TYPE,
                    ContactsContract.CommonDataKinds.Relation.LABEL
                )
                // Details are selected by the contactId parameter. insertContact and
                // updateContactDetails both pass the raw contact id as that string.
                val detailsCursor = detailsResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    detailColumns,
                    "raw_contact_id = ?",
                    arrayOf(contactId),
                    null
                )
                val emailList = ArrayList<Email>()
                val addressList = ArrayList<Address>()
                val websiteList = ArrayList<Website>()
                val eventList = ArrayList<Event>()
                val relationList = ArrayList<Relation>()
                val phoneList = ArrayList<NumberModel>()

                // use closes the cursor even if a row throws. A null cursor leaves every list
                // empty, and those empty lists still replace the contact's fields below.
                detailsCursor?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Each row is routed by MIMETYPE; kinds not listed, such as name and photo
                        // rows, are ignored.
                        when (cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE))) {
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                                val emailValue = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS)
                                ) ?: ""
                                val type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.TYPE)
                                )
                                // Type 0 is the custom type for these kinds, so only then is the
                                // label column read, with null becoming an empty string.
                                val label = if (type == 0) {
                                    cursor.getString(
                                        cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.LABEL)
                                    ) ?: ""
                                } else ""
                                emailList.add(Email(emailValue, type, label))
                            }

                            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE -> {
                                val date = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Event.START_DATE)
                                ) ?: ""
                                val type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Event.TYPE)
                                )
                                val label = if (type == 0) {
                                    cursor.getString(
                                        cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Event.LABEL)
                                    ) ?: ""
                                } else ""
                                eventList.add(Event(date, type, label))
                            }

                            ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE -> {
                                // The note may be null. With several note rows, the last one read
                                // is kept.
                                existingContact.note = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Note.NOTE)
                                )
                            }

                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                                val street = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
                                ) ?: ""
                                val city = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.CITY)
                                ) ?: ""
                                val state = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.REGION)
                                ) ?: ""
                                val country = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)
                                ) ?: ""
                                val postcode = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)
                                ) ?: ""
                                val type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)
                                )
                                val label: String = if (type == 0) {
                                    cursor.getString(
                                        cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.LABEL)
                                    )
                                } else ""
                                // Street, city, region, country and postcode fall back to empty
                                // strings, so a partly filled address row still yields a complete
                                // Address.
                                addressList.add(Address(street, city, state, country, postcode, type, label))
                            }

                            ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE -> {
                                val url = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Website.URL)
                                ) ?: ""
                                // The website type is turned into its decimal string, e.g. 1
                                // becomes "1". Website labels are not read.
                                val type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Website.TYPE)
                                ).toString()
                                websiteList.add(Website(url, type))
                            }

                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                                val number = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                ) ?: ""
                                val type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)
                                )
                                val label = if (type == 0) {
                                    cursor.getString(
                                        cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LABEL)
                                    ) ?: ""
                                } else ""
                                phoneList.add(NumberModel(type.toString(), number, label))
                            }

                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                                val company = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.COMPANY)
                                ) ?: ""
                                val title = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.TITLE)
                                ) ?: ""
                                val department = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.DEPARTMENT)
                                ) ?: ""
                                // Only one organization is kept; a later organization row
                                // overwrites an earlier one.
                                existingContact.workInfo = WorkInfoModel(title, company, department)
                            }

                            ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE -> {
                                val name = cursor.getString(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Relation.NAME)
                                ) ?: ""
                                val type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Relation.TYPE)
                                )
                                val label = if (type == 0) {
                                    cursor.getString(
                                        cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Relation.LABEL)
                                    ) ?: ""
                                } else ""
                                relationList.add(Relation(name, type, label))
                            }
                        }
                    }
                }

                val firstEmail = emailList.firstOrNull()
                existingContact.emails = EmailModel(firstEmail?.email ?: "", emailList)
                existingContact.address = AddressModel(addressList)
                existingContact.website = WebsiteModel(websiteList)
                existingContact.event = EventModel(eventList)
                existingContact.relation = RelationModel(relationList)
                // numberList is replaced by this pass, which does not skip by account type, so it
                // can differ from the list saved to the store above.
                existingContact.numberList = phoneList
                return existingContact
            }
        }
        return null
    }

    /**
     * Edits a stored contact found by rawContactId in both the provider and the store. Phones,
     * emails, websites, events, addresses, relations and some photo writes go to the provider at
     * once, each kind in its own batch. Name, phone updates, photo fallback, organization and note
     * are collected in operations and applied in one final batch. Most selections match oldName,
     * the pre-edit display name, plus mimetype; organization and note rows match by raw contact
     * id. Returns false only when the contact is not stored or the final batch throws; earlier
     * batch failures are just printed.
     */
    fun updateContactDetails(
        activity: Activity,
        rawContactId: Int?,
        firstName: String = "",
        middleName: String = "",
        lastName: String = "",
        phoneNumber: String = "",
        imageUri: Uri? = null,
        isFavorite: Boolean? = null,
        oldContact: Contacts? = null,
        numbers: List<NumberModel>,
        emails: List<Email>? = null,
        addresses: List<Address>? = null,
        events: List<Event>? = null,
        websites: List<Website>? = null,
        relations: List<Relation>? = null,
        companyInfo: WorkInfoModel? = null,
        note: String? = null,
        oldName: String
    ): Boolean {
        val operations = ArrayList<ContentProviderOperation>()
        // A null rawContactId becomes the string "null" here. The lookup then finds no row and the
        // method returns false before any provider write.
        val contact = repository.contactsStore.getById(rawContactId.toString()) ?: return false

        // Prints and swallows every exception, so one failing kind does not stop the next. An
        // empty list makes no provider call.
        fun applyBatchSafely(resolver: ContentResolver, ops: ArrayList<ContentProviderOperation>) {
            try {
                if (ops.isNotEmpty()) {
                    resolver.applyBatch(ContactsContract.AUTHORITY, ops)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Unlike in insertContact, RAW_CONTACT_ID is a plain value here, because the raw contact
        // already exists and its id is known.
        fun newDataInsert(mimeType: String): ContentProviderOperation.Builder =
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType)

        // Each inserted number gets its own immediate batch outside operations, so it is written
        // before the final batch runs.
        fun insertNumber(number: NumberModel) {
            val insertOps = ArrayList<ContentProviderOperation>()
            val builder = newDataInsert(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number.number)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, number.type.toInt())
            if (number.type.toInt() == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM && number.label.isNotEmpty()) {
                builder.withValue(ContactsContract.CommonDataKinds.Phone.LABEL, number.label)
            }
            insertOps.add(builder.build())
            applyBatchSafely(activity.contentResolver, insertOps)
        }

        // Deletes every data row of one kind whose display_name equals oldName. A later kind's
        // batch is still selected by oldName, because the rename waits for the final batch.
        fun deleteByMimeType(mimeType: String): ContentProviderOperation =
            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection("display_name=? AND mimetype=?", arrayOf(oldName, mimeType))
                .build()

        // Name
        if (firstName.isNotEmpty() || middleName.isNotEmpty() || lastName.isNotEmpty()) {
            // The local fields change now but reach the store only after the final batch succeeds.
            contact.display_name = listOf(firstName, middleName, lastName)
                .filter { it.isNotBlank() }
                .joinToString(" ")
            contact.surname = lastName
            contact.middle_name = middleName
            contact.first_name = firstName
            // The name update is queued first in operations and moved to its end before the batch
            // is applied, so the updates below that select rows by oldName still find them.
            operations.add(
                ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        "display_name=? AND mimetype=?",
                        arrayOf(oldName, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        listOf(firstName, middleName, lastName)
                            .filter { it.isNotBlank() }
                            .joinToString(" ")
                    )
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middleName)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName)
                    .build()
            )
        }

        // Phone numbers
        if (numbers.isNotEmpty()) {
            // numbers is required and replaces numberList wholesale. An empty list leaves the
            // provider phones and the stored list as they were.
            contact.numberList = numbers
            val addedNumbers = ArrayList<NumberModel>()
            val replacedTypes = ArrayList<Int>()
            for (number in numbers) {
                // Matching uses String.contains on the type strings. Example: new types "2", "2",
                // "1": the first "2" finds two matches, so its old type-2 rows are deleted once
                // and both type-2 numbers are inserted; the single "1" is updated in place if the
                // old contact had that type, otherwise inserted.
                val sameType = numbers.filter { it.type.contains(number.type) }
                if (sameType.size >= 2) {
                    // Each duplicated type gets its old rows deleted once, before its first new
                    // number is inserted.
                    if (!replacedTypes.contains(number.type.toInt())) {
                        replacedTypes.add(number.type.toInt())
                        val deleteOps = ArrayList<ContentProviderOperation>()
                        deleteOps.add(
                            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection(
                                    "display_name=? AND mimetype=? AND data2=?",
                                    arrayOf(
                                        oldName,
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                                        number.type.toString()
                                    )
                                ).build()
                        )
                        // The delete runs immediately, so it completes before the inserts of that
                        // type that follow in this loop.
                        applyBatchSafely(activity.contentResolver, deleteOps)
                    }
                    addedNumbers.add(number)
                    insertNumber(number)
                } else if (oldContact?.numberList?.any { it.type.contains(number.type) } == true) {
                    // A single number whose type the old contact already had rewrites the row or
                    // rows of that type in place. data2 is the type column of phone rows.
                    val updateBuilder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(
                            "display_name=? AND mimetype=? AND data2=?",
                            arrayOf(
                                oldName,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                                number.type.toString()
                            )
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number.number)
                    if (number.type.toInt() == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM && number.label.isNotEmpty()) {
                        updateBuilder.withValue(ContactsContract.CommonDataKinds.Phone.LABEL, number.label)
                    }
                    // Queued rather than applied, so this update runs in the final batch together
                    // with the name change.
                    operations.add(updateBuilder.build())
                } else {
                    addedNumbers.add(number)
                    // A type new to this contact is inserted straight away through its own batch.
                    insertNumber(number)
                }
            }
            // Remove number types that are no longer present
            oldContact?.numberList?.forEach { oldNumber ->
                if (numbers.none { oldNumber.type.contains(it.type) }) {
                    // Runs immediately, before the final batch. Example: old types 1 and 2 with
                    // only type-2 numbers left delete the type-1 rows.
                    val deleteOps = ArrayList<ContentProviderOperation>()
                    deleteOps.add(
                        ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                            .withSelection(
                                "display_name=? AND mimetype=? AND data2=?",
                                arrayOf(
                                    oldName,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                                    oldNumber.type.toString()
                                )
                            ).build()
                    )
                    applyBatchSafely(activity.contentResolver, deleteOps)
                }
            }
        }

        // Emails
        if (emails.isNullOrEmpty()) {
            // A null or empty list deletes every email row under oldName, using appContext's
            // resolver rather than the activity's.
            val deleteOps = ArrayList<ContentProviderOperation>()
            deleteOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE))
            applyBatchSafely(appContext.contentResolver, deleteOps)
        } else {
            val deleteOps = ArrayList<ContentProviderOperation>()
            val insertOps = ArrayList<ContentProviderOperation>()
            // Old emails come from oldContact, keyed by address, so an address repeated in that
            // list yields a single delete. With no oldContact nothing is deleted and the new
            // emails are only added.
            val oldEmails = oldContact?.emails?.emailList?.associateBy { it.email } ?: emptyMap()
            for (oldAddress in oldEmails.keys) {
                // data1 is the address column of email rows, so each old address gets its own
                // targeted delete.
                deleteOps.add(
                    ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(
                            "display_name=? AND mimetype=? AND data1=?",
                            arrayOf(oldName, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, oldAddress)
                        ).build()
                )
            }
            for (email in emails) {
                insertOps.add(
                    newDataInsert(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, email.email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE, email.type)
                        .withValue(ContactsContract.CommonDataKinds.Email.LABEL, email.label)
                        .build()
                )
            }
            // Deletes come before inserts in one batch, so an unchanged address is removed and
            // written again rather than lost.
            val allOps = ArrayList<ContentProviderOperation>()
            allOps.addAll(deleteOps)
            allOps.addAll(insertOps)
            applyBatchSafely(appContext.contentResolver, allOps)
        }

        // Websites
        if (websites.isNullOrEmpty()) {
            val deleteOps = ArrayList<ContentProviderOperation>()
            deleteOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE))
            applyBatchSafely(appContext.contentResolver, deleteOps)
        } else {
            val websiteOps = ArrayList<ContentProviderOperation>()
            // The whole kind is deleted and reinserted in one batch, so the list fully replaces
            // the stored websites. Only the URL is written; type is not.
            websiteOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE))
            for (website in websites) {
                websiteOps.add(
                    newDataInsert(ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Website.URL, website.url)
                        .build()
                )
            }
            applyBatchSafely(appContext.contentResolver, websiteOps)
        }

        // Events
        if (events.isNullOrEmpty()) {
            val deleteOps = ArrayList<ContentProviderOperation>()
            deleteOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE))
            applyBatchSafely(appContext.contentResolver, deleteOps)
        } else {
            val eventOps = ArrayList<ContentProviderOperation>()
            // Events follow the same replace-all pattern; date and type are written, but labels
            // are not.
            eventOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE))
            for (event in events) {
                eventOps.add(
                    newDataInsert(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, event.date)
                        .withValue(ContactsContract.CommonDataKinds.Event.TYPE, event.type)
                        .build()
                )
            }
            applyBatchSafely(appContext.contentResolver, eventOps)
        }

        // Addresses
        if (addresses.isNullOrEmpty()) {
            val deleteOps = ArrayList<ContentProviderOperation>()
            deleteOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE))
            applyBatchSafely(appContext.contentResolver, deleteOps)
        } else {
            val addressOps = ArrayList<ContentProviderOperation>()
            // Addresses are replaced the same way, with every field including type and label
            // written.
            addressOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE))
            for (address in addresses) {
                addressOps.add(
                    newDataInsert(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, address.street)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, address.city)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, address.state)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, address.country)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, address.postcode)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, address.type)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, address.label)
                        .build()
                )
            }
            applyBatchSafely(appContext.contentResolver, addressOps)
        }

        // Relations
        if (relations.isNullOrEmpty()) {
            val deleteOps = ArrayList<ContentProviderOperation>()
            deleteOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE))
            applyBatchSafely(appContext.contentResolver, deleteOps)
        } else {
            val relationOps = ArrayList<ContentProviderOperation>()
            // Relations are replaced the same way, with name, type and label written.
            relationOps.add(deleteByMimeType(ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE))
            for (relation in relations) {
                relationOps.add(
                    newDataInsert(ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Relation.NAME, relation.name)
                        .withValue(ContactsContract.CommonDataKinds.Relation.TYPE, relation.type)
                        .withValue(ContactsContract.CommonDataKinds.Relation.LABEL, relation.label)
                        .build()
                )
            }
            applyBatchSafely(appContext.contentResolver, relationOps)
        }

        // Photo
        val bitmap = imageUri?.let { loadBitmap(activity, it) }
        if (imageUri != null && bitmap != null) {
            contact.photoUri = imageUri.toString()
            val contentResolver = activity.contentResolver
            val bytes = bitmapToJpegBytes(bitmap)
            // upsertPhoto writes the photo directly by raw contact id. Only when it reports false
            // is an update or insert selected by display name queued for the final batch instead.
            if (!upsertPhoto(contentResolver, bytes, rawContactId!!.toLong())) {
                // A non-empty old photoUri chooses an update of the existing photo row; otherwise
                // an insert is queued.
                val photoBuilder = if (oldContact?.photoUri != null && oldContact.photoUri != "") {
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection("display_name=? AND mimetype=?", arrayOf(oldName, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE))
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, bitmapToJpegBytes(bitmap))
                } else {
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue("display_name", oldName)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, bitmapToJpegBytes(bitmap))
                }
                operations.add(photoBuilder.build())
            }
        }

        // Organization and note rows are always deleted by raw contact id, then re-added only when
        // there are new values. A null companyInfo or a blank note therefore removes them.
        operations.add(
            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(
                    "raw_contact_id=? AND mimetype=?",
                    arrayOf(rawContactId.toString(), ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                ).build()
        )
        operations.add(
            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(
                    "raw_contact_id=? AND mimetype=?",
                    arrayOf(rawContactId.toString(), ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                ).build()
        )
        if (companyInfo != null) {
            operations.add(
                newDataInsert(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, companyInfo.company)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, companyInfo.jobTitle)
                    .withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, companyInfo.department)
                    .withValue(
                        ContactsContract.CommonDataKinds.Organization.TYPE,
                        ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                    )
                    .build()
            )
        }
        // updated stays true unless the final batch or the store update throws; failures in the
        // earlier batches do not change it.
        var updated = true
        if (!note.isNullOrBlank()) {
            operations.add(
                newDataInsert(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note)
                    .build()
            )
        }

        if (firstName.isNotEmpty() || middleName.isNotEmpty() || lastName.isNotEmpty()) {
            // removeAt(0) removes the name update only because the name block runs first and is
            // guarded by this same condition. The two conditions must stay identical.
            operations.add(operations.removeAt(0))
        }
        try {
            // The final batch holds the phone updates, the photo fallback, the organization and
            // note deletes and inserts, and finally the rename.
            activity.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            repository.contactsStore.update(contact)
            // reloadContact only launches a coroutine and returns. The refill on the next line
            // runs synchronously and looks the stored row up by contact.display_name, which is the
            // new name when one was given.
            reloadContact(activity, rawContactId.toString())
            fillContactFromProvider(activity, rawContactId.toString(), contact.display_name)
        } catch (e: Exception) {
            e.printStackTrace()
            updated = false
        }
        return updated
    }

    /** exportContacts for any list (Java callers pass listOf(contact)). */
    fun exportContacts(context: Activity, contactList: List<Any>, toast: Boolean): Boolean =
        exportContacts(context, ArrayList(contactList), toast)

    /**
     * Posts ListUpdateRunnable to the UI thread when toast is true, then hands the list to
     * DeleteContactsCoroutine on an IO coroutine. The method returns true at once, so the return
     * value says nothing about how that work ends.
     */
    fun exportContacts(context: Activity, contactList: ArrayList<Any>, toast: Boolean): Boolean {
        var deletedCount = 0
        var deletedContacts = ArrayList<Any>()
        // The same date pattern and English locale as addedTime in insertContact, so both
        // timestamps share one format.
        var recentTime = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(Date())
        var niceContactList = ArrayList<Any>()

        if (toast) {
            context.runOnUiThread(ListUpdateRunnable(context, contactList, 17))
        }

        CoroutineScope(Dispatchers.IO).launch {
            DeleteContactsCoroutine(
                contactList, niceContactList, toast, context, deletedCount, this@ContactViewModel,
                deletedContacts, recentTime
            )
        }
        return true
    }

    /**
     * Removes deleted contacts older than 30 days
     */
    fun deleteOldDeletedContacts() {
        // The setting is checked on the caller's thread. The cutoff is computed inside the IO
        // coroutine when it starts, not at the call.
        if (isAutoDeleteEnabled(appContext)) {
            CoroutineScope(Dispatchers.IO).launch {
                // 30 days × 24 h × 60 min × 60 s × 1000 ms is 2,592,000,000 ms. That exceeds Int's
                // maximum, which is why the first factor is a Long.
                val thirtyDaysAgo = System.currentTimeMillis() - (30L * 24 * 60 * 60 * 1000)
                repository.contactsCache.deleteOlderThan(thirtyDaysAgo)
            }
        }
    }


    /**
     * Exports contacts to the specified URI
     * @param activity The activity context
     * @param uri The destination URI
     * @param callBack Receives false if the export could not be started
     */
    fun exportContactsToUri(activity: Activity, uri: Uri, callBack: Function1<Boolean, Unit>) {
        // The catch covers only the coroutine launch and the toast; exceptions inside
        // ExportContactsCoroutine do not reach it, so callBack(false) here means only that the
        // export could not start.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                ExportContactsCoroutine(activity, uri, callBack)
            }
            // The toast appears right after launch, before any export work has finished.
            val msg = activity.getString(R.string.contacts_will_exported_shortly)
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            callBack.invoke(false)
            e.printStackTrace()

        }
    }


    // ---------------- Parse name ----------------
    fun parseStructuredName(vCardText: String): Triple<String, String, String>? {
        // Takes the first three semicolon-separated fields after "N:", matched lazily. For
        // example, "N:Lee;Ann;Marie;;" gives ("Lee", "Ann", "Marie"). Fewer than three semicolons
        // after "N:" means no match and a null result.
        val match = Regex("N:(.*?);(.*?);(.*?);").find(vCardText)
        return if (match != null && match.groupValues.size == 4) Triple(
            match.groupValues[1],
            match.groupValues[2],
            match.groupValues[3]
        ) else null
    }

    /** The name the call-log and settings screens use for syncContacts. */
    fun loadContacts(context: Context) = syncContacts(context)

    fun syncContacts(context: Context) {
        // Without both contacts permissions, or while isLoading is set, this returns without doing
        // anything.
        if (!ViewBinder.hasPermissions(
                context,
                arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS)
            ) || isLoading
        ) return
        // isLoading is set synchronously before the launch, so a second call made before the
        // coroutine starts is already turned away.
        isLoading = true
        isSyncing.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            FetchAllContactsCoroutine(context, this@ContactViewModel).run()
        }
    }

    /**
     * Returns before the fetch runs, so callers such as updateContactDetails do not wait for the
     * reloaded contact.
     */
    fun reloadContact(context: Context, contactId: String) {
        ArrayList<Contacts>()
        CoroutineScope(Dispatchers.IO).launch {
            FetchContactByIdCoroutine(context, contactId, this@ContactViewModel).run()
        }
    }


    /**
     * The observer lives as long as lifecycleOwner. The callback receives every emission, null
     * included, and the current value at registration when one is set.
     */
    fun observeContacts(
        lifecycleOwner: LifecycleOwner,
        onContactsLoaded: (List<Contacts>?) -> Unit // callback for UI updates
    ) {
        repository.contactsLiveData.observe(lifecycleOwner) { contacts ->
            onContactsLoaded(contacts)
        }
    }

    /** observeContacts with no UI callback (ContactsFragment, ResultCallback): keeps the list live. */
    fun observeContacts(lifecycleOwner: LifecycleOwner) = observeContacts(lifecycleOwner) {}




    /**
     * Each emission picks the first contact whose display_name equals name exactly. It passes null
     * when nothing matches or the list itself is null.
     */
    fun observeContactByName(
        lifecycleOwner: LifecycleOwner,
        name: String,
        onContactsLoaded: (Contacts?) -> Unit
    ) {
        val liveData = repository.contactsLiveData
        liveData.observe(lifecycleOwner) { contacts ->
            onContactsLoaded(contacts?.firstOrNull { it.display_name == name })
        }
    }



    /** The contact the view screen shows after an edit (ResultCallback kind 0), read again by its number. */
    fun getContact(context: Context, number: String, displayName: String): Contacts? =
        findContactByNumber(context, number)

    /**
     * First tries getByNumber, then searchByNumber, with the number as given. Only on a miss, a
     * number starting with "+" is retried through toSimpleNumber, and one starting with "0" is
     * retried without that zero. Any store exception yields null.
     */
    fun findContactByNumber(context: Context, phoneNumber: String): Contacts? {
        try {
            val contact = repository.contactsStore.getByNumber(phoneNumber)
                ?: repository.contactsStore.searchByNumber(phoneNumber)

            if (contact == null && phoneNumber.startsWith("+")) {
                // A lone "+" is retried unchanged, because it is not passed to toSimpleNumber.
                val phoneNumberE = if (phoneNumber.length > 1) phoneNumber.toSimpleNumber() else phoneNumber
                return repository.contactsStore.getByNumber(phoneNumberE)
                    ?: repository.contactsStore.searchByNumber(phoneNumberE)
            }

            if (contact == null && phoneNumber.startsWith("0")) {
                // removePrefix drops a single zero, e.g. "00123" is retried as "0123" and "0123"
                // as "123".
                phoneNumber.removePrefix("0").let {
                    return repository.contactsStore.getByNumber(it)
                        ?: repository.contactsStore.searchByNumber(it)
                }
            }

            return contact
        } catch (e: Exception) {
            return null
        }
    }

    /** The name the import screen uses for importContactsFromUri. */
    fun importContacts(activity: Activity, uri: Uri, function1: Function1<Boolean, Unit>) =
        importContactsFromUri(activity, uri, function1)

    /**
     * The import runs in VCardImporter on an IO coroutine, and function1 is handed to it. The
     * toast is shown at once, before any contact has been read.
     */
    fun importContactsFromUri(activity: Activity, uri: Uri, function1: Function1<Boolean, Unit>) {
        val resolver = activity.contentResolver
        CoroutineScope(Dispatchers.IO).launch {
            VCardImporter(resolver, uri, this@ContactViewModel, activity, function1, null).invoke(this, null)
        }

        val msg = activity.getString(R.string.contacts_will_imported_shortly)
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()

    }

    fun saveNameFormat(context: Context, format: NameFormat) {
        // All three settings share the "MyPrefss" file. commit writes synchronously on the calling
        // thread before the LiveData is posted.
        val prefs = context.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS)
        prefs.edit()
            .putString("name_format", format.name)
            .commit()
        // postValue allows calls from any thread; observers receive the value later on the main
        // thread.
        nameFormatLiveData.postValue(format)
    }

    fun saveSortBy(context: Context, sortBy: SortBy) {
        val prefs = context.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS)
        prefs.edit()
            .putString("sort_by", sortBy.name)
            .commit()
        sortByLiveData.postValue(sortBy)
    }

    fun saveTheme(context: Context, theme: Theme) {
        val prefs = context.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS)
        prefs.edit()
            .putString("theme", theme.name)
            .commit()
        themeLiveData.postValue(theme)
    }

    /**
     * Scales so that the longer side is at most 500 px, keeping the aspect ratio, then encodes a
     * JPEG at quality 50. For example, 1000 wide by 2000 high gives ratio 0.5 and 250×500, and
     * 800×600 gives ratio 0.75 and 500×375. Smaller images are only compressed.
     */
    fun bitmapToJpegBytes(bitmapToBeCompressed: Bitmap): ByteArray {
        val maxSize = 500

        val compressed = try {
            if (bitmapToBeCompressed.height >= bitmapToBeCompressed.width) {
                if (bitmapToBeCompressed.height > maxSize) {
                    val ratio = bitmapToBeCompressed.width.toDouble() / bitmapToBeCompressed.height
                    val newW = (maxSize * ratio).toInt()
                    bitmapToBeCompressed.scale(newW, maxSize, false)
                } else bitmapToBeCompressed
            } else {
                if (bitmapToBeCompressed.width > maxSize) {
                    val ratio = bitmapToBeCompressed.height.toDouble() / bitmapToBeCompressed.width
                    val newH = (maxSize * ratio).toInt()
                    bitmapToBeCompressed.scale(maxSize, newH, false)
                } else bitmapToBeCompressed
            }
        } catch (e: Exception) {
            // If scaling throws, the unscaled bitmap is compressed instead, so the caller always
            // gets bytes.
            bitmapToBeCompressed
        }

        val stream = ByteArrayOutputStream()
        compressed.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        return stream.toByteArray()
    }


    // -----------------------------
    // Contact updates
    // -----------------------------
    fun updateContacts(activity: Activity, updatedContacts: List<Contacts>): Boolean {
        return try {
            // Writes only the local store; provider rows are not touched. The failure toast is
            // created on the calling thread, which therefore needs a Looper.
            repository.contactsStore.updateAll(updatedContacts)
            true
        } catch (e: Exception) {
            Toast.makeText(activity, "Can't Update something went wrong!", Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
            false
        }
    }

    /**
     * Updates three places in order: the in-memory list, so the UI changes first; the local store;
     * then the provider's STARRED flag, selected by name_raw_contact_id equal to the contact's id.
     * live.value is assigned directly, so this must be called on the main thread.
     */
    fun updateContact(activity: Activity, updatedContact: Contacts): Boolean {
        val ops = ArrayList<ContentProviderOperation>()
        val live = repository.contactsLiveData
        val currentList = live.value
        if (currentList != null) {
            // Rows are replaced by id; when no id matches, the emitted list has the same contents
            // as before.
            val updatedList = currentList.map {
                if (it.id == updatedContact.id) updatedContact else it
            }
            live.value = updatedList
        }
        // The store update runs outside the try below, so an exception here reaches the caller and
        // the provider step is skipped.
        repository.contactsStore.update(updatedContact)
        ops.add(
            ContentProviderOperation.newUpdate(ContactsContract.Contacts.CONTENT_URI)
                .withSelection(
                    "name_raw_contact_id=?",
                    arrayOf(updatedContact.id.toString())
                ).withValue(
                    ContactsContract.Contacts.STARRED,
                    updatedContact.isFav
                ).build()
        )

        return try {
            activity.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            true
        } catch (e: Exception) {
            Toast.makeText(activity, "Can't Update something went wrong!", Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
            false
        }
    }

    /** The picker's chosen contacts (ContactSelectionActivity.updateSelection). */
    var pickerSelection: List<Contacts> = emptyList()

    fun setSelectedContacts(contacts: List<Contacts>) {
        pickerSelection = contacts
    }

    /** Stores the picked contacts as starred, the save AddToFavActivity makes too. */
    fun saveSelection(activity: Activity, contacts: List<Contacts>) = updateStarredContacts(activity, contacts)

    /**
     * The local starred state is saved first, then one STARRED update is queued per contact. An
     * empty list returns false after the store call, since no batch is run.
     */
    fun updateStarredContacts(activity: Activity, updatedContact: List<Contacts>): Boolean {
        val ops = ArrayList<ContentProviderOperation>()
        return try {
            repository.contactsStore.updateStarred(updatedContact)

            for (contact in updatedContact) {
                ops.add(
                    ContentProviderOperation.newUpdate(ContactsContract.Contacts.CONTENT_URI)
                        .withSelection(
                            "name_raw_contact_id=?",
                            arrayOf(contact.id.toString())
                        ).withValue(
                            ContactsContract.Contacts.STARRED,
                            contact.isFav
                        ).build()
                )
            }
            if (ops.isNotEmpty()) {
                activity.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Toast.makeText(activity, "Can't update something went wrong!", Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
            false
        }
    }

    /**
     * Replaces the shared contacts value on the calling thread, so every observeContacts callback
     * and favoriteContacts sees the filtered list. This class keeps no copy of the unfiltered
     * list.
     */
    fun filterContacts(filter: List<Contacts>) {

        val liveData = repository.contactsLiveData
        liveData.value = filter
    }

    /**
     * A null uri fails the !! inside the try and, like an unreadable stream or undecodable data,
     * yields null.
     */
    fun loadBitmap(context: Context, uri: Uri?): Bitmap? {
        return try {
            BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri!!))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * If a photo data row exists for the raw contact, its _ID is updated, and success means
     * exactly one row changed. Otherwise a new row is inserted, and success means a uri came back.
     * A null cursor gives false. IS_SUPER_PRIMARY set to 1 marks this photo as the contact's
     * default.
     */
    @SuppressLint("Range")
    private fun upsertPhoto(resolver: ContentResolver, bytes: ByteArray, rawContactId: Long): Boolean {
        val photoValues = ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            put(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
            put(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes)
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
        }
        val where = ContactsContract.Data.RAW_CONTACT_ID + " = " + rawContactId +
                " AND " + ContactsContract.Data.MIMETYPE +
                "=='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'"

        resolver.query(ContactsContract.Data.CONTENT_URI, null, where, null, null)?.use { c ->
            val idIdx = c.getColumnIndexOrThrow(ContactsContract.Data._ID)
            // Only the first photo row found is updated; any other photo rows for the raw contact
            // stay as they are.
            if (c.moveToFirst()) {
                val dataId = c.getInt(idIdx)
                return resolver.update(
                    ContactsContract.Data.CONTENT_URI,
                    photoValues,
                    ContactsContract.Data._ID + " = " + dataId,
                    null
                ) == 1
            } else {
                return try {
                    resolver.insert(ContactsContract.Data.CONTENT_URI, photoValues) != null
                } catch (e: Exception) {
                    false
                }
            }
        }
        return false
    }


    /** Stores the emergency flags of [contacts] (tbl_contacts.isEmergency) as the screen set them. */
    fun addToEmergency(activity: Activity, contacts: List<Contacts>) {
        // Saves the whole contact rows, not just their emergency flags, on an IO coroutine. The
        // method returns before the write finishes and never touches the provider.
        CoroutineScope(Dispatchers.IO).launch {
            repository.contactsStore.updateAll(contacts)
        }
    }
}
