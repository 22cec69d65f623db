/*
 * Lists stored speed dials and lets a row be deleted, refreshing the list and an empty-state
 * label. The layout is inflated lazily on first access of binding, which happens in
 * setContentView. The store is created next, before setupRecycler reads it. Each resume first
 * deletes speed dials whose number matches no contact with a display name, then rebuilds the list.
 * On first launch the list is therefore built twice, once in onCreate and once in onResume.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import androidx.viewbinding.ViewBindings
import app.calls.SpeedDialStore
import app.calls.hide
import app.calls.show
import app.adapters.SpeedDialAdapter
import app.binding.ListItemBinding
import app.listeners.BaseCallActivity
import app.listeners.SpeedDialListBackClickListener

class SpeedDialListActivity : BaseCallActivity() {

    /**
     * Null until onCreate. Every use goes through ?., so a read before then yields an empty list
     * and a delete does nothing.
     */
    var speedDialStore: SpeedDialStore? = null

    // Bind the inflated layout's views, failing on the first one that is missing
    val binding: ListItemBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_speed_dial_list, null, false)
        var missingId = R.id.imgBack
        val iconView = ViewBindings.findChildViewById(view, R.id.imgBack) as ImageView?
        if (iconView != null) {
            missingId = R.id.llTopBar
            val llTopBar = ViewBindings.findChildViewById(view, R.id.llTopBar) as LinearLayout?
            if (llTopBar != null) {
                missingId = R.id.rvSpeedDialList
                val rvSpeedDialList = ViewBindings.findChildViewById(view, R.id.rvSpeedDialList) as RecyclerView?
                if (rvSpeedDialList != null) {
                    missingId = R.id.txtHeading
                    val txtHeading = ViewBindings.findChildViewById(view, R.id.txtHeading) as TextView?
                    if (txtHeading != null) {
                        missingId = R.id.txtNoDataFound
                        val txtNoDataFound = ViewBindings.findChildViewById(view, R.id.txtNoDataFound) as TextView?
                        if (txtNoDataFound != null) {
                            return@lazy ListItemBinding(
                                view as LinearLayout, iconView, llTopBar, rvSpeedDialList, txtHeading, txtNoDataFound
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        speedDialStore = SpeedDialStore(this)

        binding.iconView.setOnClickListener(SpeedDialListBackClickListener(this))

        setupRecycler()
    }

    /**
     * Builds a new adapter from a fresh read of the store on each call, using an empty list when
     * the store is missing. The delete callback calls this method again, so each deletion replaces
     * the adapter.
     */
    fun setupRecycler() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        // After a delete the store is read again and the list rebuilt without the row.
        val adapter = SpeedDialAdapter(this, speedDialStore?.getAllSpeedDials() ?: ArrayList(), { speedDial ->
            speedDialStore?.deleteSpeedDial(speedDial.digit, true)
            setupRecycler()
            val updated = speedDialStore?.getAllSpeedDials()
            val isEmpty = updated.isNullOrEmpty()
            val txtNoDataFound = binding.txtNoDataFound
            if (isEmpty) {
                txtNoDataFound.show()
            } else {
                txtNoDataFound.hide()
            }
        })
        recyclerView.adapter = adapter

        // The empty label shows when the store is null or returns no items, and hides otherwise.
        val updated = speedDialStore?.getAllSpeedDials()
        val isEmpty = updated.isNullOrEmpty()
        val txtNoDataFound = binding.txtNoDataFound
        if (isEmpty) {
            txtNoDataFound.show()
        } else {
            txtNoDataFound.hide()
        }
    }


    override fun onBackPressed() {
        // When nothing has focus, a new unattached View is used so that windowToken can be read
        // without a null check. The keyboard is hidden before finish.
        val currentFocus = this.currentFocus ?: View(this)
        (this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus.windowToken, 0
        )
        finish()
    }



    override fun onResume() {
        super.onResume()
        // Each stored item is looked up by phone number. It is kept only when a contact is found
        // with a non-empty display_name. For example, digit 2 pointing at a number with no contact
        // is deleted, while digit 3 for a contact named with a display name stays. Deletes here
        // pass false, unlike the true passed by the row callback.
        speedDialStore?.getAllSpeedDials()
            ?.mapNotNull { speedDialItem ->

                val contact = getContactViewModel().repository.findByPhoneNumber(speedDialItem.phoneNumber)
                if (contact?.display_name.isNullOrEmpty())
                    speedDialItem
                else
                    null
            }?.forEach {
                speedDialStore?.deleteSpeedDial(it.digit, false)
            }


        // Rebuilt after pruning so the list and the empty label reflect the deletions.
        setupRecycler()
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
