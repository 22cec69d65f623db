/*
 * Shows the device's contacts in a RecyclerView, with a fast scroller and a jump-to-bottom button
 * taken from the host activity's layout, and filters the rows by the shared search text.
 * onViewCreated builds the shared adapter, then subscribes to the view model's shared LiveData for
 * sort order, name format, toast messages, search text and stored contacts.
 * requestContactPermissions checks six phone and contact permissions; once all are granted it
 * syncs contacts and starts another contact observer. filterContacts matches against whatever
 * contactsList holds when it runs, so an empty contactsList always gives an empty result.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import app.adapters.ContactsAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.selection.SelectionChangeListener
import app.ui.listeners.AllContactClickHandler
import app.ui.listeners.AllContactSearchCallback
import app.ui.listeners.ContactScrollListener
import app.ui.listeners.NameFormatListener
import app.ui.listeners.SortByListener
import listeners.ContactsObserver
import app.listeners.ContactListObserver
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.FragmentAllContactBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel
import app.calls.CallUtils as LanguageManager
import app.calls.hide
import app.calls.isDefaultDialer
import app.calls.setCollapsingScrollFlags
import app.calls.show

@AndroidEntryPoint
class AllContactFragment : Hilt_AllContactFragment() {

    /**
     * These members are static, so every instance shares them. adapterContacts is replaced each
     * time a view is created, and getContactsAdapter throws UninitializedPropertyAccessException
     * if it runs before the first onViewCreated.
     */
    companion object {
        var isSearching = false
        lateinit var adapterContacts: ContactsAdapter

        /** The shared adapter, for the main screen's back handling (selection mode). */
        @JvmStatic
        fun getContactsAdapter(): ContactsAdapter = adapterContacts
    }

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentAllContactBinding

    private val contactViewModel: ContactViewModel by viewModels()

    /**
     * The unfiltered source for filterContacts, which reads it but never changes it.
     */
    var contactsList: ArrayList<Contacts> = ArrayList()
    private val language: Language = Language.ENGLISH

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and only gets rows through updateContacts. The selection
        // callbacks use as?, so they do nothing when the parent fragment is not a
        // ContactsFragment.
        adapterContacts =
            ContactsAdapter(requireActivity(), ArrayList(), object : SelectionChangeListener {
                // The contacts tab that pages this list shows the selection bar and its count.
                override fun onSelectionModeChanged(selectionMode: Boolean) {
                    (parentFragment as? ContactsFragment)?.setSelectionMode(selectionMode)
                }

                override fun onSelectionCountChanged(isSelectAll: Boolean) {
                    (parentFragment as? ContactsFragment)?.updateSelectedCount(isSelectAll)
                }
            }, true, AllContactClickHandler(this))
        binding.rvContacts.apply {
            layoutManager =
                object : LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false){
                    override fun onLayoutCompleted(state: RecyclerView.State) {
                        super.onLayoutCompleted(state)
                        findFirstVisibleItemPosition()
                        findLastVisibleItemPosition()
                    }
                }
            // Inside apply, this is the RecyclerView, so the listener gets both the fragment and
            // the list it scrolls.
            addOnScrollListener(ContactScrollListener(this@AllContactFragment, this))
            adapter = adapterContacts
        }
        // The fast scroller and the arrow button come from the activity, not from this binding.
        // The host layout must contain these ids, or these calls fail.
        requireActivity().findViewById<RecyclerViewFastScroller>(R.id.fastscroller2).apply {
            this.setRecyclerView(binding.rvContacts)
            this.setViews(
                R.layout.recycler_view_fast_scroller__fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle
            )
            // The letter bubble that goes with the scroll position is drawn in this fragment's
            // txtCurrentHead.
            bubbleTextView = binding.txtCurrentHead
        }
        requireActivity().findViewById<ShadowLayout>(R.id.imgBottomArrow2).setOnClickListener {
            // Jumps to the last row. With 25 items it scrolls to position 24.
            binding.rvContacts.scrollToPosition(adapterContacts.itemCount - 1)
        }
        // Any exception during this block skips the registrations after the failing one, and
        // nothing reports it.
        try {
            ContactViewModel.sortByLiveData.observe(viewLifecycleOwner) { order ->
                SortByListener.INSTANCE.invoke(order)
            }
            ContactViewModel.nameFormatLiveData.observe(viewLifecycleOwner) { format ->
                NameFormatListener.INSTANCE.invoke(format)
            }
            ContactViewModel.sortByLiveData.observe(viewLifecycleOwner) { order ->
            }
            ContactViewModel.nameFormatLiveData.observe(viewLifecycleOwner) { format ->
            }

            // Each of these observers is tied to viewLifecycleOwner, so it stops when the view is
            // destroyed and is registered again when a new view is created.
            ContactViewModel.toastMessageLiveData.observe(
                viewLifecycleOwner,
                AllContactSearchCallback(this)
            )
            // The search field's text (SearchTextWatcher publishes it) filters the list.
            ContactViewModel.searchText.observe(viewLifecycleOwner) { filterContacts(it) }

            // Room-style LiveData from the DAO delivers the stored contacts now and after each
            // change. The observer gets this fragment and the tag 0.
            contactViewModel.repository.contactDao.getContactsLiveData().observe(
                viewLifecycleOwner, ContactsObserver(this, 0)
            )


        } catch (_: Exception) {
        }
        LanguageManager.getLanguage(requireActivity().applicationContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request 901 returns, permissions are checked again with isFirst false, so no new
        // system prompt appears.
        if (requestCode == 901) {
            requestContactPermissions(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Runs for any request code, including the 201 sent below. The state is checked again without
     * prompting, so a grant given in the dialog takes effect here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        requestContactPermissions(false)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }
    val handler = Handler(Looper.getMainLooper())
    val refreshTask = Runnable {
    }
    /**
     * Only a call with isFirst true can show the system dialog. The result is handled right away
     * with the current grant state, and the user's answer comes back later through
     * onRequestPermissionsResult.
     */
    fun requestContactPermissions(isFirst: Boolean) {
        val activity = requireActivity()

        val handlePermissionResult = { allPermissionsGranted: Boolean, isAnyPermissionShouldShowRationale2: Boolean ->

            if (allPermissionsGranted) {
                (requireActivity().application as MyApp).registerContactObservers()
                // Runs only when all six permissions are held. It registers the app-level
                // observers, syncs contacts, lets the toolbar collapse again and hides the empty
                // panel.
                contactViewModel.syncContacts(requireActivity())
                requireActivity().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout2)
                    .setCollapsingScrollFlags(true)
                hide(binding.llNoContacts)

                // Observe contacts
                contactViewModel.repository.contactDao.getContactsLiveData()
                    .observe(requireActivity(), ContactListObserver(this, 1))
            }
        }

        val permissionsList = arrayOf(
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.CALL_PHONE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG"
        )

        // The rationale is only checked for permissions that are still missing
        var allPermissionsGranted = true
        var isAnyPermissionShouldShowRationale = false
        // Example: READ_CONTACTS granted and CALL_PHONE denied with a rationale pending gives
        // allPermissionsGranted false and the rationale flag true, so the dialog is not shown even
        // on the first call.
        for (permission in permissionsList) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    isAnyPermissionShouldShowRationale = true
                }
                allPermissionsGranted = false
            }
        }

        // The system dialog is shown only on the first call, and only when no missing permission
        // has a rationale pending.
        if (isFirst && !allPermissionsGranted && !isAnyPermissionShouldShowRationale) {
            ActivityCompat.requestPermissions(activity, permissionsList, 201)
        }

        handlePermissionResult(allPermissionsGranted, isAnyPermissionShouldShowRationale)

    }

    /**
     * Names match without regard to case; numbers match only with exact case. An empty query
     * matches every contact, because contains("") is true, so the full contactsList comes back and
     * isSearching becomes false. Example: "ann" matches "Joanna", and "555" matches "+1 555 0100".
     */
    fun filterContacts(query: String) {

        isSearching = query.isNotEmpty()
        // postValue hands the value to the main thread later, so observers do not see it inside
        // this call.
        ContactViewModel.isImporting.postValue(isSearching)
        val filteredList = ArrayList<Contacts>().apply {

            contactsList.forEach { contact ->
                if (contact.display_name.contains(query, ignoreCase = true) || contact.number.contains(
                        query, ignoreCase = false
                    )
                ) {
                    add(contact)
                }

            }
        }

        filteredList.let {
            // An empty result shows the no-contacts panel and freezes the toolbar only when the
            // app is the default dialer. Otherwise it falls through and shows an empty list with
            // the panel hidden.
            if (it.isEmpty()) {
                if (isDefaultDialer(requireActivity())) {
                    requireActivity().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout2)
                        .setCollapsingScrollFlags(false)
                    show(binding.llNoContacts)
                    // highlightText is set before updateContacts, so the rows bound by the update
                    // highlight the new query.
                    adapterContacts.highlightText = query
                    adapterContacts.updateContacts(filteredList)
                    return
                }
            }
            requireActivity().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout2)
                .setCollapsingScrollFlags(true)
            hide(binding.llNoContacts)
            // Non-empty results, and empty ones when the app is not the default dialer, end here:
            // the toolbar collapses normally and the panel is hidden.
            adapterContacts.highlightText = query
            adapterContacts.updateContacts(filteredList)
        }
    }


}
