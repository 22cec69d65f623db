/*
 * Lets the user pick emergency contacts from a searchable list of every contact and passes the
 * picks to the view model. onCreate builds the binding, an empty adapter, the fast scroller and
 * the listeners, and it preloads an interstitial when the ad config asks for one. Contacts arrive
 * through the view model's observer, and EmergencyListCallback gets the activity and a first-load
 * flag. Search text goes to filterContacts, which narrows allContacts into the adapter.
 * EmergencyHelper keeps the toggled rows in emergencyContacts, and saving records them in
 * selectedContacts before calling addToEmergency.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AddToEmergencyAdapter
import app.binding.AddFavBinding
import app.calls.attachFastScroller
import app.calls.hide
import app.calls.observeKeyboardVisibility
import app.calls.setCollapsingScrollFlags
import app.calls.show
import app.listeners.AddToEmergencyClickListener
import app.listeners.AddToEmergencyScrollListener
import app.listeners.BaseCallActivity
import app.listeners.DialPadPaddingLambda
import app.listeners.EditorActionHandler
import app.listeners.EmergencyContactToggleHandler
import app.listeners.EmergencyListCallback
import app.listeners.EmergencySearchWatcher
import app.listeners2.MultiClickListener
import app.tasks.DispatchRunnable
import kotlin.jvm.internal.Ref
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import ads2.AdManager

class AddToEmergencyActivity : BaseCallActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use shares the
     * same view tree.
     */
    val binding by lazy { AddFavBinding.inflate(layoutInflater) }

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onCreate before the layout manager or filterContacts can read it; reading it any
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapterFavContacts: AddToEmergencyAdapter

    /**
     * filterContacts always searches this full list rather than the adapter's current rows, so a
     * shorter query widens the result again.
     */
    @JvmField
    var allContacts: ArrayList<Contacts> = ArrayList()
    /**
     * Replaced by EmergencyHelper.updateContacts with a new ArrayList copy, so later edits to the
     * caller's list do not reach it.
     */
    @JvmField
    var emergencyContacts: ArrayList<Contacts> = ArrayList()

    val refreshRunnable: Runnable = DispatchRunnable(this, 23)


    companion object {
        const val INITIAL_INDEX = 0

        /** Read by the editor-action listener before it handles an action; holds no state. */
        const val DEFAULT_CODE = 0

        /** The search box's text watcher: filters the list by the query as typed. */
        @JvmStatic
        fun searchContacts(activity: AddToEmergencyActivity, query: String) = activity.filterContacts(query)


        @JvmStatic
        fun AddToEmergencyActivity.filterContacts(query: String) {

            val filteredList = allContacts.filter { contact ->
                contact.display_name.contains(query, true)
                        || contact.number.contains(query)
            }

            // No match turns the toolbar's collapsing scroll flags off and shows the no-data text,
            // and any match restores both; in either case the adapter gets the filtered list, even
            // when it is empty.
            if (filteredList.isEmpty()) {
                binding.collapsingToolbarLayout.setCollapsingScrollFlags(false)
                binding.txtNoDataFound.show()
            } else {
                binding.collapsingToolbarLayout.setCollapsingScrollFlags(true)
                binding.txtNoDataFound.hide()
            }
            adapterFavContacts.setContacts(filteredList)
        }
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

        // The interstitial is preloaded only when inter_when_done_emergency is set in the ad
        // config.
        if (AdManager.adConfig.inter_when_done_emergency) {
            AdManager.preloadInterstitialAd(this, AdManager.adConfig.adMob.inter_id_emergency)
        }

        binding.appBarLayout.attachFastScroller(binding.fastscroller)

        // Starts with no rows; the contact observer fills it later.
        adapterFavContacts =
            AddToEmergencyAdapter(this, arrayListOf(), EmergencyContactToggleHandler(this))

        binding.rvContacts.addOnScrollListener(AddToEmergencyScrollListener(binding.rvContacts,this))
        binding.rvContacts.layoutManager = object : LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        ) {
            // Runs after every layout pass. With rows 4 to 13 fully visible the count is 10, so
            // the scroller shows only if the adapter holds more than 10 items. With no visible
            // rows both positions are -1, so the count is 1 and an empty list hides the scroller.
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
        binding.rvContacts.adapter = adapterFavContacts


        binding.fastscroller.setRecyclerView(binding.rvContacts)

        binding.fastscroller.setLayouts(
            R.layout.recycler_view_fast_scroller__fast_scroller,
            R.id.fastscroller_bubble,
            R.id.fastscroller_handle
        )

        binding.fastscroller.currentHeadView = binding.txtCurrentHead

        binding.imgBottomArrow.setOnClickListener(AddToEmergencyClickListener(this,0))


        // A mutable box, so the observer callback shares one flag across emissions; it starts as
        // true.
        val firstLoad = Ref.BooleanRef()
        firstLoad.element = true
        contactViewModel.observeContacts(this, EmergencyListCallback(this, firstLoad))

        binding.imgBack.setOnClickListener(MultiClickListener(this, 2))

        binding.btnDone.setOnClickListener(AddToEmergencyClickListener(this,1))


        binding.etSearch.addTextChangedListener(EmergencySearchWatcher(this))

        binding.etSearch.setOnEditorActionListener(EditorActionHandler(this,0))


        // The lambda adjusts padding whenever the keyboard's visibility changes.
        binding.root.observeKeyboardVisibility(DialPadPaddingLambda(this))
    }

    override fun onResume() {
        super.onResume()
    }



    /** The contacts last saved from this screen (read by TaskDispatcher(13) after the interstitial). */
    var selectedContacts: ArrayList<Contacts> = ArrayList()

    /**
     * Exposes the same adapter instance that onCreate set.
     */
    val adapter: AddToEmergencyAdapter
        get() = adapterFavContacts

    fun getViewModel() = contactViewModel

    fun emergencyHelper() = EmergencyHelper()

    /** Takes the rows as the user toggled them and stores their emergency flags. */
    inner class EmergencyHelper {
        fun updateContacts(items: List<Contacts>) {
            emergencyContacts = ArrayList(items)
        }

        // Stores the list reference itself, not a copy, and then asks the view model to persist
        // it.
        fun saveContacts(activity: AddToEmergencyActivity, contacts: ArrayList<Contacts>) {
            selectedContacts = contacts
            getViewModel().addToEmergency(activity, contacts)
        }
    }
}
