/*
 * Shows a searchable contact list for picking a contact, using the same layout binding as the
 * emergency screen with the Done button hidden at first. onCreate reads the "selectedContact"
 * extra (an empty string when it is absent) into a shared reference. It builds an empty adapter,
 * then launches InitUiSuspendLambda in the lifecycle scope with that reference and a first-load
 * flag. updateSelection pushes the adapter's rows to the view model and saves selectedContacts,
 * and does nothing while the adapter is empty. The keyboard is hidden on back and on each resume.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContactSelectAdapter
import app.calls.attachFastScroller
import app.calls.hide
import app.calls.observeKeyboardVisibility
import app.listeners.BaseCallActivity
import app.listeners.BottomArrowScrollListener
import app.listeners.ContactSelectedHandler
import app.listeners.ContactSelectionBackClickListener
import app.listeners.ContactSelectionClickListener
import app.listeners.ContactSelectionPaddingUpdater
import app.listeners.EditorActionListener
import app.listeners.InitUiSuspendLambda
import app.listeners.SearchTextWatcher2
import app.tasks.DispatchRunnable
import app.ui.dialog.DialogClickListener
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import app.binding.AddFavBinding

class ContactSelectionActivity : BaseCallActivity() {

    val binding by lazy { AddFavBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate before the layout manager, updateSelection or the adapter getter read it.
     */
    lateinit var adapterFavContacts: ContactSelectAdapter

    /**
     * Exposed as a plain field so that code outside this class can read and replace the full list.
     */
    @JvmField
    var allContacts: ArrayList<Contacts> = ArrayList()
    var selectedContacts: ArrayList<Contacts> = ArrayList()

    val handler: Handler = Handler(Looper.getMainLooper())

    val refreshRunnable: Runnable = DispatchRunnable(this, 25)

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Two calls in a fixed order: the adapter's rows become the view model's selection, then this
     * activity's selectedContacts list is saved. An empty adapter returns before either call.
     */
    fun updateSelection() {
        if (adapterFavContacts.contacts.isEmpty()) return
        contactViewModel.setSelectedContacts(adapterFavContacts.contacts)
        contactViewModel.saveSelection(this, selectedContacts)
    }

    /**
     * Hides the soft keyboard bound to the search box's window before the normal back handling
     * runs.
     */
    override fun onBackPressed() {
        val searchView: View = binding.etSearch
        try {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)
        } catch (e: Exception) {
            // Failing to hide the keyboard must not block going back
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appBarLayout.attachFastScroller(binding.fastscroller)
        // Hidden from the start; nothing in onCreate shows it again.
        binding.btnDone.hide()
        // A mutable box, so the suspend lambda reads the same value that is set below.
        val selectedContact = Ref.ObjectRef<String>()
        selectedContact.element = intent.getStringExtra("selectedContact") ?: ""

        adapterFavContacts = ContactSelectAdapter(this, arrayListOf(), ContactSelectedHandler(this))

        binding.rvContacts.layoutManager = object : LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        ) {
            // After each layout, compares the count of fully visible rows with the adapter's size.
            // For example, rows 0 to 7 visible gives 8, so 20 items show the scroller and 8 hide
            // it.
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                val firstVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = findLastCompletelyVisibleItemPosition()
                val visibleItemCount: Int =
                    lastVisibleItemPosition - firstVisibleItemPosition + 1
                val totalItemCount: Int = adapterFavContacts.itemCount
                if (totalItemCount > visibleItemCount) {
                    binding.fastscroller.visibility = View.VISIBLE
                } else {
                    binding.fastscroller.visibility = View.GONE
                }
            }
        }

        binding.rvContacts.addOnScrollListener(BottomArrowScrollListener(this))
        binding.rvContacts.adapter = adapterFavContacts

        binding.fastscroller.setRecyclerView(binding.rvContacts)
        binding.fastscroller.setLayouts(
            R.layout.recycler_view_fast_scroller__fast_scroller,
            R.id.fastscroller_bubble,
            R.id.fastscroller_handle
        )


        // Shared with InitUiSuspendLambda so it can tell the first load apart; it starts as true.
        val firstLoad = Ref.BooleanRef()
        firstLoad.element = true


        binding.imgBottomArrow.setOnClickListener(DialogClickListener(this,5))

        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch(
            block = InitUiSuspendLambda(this@ContactSelectionActivity, firstLoad, selectedContact, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )

        binding.imgBack.setOnClickListener(ContactSelectionBackClickListener(this))


        binding.btnDone.setOnClickListener(ContactSelectionClickListener(this,0))

        binding.etSearch.setOnEditorActionListener(EditorActionListener(this,1))

        binding.etSearch.addTextChangedListener(SearchTextWatcher2(this))

        // Updates padding whenever the keyboard appears or disappears.
        binding.root.observeKeyboardVisibility(ContactSelectionPaddingUpdater(this) as (Boolean) -> Unit)

        binding.imgCloseSearch.setOnClickListener(ContactSelectionClickListener(this,1))
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard on every return to this screen, not only on the first start.
        hideKeyboard()
    }

    /**
     * Hides the soft keyboard bound to the search box's window token.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.etSearch.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
        )
    }

    /** The list's adapter, as the search watcher (SearchTextWatcher2) reaches it. */
    val adapter: ContactSelectAdapter
        get() = adapterFavContacts
}
