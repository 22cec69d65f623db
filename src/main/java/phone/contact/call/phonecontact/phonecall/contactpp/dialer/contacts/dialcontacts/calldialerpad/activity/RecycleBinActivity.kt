/*
 * onCreate inflates the binding and builds the adapter with an empty list and a
 * RecycleBinListener. It then observes the repository's contactsCache, and ContactListObserver
 * fills the list and keeps it current. The 30-day switch and the adapter's showDays both read
 * isDeleteAfter30Days once, at creation. Selection mode is driven from outside through
 * setSelectionMode and updateSelectionCount, which swap the top bar for the selection bar and
 * write the count. Back first leaves selection mode and only then leaves the screen.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.os.Bundle
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DeletedContactsAdapter
import app.binding.ActivityRecycleBinBinding
import app.calls.hide
import app.calls.isDeleteAfter30Days
import app.calls.show
import app.listeners.BaseCallActivity
import app.listeners.ContactListObserver
import app.listeners.RecycleBinClickListener
import app.listeners.RecycleBinClickListener2
import app.listeners.RecycleBinListener
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts

/**
 * Recycle bin: the contacts deleted from the app (tbl_deleted_contacts), newest first. They can be
 * restored, deleted for good or all emptied; the switch turns the purge after 30 days on or off.
 */
class RecycleBinActivity : BaseCallActivity() {

    /**
     * lateinit: reading binding or adapter, or any getter that returns adapter, before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRecycleBinBinding

    lateinit var adapter: DeletedContactsAdapter

    @JvmField
    var popupWindow: PopupWindow? = null

    /** Other names callers use for the one list adapter. */
    val recycleBinAdapter: DeletedContactsAdapter
        get() = adapter

    fun getDeletedContactsAdapter(): DeletedContactsAdapter = adapter

    fun getDeletedAdapter(): DeletedContactsAdapter = adapter

    /**
     * Returns the list adapter, not a view model, whatever the name says.
     */
    fun getViewModel(): DeletedContactsAdapter = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecycleBinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The last argument is a callback that ignores its DeletedContacts; RecycleBinListener
        // carries the row handling.
        adapter = DeletedContactsAdapter(this, ArrayList(), RecycleBinListener(this)) { _: DeletedContacts -> }
        // showDays follows the stored 30-day setting as read at creation, the same value the
        // switch starts with.
        adapter.showDays = isDeleteAfter30Days(this)
        binding.rvDeletedContacts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDeletedContacts.adapter = adapter

        binding.swDeleteAfter30Days.isChecked = isDeleteAfter30Days(this)
        binding.swDeleteAfter30Days.setOnClickListener(RecycleBinClickListener(this, 0))
        binding.imgCloseSelection.setOnClickListener(RecycleBinClickListener(this, 1))
        binding.imgDelete.setOnClickListener(RecycleBinClickListener(this, 2))
        binding.imgBack.setOnClickListener(RecycleBinClickListener2(this, 0))
        binding.imgMore.setOnClickListener(RecycleBinClickListener2(this, 1))
        binding.btnRestore.setOnClickListener(RecycleBinClickListener2(this, 2))
        binding.btnEmptyBin.setOnClickListener(RecycleBinClickListener2(this, 3))

        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        contactViewModel.repository.contactsCache.observeAll().observe(this, ContactListObserver(this, 0))
    }

    /** Shows the selection bar (count, close, delete) in place of the top bar, or back. */
    fun setSelectionMode(selectionMode: Boolean) {
        // onBackPressed reads this flag to decide whether back leaves selection mode or the
        // screen.
        adapter.isSelectionMode = selectionMode
        if (selectionMode) {
            binding.llTopBar.hide()
            binding.llSelection.show()
        } else {
            binding.llSelection.hide()
            binding.llTopBar.show()
        }
        updateSelectionCount(adapter.isAllSelected)
    }

    /** Writes how many rows are selected into the selection bar. */
    fun updateSelectionCount(isSelectAll: Boolean) {
        // The count is the size of adapter.selection.selectedItems, written as plain text.
        binding.txtSelect.text = adapter.selection.selectedItems.size.toString()
    }

    fun updateSelectAllState(isSelectAll: Boolean) {
        updateSelectionCount(isSelectAll)
    }

    /** The bin shows no native ad; ad services here load nothing. */
    fun loadNativeAd(hasItems: Boolean) {
    }

    override fun onBackPressed() {
        if (adapter.isSelectionMode) {
            setSelectionMode(false)
            // The bars are swapped back first, then the adapter clears its own selection state.
            adapter.exitSelection()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
