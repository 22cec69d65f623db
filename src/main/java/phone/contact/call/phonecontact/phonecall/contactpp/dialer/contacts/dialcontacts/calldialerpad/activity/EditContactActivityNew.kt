/*
 * Loads the contact by its numeric id from the local store, fills the name, work, note and photo
 * fields, then builds one RecyclerView list per detail kind: numbers, emails, addresses, events,
 * websites and relations. Each list's adapter gets three callbacks: open the type popup for a row,
 * fall back to the section card when the list is emptied, and move on by clicking the next
 * section's card. That chains phone, email, address, events, website, relation and then work. The
 * setup functions prefer the current adapter's rows when an adapter already exists, so calling one
 * again rebuilds its list without losing edits. Clicks are routed to EditContactClickHandler and
 * EditContactClickListener by selector number; the name, label, keyboard and popup helpers are
 * public for those classes.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContactDetailsAdapter
import app.adapters.NumberAdapter
import app.adapters.PhoneTypeAdapter
import app.binding.EditContactBinding
import app.callback.CallbackDispatcher
import app.calls.NameUtilsKt
import app.calls.fadeIn
import app.calls.getTypeOrder
import app.calls.hide
import app.listeners.BaseCallActivity
import app.listeners.ContactFieldMenuAction
import app.listeners.ContactNameTintWatcher
import app.listeners.EditContactCallbacks
import app.listeners.EditContactClickHandler
import app.listeners.EditContactClickListener
import app.listeners.EditFieldLabelAction
import app.listeners.EditorActionListener
import app.tasks.UiActionRunnable
import com.bumptech.glide.Glide
import layouts.PopupTypesBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website

/**
 * Edits a stored contact ("contactId" extra: its raw contact id). The form is filled from the
 * local record and the provider's detail rows; EditContactClickHandler saves it through
 * ContactViewModel.updateContactDetails and returns the new "display_name" with RESULT_OK.
 */
class EditContactActivityNew : BaseCallActivity() {

    /**
     * Inflated on first access; onCreate reads it first in setContentView, so all views exist
     * before any field is filled.
     */
    val binding by lazy { EditContactBinding.inflate(layoutInflater) }

    /**
     * Set by the setup functions; they test isInitialized to choose between reusing these
     * adapters' rows and loading fresh data, and reading one before its setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterEditNumberList: NumberAdapter
    lateinit var adapterEditEmailList: ContactDetailsAdapter
    lateinit var adapterEditAddressList: ContactDetailsAdapter
    lateinit var adapterEditWebsiteList: ContactDetailsAdapter
    lateinit var adapterEditRelationList: ContactDetailsAdapter
    lateinit var adapterEditEventsList: ContactDetailsAdapter

    /** The same adapters under the names the popup actions read. */
    @JvmField var numberAdapter: NumberAdapter? = null
    @JvmField var emailAdapter: ContactDetailsAdapter? = null
    @JvmField var addressAdapter: ContactDetailsAdapter? = null
    @JvmField var websiteAdapter: ContactDetailsAdapter? = null
    @JvmField var relationAdapter: ContactDetailsAdapter? = null
    @JvmField var eventAdapter: ContactDetailsAdapter? = null

    /**
     * Replaced on every showTypePopup; both stay uninitialized until the first popup opens.
     */
    lateinit var customPopupLayout: PopupTypesBinding
    lateinit var popupWindow: PopupWindow

    /** The local record being edited, and the same contact with its provider detail rows. */
    lateinit var contact: Contacts
    /**
     * Set from the provider fill, or to contact itself when that returns null, so after onCreate
     * passes the lookup it is always set.
     */
    lateinit var contactExtra: Contacts
    var contactId: String = ""

    @JvmField var photoUri: Uri? = null

    /** Crop screen result: the cropped photo (CallbackDispatcher kind 23). */
    @JvmField val contactPickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            CallbackDispatcher(this, 23).onActivityResult(result)
        }

    /** Photo picker; the picked image goes on to the crop screen (EditContactCallbacks). */
    @JvmField val permissionLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            EditContactCallbacks(this).onActivityResult(uri)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes "", which toIntOrNull turns into the lookup id -1.
        contactId = intent.getStringExtra("contactId") ?: ""
        // Example: "42" looks up [42], while a non-numeric extra looks up [-1]; firstOrNull yields
        // null when the store returns nothing.
        val stored = contactViewModel.repository.contactsStore.getByIds(listOf(contactId.toIntOrNull() ?: -1)).firstOrNull()
        if (stored == null) {
            // Returning right after finish keeps every lateinit below unread, since contact and
            // contactExtra stay unset on this path.
            finish()
            return
        }
        contact = stored
        // The provider fill is given the stored display name; a null result leaves contactExtra
        // equal to contact.
        contactExtra = contactViewModel.fillContactFromProvider(this, contactId, stored.display_name) ?: stored

        binding.edtDisplayName.setText(contact.display_name)
        binding.edtFirstName.setText(contact.first_name)
        binding.edtMiddleName.setText(contact.middle_name)
        binding.edtSurname.setText(contact.surname)
        // Work info, note and the detail lists come only from contactExtra, not from the local
        // record.
        contactExtra.workInfo?.let {
            binding.edtCompany.setText(it.company)
            binding.edtDepartment.setText(it.department)
            binding.edtJobTitle.setText(it.jobTitle)
        }
        binding.edtNote.setText(contactExtra.note ?: "")
        // Runs after the three work fields are filled, so the collapsed card shows their joined
        // text from the start.
        updateWorkInfoLabel()
        // Skips both an empty string and the literal text "null", so neither is handed to Glide as
        // a photo URI.
        if (contact.photoUri.isNotEmpty() && contact.photoUri != "null") {
            Glide.with(this).load(Uri.parse(contact.photoUri)).into(binding.imgContact)
        }

        // The same selector number means different actions in the two classes; for example 6 is
        // back on EditContactClickListener but the work card on EditContactClickHandler.
        binding.imgBack.setOnClickListener(EditContactClickListener(this, 6))
        binding.btnSave.setOnClickListener(EditContactClickHandler(this, 8))
        binding.cardAddImage.setOnClickListener(EditContactClickHandler(this, 7))
        binding.txtAddPicture.setOnClickListener(EditContactClickListener(this, 5))
        binding.cardName.setOnClickListener(EditContactClickHandler(this, 0))
        binding.imgDownName.setOnClickListener(EditContactClickListener(this, 1))
        binding.imgUpName.setOnClickListener(EditContactClickHandler(this, 2))
        binding.cardPhone.setOnClickListener(EditContactClickHandler(this, 3))
        binding.cardAddress.setOnClickListener(EditContactClickHandler(this, 4))
        binding.cardWebsite.setOnClickListener(EditContactClickHandler(this, 5))
        binding.cardWork.setOnClickListener(EditContactClickHandler(this, 6))
        binding.imgDownWork.setOnClickListener(EditContactClickListener(this, 0))
        binding.imgUpWork.setOnClickListener(EditContactClickHandler(this, 1))
        binding.cardEmail.setOnClickListener(EditContactClickListener(this, 2))
        binding.cardEvents.setOnClickListener(EditContactClickListener(this, 3))
        binding.cardRelation.setOnClickListener(EditContactClickListener(this, 4))
        binding.edtDisplayName.addTextChangedListener(ContactNameTintWatcher(this))
        binding.edtDisplayName.setOnEditorActionListener(EditorActionListener(this, 2))

        // Every list exists from the start (the save reads them all); sections that already hold
        // values are shown as lists, empty ones keep their card.
        setupNumberList()
        setupEmailList()
        setupAddressList()
        setupEventList()
        setupWebsiteList()
        setupRelationList()
        // The number list always has at least one row (setupNumberList adds one), so the phone
        // section always opens expanded and its card is hidden.
        binding.cardPhone.hide()
        binding.rvEditNumbers.fadeIn(200L)
        // performClick runs the card's own listener as if tapped; these checks read contactExtra,
        // so only sections with provider rows open on entry.
        if (!contactExtra.emails?.emailList.isNullOrEmpty()) binding.cardEmail.performClick()
        if (!contactExtra.address?.addressList.isNullOrEmpty()) binding.cardAddress.performClick()
        if (!contactExtra.event?.eventList.isNullOrEmpty()) binding.cardEvents.performClick()
        if (!contactExtra.website?.websiteList.isNullOrEmpty()) binding.cardWebsite.performClick()
        if (!contactExtra.relation?.relationList.isNullOrEmpty()) binding.cardRelation.performClick()
    }

    /** Splits the one-line name into the first, middle and surname fields. */
    fun syncNameFields() {
        // The name is trimmed before splitting, so leading or trailing spaces never end up in the
        // first name or the surname.
        val (first, middle, surname) = NameUtilsKt.splitName(binding.edtDisplayName.text.toString().trim())
        binding.edtFirstName.setText(first)
        binding.edtMiddleName.setText(middle)
        binding.edtSurname.setText(surname)
    }

    /** Joins the first, middle and surname fields back into the one-line name. */
    fun composeDisplayName() {
        // Each part is trimmed before joining, so stray spaces in one field do not reach the
        // one-line name.
        binding.edtDisplayName.setText(
            NameUtilsKt.formatFullName(
                binding.edtFirstName.text.toString().trim(),
                binding.edtMiddleName.text.toString().trim(),
                binding.edtSurname.text.toString().trim()
            )
        )
    }

    /** The collapsed work card shows the entered work info, or its title when there is none. */
    fun updateWorkInfoLabel() {
        // Order is job title, department, company, with empty parts dropped. Example: "Lead", ""
        // and "North" give "Lead, North".
        val info = listOf(
            binding.edtJobTitle.text.toString().trim(),
            binding.edtDepartment.text.toString().trim(),
            binding.edtCompany.text.toString().trim()
        ).filter { it.isNotEmpty() }.joinToString(", ")
        // When all three are empty the card falls back to the work_info string.
        binding.txtWork.text = info.ifEmpty { getString(R.string.work_info) }
    }

    fun hideKeyboard() {
        // currentFocus is null when nothing has focus; the fallback View keeps the call running
        // rather than failing on null.
        val focusedView = currentFocus ?: View(this)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    fun setupNumberList() {
        // Rows are copied into a new list. Their source is the live adapter's rows if one exists,
        // else contactExtra's numbers, else contact's, else nothing.
        val items = ArrayList<NumberModel>(
            if (::adapterEditNumberList.isInitialized) adapterEditNumberList.numbers
            else contactExtra.numberList ?: contact.numberList ?: emptyList()
        )
        // Guarantees one row, seeded with the contact's main number, so the list never starts
        // empty.
        if (items.isEmpty()) items.add(NumberModel("2", contact.number, ""))
        binding.rvEditNumbers.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapterEditNumberList = NumberAdapter(
            this, "", items,
            { view: View, index: Int, type: Int, label: String, item: NumberModel -> showTypePopup(view, index, type, label, item) },
            { binding.cardPhone.fadeIn(200L); binding.rvEditNumbers.hide() },
            { _: Int -> binding.cardEmail.performClick() }
        )
        // Mirrors the lateinit adapter into the nullable field that the popup actions read.
        numberAdapter = adapterEditNumberList
        binding.rvEditNumbers.adapter = adapterEditNumberList
    }

    fun setupEmailList() {
        // On a rebuild the current adapter's rows win over contactExtra, so edits made in the list
        // survive.
        adapterEditEmailList = detailsAdapter(
            binding.rvEditEmails,
            if (::adapterEditEmailList.isInitialized) adapterEditEmailList.items else contactExtra.emails?.emailList,
            Email("", 1),
            { binding.cardEmail.fadeIn(200L); binding.rvEditEmails.hide() },
            { binding.cardAddress.performClick() }
        )
        emailAdapter = adapterEditEmailList
    }

    fun setupAddressList() {
        // Same pattern as emails; when opened, its next-section callback moves on to events.
        adapterEditAddressList = detailsAdapter(
            binding.rvEditAddress,
            if (::adapterEditAddressList.isInitialized) adapterEditAddressList.items else contactExtra.address?.addressList,
            Address("", "", "", "", "", 1),
            { binding.cardAddress.fadeIn(200L); binding.rvEditAddress.hide() },
            { binding.cardEvents.performClick() }
        )
        addressAdapter = adapterEditAddressList
    }

    fun setupEventList() {
        // A blank Event row stands in when there are no events; its next-section callback opens
        // the website card.
        adapterEditEventsList = detailsAdapter(
            binding.rvEditEvents,
            if (::adapterEditEventsList.isInitialized) adapterEditEventsList.items else contactExtra.event?.eventList,
            Event("", 3),
            { binding.cardEvents.fadeIn(200L); binding.rvEditEvents.hide() },
            { binding.cardWebsite.performClick() }
        )
        eventAdapter = adapterEditEventsList
    }

    fun setupWebsiteList() {
        // Website's blank row passes its type as the string "1", unlike the int types of the other
        // details.
        adapterEditWebsiteList = detailsAdapter(
            binding.rvEditWebsite,
            if (::adapterEditWebsiteList.isInitialized) adapterEditWebsiteList.items else contactExtra.website?.websiteList,
            Website("", "1"),
            { binding.cardWebsite.fadeIn(200L); binding.rvEditWebsite.hide() },
            { binding.cardRelation.performClick() }
        )
        websiteAdapter = adapterEditWebsiteList
    }

    fun setupRelationList() {
        // The last detail list; its next-section callback opens the work card rather than another
        // list.
        adapterEditRelationList = detailsAdapter(
            binding.rvEditRelation,
            if (::adapterEditRelationList.isInitialized) adapterEditRelationList.items else contactExtra.relation?.relationList,
            Relation("", 1),
            { binding.cardRelation.fadeIn(200L); binding.rvEditRelation.hide() },
            { binding.cardWork.performClick() }
        )
        relationAdapter = adapterEditRelationList
    }

    /** Builds one detail list from its current rows (one blank row when there are none). */
    private fun detailsAdapter(
        recyclerView: RecyclerView,
        rows: List<Any>?,
        blank: Any,
        onEmptied: () -> Unit,
        onNext: () -> Unit
    ): ContactDetailsAdapter {
        // Copies rows so the adapter owns its own list; null and empty input both become a single
        // blank row.
        val items = ArrayList<Any>(rows ?: emptyList())
        if (items.isEmpty()) items.add(blank)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = ContactDetailsAdapter(
            this, "", items,
            { view, index, type, label, item -> showTypePopup(view, index, type, label, item) },
            onEmptied,
            { _ -> onNext() }
        )
        recyclerView.adapter = adapter
        return adapter
    }

    /** Opens the type chooser for one row below the tapped view. */
    private fun showTypePopup(view: View, index: Int, type: Int, label: String, item: Any) {
        // Only one popup is kept; an open one is dismissed before a new one replaces the fields.
        if (::popupWindow.isInitialized && popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        // A fresh binding each time, so no view or adapter state carries over from the previous
        // popup.
        customPopupLayout = PopupTypesBinding.inflate(layoutInflater)
        popupWindow = PopupWindow(customPopupLayout.root, WRAP_CONTENT, WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        customPopupLayout.rvTypes.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The type list comes from getTypeOrder for this row's item; the two actions receive the
        // row index to write the choice back.
        customPopupLayout.rvTypes.adapter = PhoneTypeAdapter(
            this,
            getTypeOrder(this, item).toTypedArray(),
            type,
            label,
            item,
            ContactFieldMenuAction(label, this, item, index),
            EditFieldLabelAction(this, item, index)
        )
        // A tap on the popup's root runs selector 7 of EditContactClickListener.
        customPopupLayout.root.setOnClickListener(EditContactClickListener(this, 7))
        popupWindow.animationStyle = R.style.PopupAnimation
        // The popup is anchored just below the tapped row view.
        popupWindow.showAsDropDown(view)
    }

    /** After the list has laid out, focuses the given field of its first row. */
    @JvmName("scrollRecyclerDelayedOn")
    fun RecyclerView.scrollRecyclerDelayed(viewId: Int) {
        // With two arguments this resolves to the member function below, not to itself. The
        // JvmName is needed because both functions compile to the same (RecyclerView, int)
        // signature.
        scrollRecyclerDelayed(this, viewId)
    }

    fun scrollRecyclerDelayed(recyclerView: RecyclerView, viewId: Int) {
        // A fixed 200 ms delay, the same length as the fadeIn calls here, on the main looper so
        // UiActionRunnable touches views on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(this, recyclerView, viewId), 200L)
    }

    companion object {
        const val defaultValue = 0
    }
}
