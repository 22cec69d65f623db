/*
 * Hosts a contacts screen with three filter tabs, each a child fragment in a pager, plus a search
 * field, a selection mode and an overflow popup menu. onCreateView builds the binding from views
 * the layout must contain. onViewCreated then creates the pages, the filter adapter, the click
 * listeners and the LiveData observers. refreshPermissionState picks between a permission panel
 * and the content, based on whether the app is the default dialer and holds the required
 * permissions; it runs on view creation, on resume and after permission results. Most taps go to
 * listener objects built with this fragment and an integer code, which read shared fields such as
 * isSelectionMode and binding.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.calls.CallUtils
import app.calls.isDefaultDialer
import app.calls.getSortingType
import app.calls.hide
import app.calls.show
import app.calls.makeInvisible
import app.calls.syncFastScrollerWithAppBar
import app.calls.REQUIRED_PERMISSIONS
import app.calls.hasRequiredPermissions
import support.prepareExternalLaunch
import app.adapters.TabFilterAdapter
import app.adapters.TabFiltersPagerAdapter
import databinding.FragmentContactsBinding
import app.listeners.ResultCallback as ActivityResultHandler
import app.listeners.EditorActionHandler
import app.ui.listeners.ContactsToolbarClickListener
import app.ui.listeners.ContactsMenuClickListener
import app.ui.listeners.FilterTabSelected
import app.ui.listeners.SearchTextWatcher
import app.ui.listeners.ContactsPageChangeListener
import app.ui.listeners.ContactsBooleanCallback
import app.ui.listeners.ContactsLoadingObserver
import app.ui.listeners.ContactsSearchVisibilityObserver
import listeners.RepositoryObserver
import ui.clicks.ClickDispatcher
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.LockableViewPager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Sorting
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabFilters
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel
import java.util.ArrayList

class ContactsFragment : Hilt_ContactsFragment() {
    /**
     * Assigned only in onCreateView, so every method here that touches a view needs the view to
     * exist; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentContactsBinding
    /**
     * Both view models are scoped to this fragment and created lazily on first access.
     */
    val contactViewModel by viewModels<ContactViewModel>()
    val callViewModel by viewModels<CallViewModel>()
    /**
     * The three page fragments are assigned in onViewCreated; onRequestPermissionsResult and
     * onResume reach fragmentAllContact and depend on that having run.
     */
    lateinit var fragmentAllContact: AllContactFragment
    lateinit var fragmentRecentAddedFragment: RecentAddedFragment
    lateinit var fragmentRecentViewedFragment: RecentViewedFragment
    var pagerAdapter: TabFiltersPagerAdapter? = null
    /**
     * Rebuilt on every showPopupMenu call; that method only builds and configures the window, and
     * nothing in this file displays it.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Its selectedFilter decides which popup entries appear and is the value written to the saved
     * state.
     */
    lateinit var adapterTabFilter: TabFilterAdapter
    /**
     * The setter gets a different JVM name because the generated setSelectionMode(boolean) would
     * clash with the fun setSelectionMode declared below.
     */
    @set:JvmName("setSelectionModeFlag") var isSelectionMode = false
    @JvmField
    var isSearchActive = false
    /**
     * Restored in onCreate from the "selected_id" key and turned into a filter by
     * TabFiltersKt.parseTabFilter in onViewCreated.
     */
    @JvmField
    var selectedFilterId: String = "All"
    val language = Language.ENGLISH
    var contactsList = ArrayList<Contacts>()
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed; the Activity Result API rejects registration once the fragment is STARTED. The
     * result goes to ActivityResultHandler with code 4.
     */
    val roleRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 4))

    /**
     * Two paths: without the dialer role it launches the system role request; with the role it
     * checks runtime permissions instead. With shouldRequest false and no role held, nothing
     * happens at all.
     */
    fun requestDefaultDialer(shouldRequest: Boolean = true) {
        val context = requireActivity().applicationContext

        if (!CallUtils.isDialerRoleHeld(context)) {
            // RoleManager exists from API 29 (Q); older releases use the TelecomManager
            // change-default-dialer intent below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = requireActivity().getSystemService(RoleManager::class.java)
                if (shouldRequest) {
                    // prepareExternalLaunch runs before each launch, and any exception it throws
                    // is swallowed so the launch still goes ahead.
                    try {
                        prepareExternalLaunch(requireActivity())
                    } catch (e: Exception) {
                    }
                    // The role request result comes back through roleRequestLauncher to
                    // ActivityResultHandler.
                    roleRequestLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
                }
            } else {
                if (shouldRequest) {
                    // Building and launching the intent share one try, so if the launch throws,
                    // for example when no activity handles the intent, no request is made and no
                    // error is shown.
                    try {
                        // The extra names this app's own package as the proposed default dialer.
                        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                            TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                            requireActivity().packageName
                        )
                        try {
                            prepareExternalLaunch(requireActivity())
                        } catch (e: Exception) {
                        }
                        roleRequestLauncher.launch(intent)
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            // Already the default dialer: check the runtime permissions instead
            CallUtils.checkPermissions(
                requireActivity(),
                askIfNeeded = shouldRequest,
                permissions = REQUIRED_PERMISSIONS,
                callback = { hasPermissions, fromRequest ->
                    if (hasPermissions) {
                        // On a grant, the app registers its contact observers, starts observing
                        // contacts with an empty callback and loads the call log. Only after that
                        // does the content replace the permission panel.
                        val mDialerApp = requireActivity().application as MyApp
                        mDialerApp.registerContactObservers()
                        contactViewModel.observeContacts(requireActivity()) {}
                        callViewModel.fetchCallLog(requireActivity())

                        hide(binding.llPermissionNeeded)
                        show(binding.fastscroller2)
                        show(binding.llContent)
                    } else if (fromRequest && shouldRequest) {
                        CallUtils.showAskPermissionDialog(requireActivity())
                    }
                },
            )

        }
    }

    fun showPopupMenu() {
        // The layout is inflated with a null parent, so the popup's own size is set through the
        // PopupWindow calls that follow.
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popup_menu, null)

        val txtClearRecentAdded = findRequiredView<TextView>(view, R.id.txtClearRecentAdded)
        val txtClearRecentViewed = findRequiredView<TextView>(view, R.id.txtClearRecentViewed)
        val txtSelect = findRequiredView<TextView>(view, R.id.txtSelect)
        val txtSelectAll = findRequiredView<TextView>(view, R.id.txtSelectAll)
        val txtSorting = findRequiredView<TextView>(view, R.id.txtSorting)

        // The window fills the screen and is focusable. Its root view gets a listener near the end
        // of this method, so taps anywhere on it go to ContactsMenuClickListener with code 6.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The transparent background lets the screen beneath show through the full-size window.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each entry's action is chosen by its listener class together with its code, so the same
        // number means different handlers in the two classes. Here ContactsToolbarClickListener 4
        // serves Select, while ContactsMenuClickListener 4 serves clearing recently viewed.
        txtSelect.setOnClickListener(
            ContactsToolbarClickListener(
                this,
                4
            )
        )
        // Each branch shows only the entries that fit that tab and hides the rest.
        val selectedTab = adapterTabFilter.selectedFilter
        when (selectedTab) {
            TabFilters.ALL -> {
                show(txtSelectAll)
                // performClick runs imgCloseSearch's listener (ContactsToolbarClickListener 3) as
                // if the user had tapped it. So opening the menu on the All tab first runs the
                // close-search handler.
                binding.imgCloseSearch.performClick()

                // Select All stays visible in both modes; Select and Sorting appear only outside
                // selection mode.
                if (isSelectionMode) {
                    hide(txtSelect)
                    hide(txtSorting)
                } else {
                    show(txtSelect)
                    show(txtSorting)
                }
                // The shared adapter on AllContactFragment decides the label: when every contact
                // is already selected, the entry reads "deselect all".
                val adapter = AllContactFragment.adapterContacts
                val text = if (adapter.isAllSelected()) getString(R.string.deselect_all) else getString(R.string.select_all)
                txtSelectAll.text = text


                hide(txtClearRecentAdded)
                hide(txtClearRecentViewed)
            }

            TabFilters.RECENT_VIEWED -> {
                hide(txtSorting)
                hide(txtSelectAll)
                hide(txtSelect)
                hide(txtClearRecentAdded)
                show(txtClearRecentViewed)
            }

            TabFilters.RECENT_ADDED -> {
                hide(txtSorting)
                hide(txtSelectAll)
                hide(txtSelect)
                hide(txtClearRecentViewed)
                show(txtClearRecentAdded)
            }
        }

        txtClearRecentViewed.setOnClickListener(
            ContactsMenuClickListener(
                this,
                4
            )
        )
        txtClearRecentAdded.setOnClickListener(
            ContactsToolbarClickListener(
                this,
                5
            )
        )
        txtSelectAll.setOnClickListener(
            ContactsMenuClickListener(
                this,
                5
            )
        )

        // Any stored value other than "ASCENDING", including none, counts as descending. For
        // example, a stored "ASCENDING" makes the entry read the DESCENDING title.
        val mSorting = if (getSortingType(requireActivity().applicationContext) == "ASCENDING") {
            Sorting.ASCENDING
        } else {
            Sorting.DESCENDING
        }
        // The entry offers the order that is not active now
        val sortingText = if (mSorting == Sorting.ASCENDING) {
            resources.getString(Sorting.DESCENDING.title)
        } else {
            resources.getString(Sorting.ASCENDING.title)
        }
        txtSorting.text = sortingText
        // The ObjectRef holds the order that was active when the menu was built. Its element is a
        // mutable var, so the handler for code 18 in ClickDispatcher receives a holder it can both
        // read and write.
        txtSorting.setOnClickListener(
            ClickDispatcher(kotlin.jvm.internal.Ref.ObjectRef<Sorting>().apply { element = mSorting }, this, 18)
        )

        view.setOnClickListener(
            ContactsMenuClickListener(
                this,
                6
            )
        )
        // The animation style is applied while the window is being built, before anything shows
        // it.
        popupWindow.animationStyle = R.style.PopupAnimation
    }

    fun updateSelectedCount(absolute: Boolean = false) {
        // The count always comes from AllContactFragment's shared adapter, so only selections on
        // the All tab are counted; the parameter does not change the result.
        binding.txtSelectedCount.text = AllContactFragment.adapterContacts.getSelectedContacts().size.toString()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // The superclass call comes first; the rest ignores requestCode and reacts only to the
        // current permission state.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The whole body sits in one try, so a throw at any step skips the steps after it,
        // including refreshPermissionState.
        try {
            // fragmentAllContact gets the result first, before this fragment starts loading.
            fragmentAllContact.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (hasRequiredPermissions(requireActivity())) {
                val mDialerApp = requireActivity().application as MyApp
                mDialerApp.registerContactObservers()
                // The progress bar is shown just before loading starts; this is the only place in
                // this file that shows it.
                binding.progressIndicator.visibility = View.VISIBLE
                contactViewModel.observeContacts(requireActivity()) {}
                callViewModel.fetchCallLog(requireActivity())
            } else {
                binding.progressIndicator.visibility = View.GONE
            }
            // Re-evaluates which panel is visible now that the permission state may have changed.
            refreshPermissionState()
        } catch (e: Exception) {
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the enum name, for example "RECENT_ADDED", under the key that onCreate reads
        // back.
        outState.putString("selected_id", adapterTabFilter.selectedFilter.name)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs are added in the order ALL, RECENT_ADDED, RECENT_VIEWED, and that order is what
        // TabFiltersPagerAdapter receives.
        val fragmentsList = java.util.ArrayList<Pair<TabFilters, Fragment>>()
        // This observer and the ones below are tied to the fragment's view.
        contactViewModel.repository.ads.get().observe(viewLifecycleOwner, RepositoryObserver(this, 1))

        // Fresh page fragments with empty argument bundles are created each time the view is
        // created.
        fragmentAllContact = AllContactFragment().apply {
            arguments = Bundle()
        }
        fragmentRecentAddedFragment = RecentAddedFragment().apply {
            arguments = Bundle()
        }
        fragmentRecentViewedFragment = RecentViewedFragment().apply {
            arguments = Bundle()
        }

        fragmentsList.add(TabFilters.ALL to fragmentAllContact)
        fragmentsList.add(TabFilters.RECENT_ADDED to fragmentRecentAddedFragment)
        fragmentsList.add(TabFilters.RECENT_VIEWED to fragmentRecentViewedFragment)
        // childFragmentManager is used because the pages are nested fragments owned by this
        // fragment.
        pagerAdapter = TabFiltersPagerAdapter(childFragmentManager, fragmentsList)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 4 exceeds the distance between any two of the three pages, so once created,
        // no page is torn down when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.setSwipeLocked(true)


        // The adapter is built with every TabFilters value and reports taps to FilterTabSelected.
        adapterTabFilter = TabFilterAdapter(
            requireActivity(), TabFilters.values().toList() as ArrayList<TabFilters>,
            FilterTabSelected(this)
        )
        // The restored filter is applied before the adapter is attached, and notifyDataSetChanged
        // then redraws the row with that selection.
        adapterTabFilter.setSelectedFilter(
            TabFiltersKt.parseTabFilter(
                selectedFilterId
            )
        )

        binding.rvTabFilter.adapter = adapterTabFilter
        adapterTabFilter.notifyDataSetChanged()

        val appBarLayout = binding.appBarLayout
        // The fast scroller is found through the activity rather than the binding, then kept in
        // step with the collapsing app bar.
        val fastScroller = requireActivity().findViewById<RecyclerViewFastScroller>(R.id.fastscroller2)
        syncFastScrollerWithAppBar(appBarLayout, fastScroller)

        // Starts hidden; only the permission-result path shows it.
        binding.progressIndicator.visibility = View.GONE
        binding.etSearch.setOnEditorActionListener(
            EditorActionHandler(
                this,
                2
            )
        )

        // isSyncing, hasContactsPermission, isContactsLoading and isUpdating live on the
        // ContactViewModel class rather than on an instance, so every observer here watches state
        // shared across instances.
        ContactViewModel.isSyncing.observe(viewLifecycleOwner, ContactsSearchVisibilityObserver(this))
        binding.btnAllow.setSelected(true)
        binding.btnAllow.setOnClickListener(
            ContactsMenuClickListener(
                this,
                0
            )
        )

        // Runs once the binding exists, so the first frame already shows either the content or the
        // right permission panel.
        refreshPermissionState()

        binding.imgMore.setOnClickListener(
            ContactsToolbarClickListener(
                this,
                0
            )
        )
        binding.imgMore2.setOnClickListener(
            ContactsMenuClickListener(
                this,
                1
            )
        )
        binding.imgCloseSelection.setOnClickListener(
            ContactsToolbarClickListener(
                this,
                1
            )
        )
        binding.imgDeleteSelected.setOnClickListener(
            ContactsMenuClickListener(
                this,
                2
            )
        )
        binding.imgShareSelected.setOnClickListener(
            ContactsToolbarClickListener(
                this,
                2
            )
        )
        binding.fabAddContact.setOnClickListener(
            ContactsMenuClickListener(
                this,
                3
            )
        )
        binding.viewPager.addOnPageChangeListener(
            ContactsPageChangeListener(
                this
            )
        )
        binding.imgCloseSearch.setOnClickListener(
            ContactsToolbarClickListener(
                this,
                3
            )
        )
        binding.etSearch.addTextChangedListener(
            SearchTextWatcher(
                this
            )
        )
        ContactViewModel.hasContactsPermission.observe(
            viewLifecycleOwner,
            ContactsBooleanCallback(this)
        )
        ContactViewModel.isContactsLoading.observe(
            viewLifecycleOwner,
            ContactsLoadingObserver(this)
        )
        // Runs after SearchTextWatcher is attached, so any change event raised by this clear
        // reaches the watcher.
        binding.etSearch.text.clear()
        CallUtils.initialize(requireActivity().applicationContext)
        // Only a true value acts; false and null leave the search field as it is.
        ContactViewModel.isUpdating.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                binding.etSearch.text.clear()
                binding.etSearch.clearFocus()
                val searchView: View = binding.etSearch
                val context: Context = requireActivity()
                // The keyboard is hidden with etSearch's window token; any failure is ignored.
                try {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(searchView.windowToken, 0)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Three states: not the default dialer shows the "set as default" panel; default dialer with
     * the required permissions shows the content; default dialer without them shows the "grant
     * permission" panel. Both panels hide the same views and differ only in their texts.
     */
    fun refreshPermissionState() {
        if (!isDefaultDialer(requireActivity())) {
            hide(binding.fastscroller2)
            show(binding.llPermissionNeeded)
            hide(binding.rvTabFilter)
            makeInvisible(binding.viewPager)
            hide(binding.llSearch)
            binding.txtPermission.text = getString(R.string.please_set_contact_as_your_default_dialer_app)
            binding.btnAllow.text = getString(R.string.set_as_default)
        } else if (hasRequiredPermissions(requireActivity())) {
            show(binding.fastscroller2)
            hide(binding.llPermissionNeeded)
            show(binding.viewPager)
            show(binding.rvTabFilter)
            // In selection mode rvTabFilter, just shown above, is hidden again, and llSearch keeps
            // whatever visibility it had.
            if (!isSelectionMode) {
                show(binding.llSearch)
                show(binding.fabAddContact)
            } else {
                hide(binding.rvTabFilter)
                hide(binding.fabAddContact)
            }
        } else {
            hide(binding.fastscroller2)
            show(binding.llPermissionNeeded)
            hide(binding.rvTabFilter)
            makeInvisible(binding.viewPager)
            hide(binding.llSearch)
            binding.txtPermission.text = getString(R.string.please_allow_necessary_permission)
            binding.btnAllow.text = getString(R.string.grant_permission)
        }
    }

    fun hideKeyboard() {
        // The keyboard is closed against etSearch's window, so this needs the binding to exist.
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.etSearch.windowToken,
            0
        )
    }

    fun setSelectionMode(selectionMode: Boolean) {
        // Without the required permissions the call changes nothing, not even the flag that
        // refreshPermissionState and showPopupMenu read.
        if (!hasRequiredPermissions(requireActivity())) return
        isSelectionMode = selectionMode
        if (selectionMode) {
            // The heading becomes invisible rather than removed, unlike the views hidden next to
            // it.
            makeInvisible(binding.txtHeading)
            hide(binding.rvTabFilter)
            show(binding.llSelection)
            hide(binding.fabAddContact)
        } else {
            show(binding.fabAddContact)
            show(binding.txtHeading)
            show(binding.rvTabFilter)
            hide(binding.llSelection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by onSaveInstanceState before the view, and with it the filter
        // adapter, exists.
        selectedFilterId = savedInstanceState?.getString("selected_id").toString()
    }

    override fun onResume() {
        super.onResume()
        // The panel's visibility is captured before the refresh so a change can be detected. For
        // example, visible before and hidden after means the role and permissions arrived while
        // the app was away, and contacts are requested without prompting.
        val wasAsking = binding.llPermissionNeeded.visibility == View.VISIBLE
        refreshPermissionState()
        // Back from the system settings with the role and permissions now held: the grant path.
        if (wasAsking && binding.llPermissionNeeded.visibility != View.VISIBLE) fragmentAllContact.requestContactPermissions(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Every view the binding needs is looked up by ID and passed to the binding constructor in
        // a fixed order. If any ID is absent, findRequiredView throws with that resource's name.
        val view = inflater.inflate(R.layout.fragment_contacts, container, false)
        val appBarLayout = findRequiredView<AppBarLayout>(view, R.id.appBarLayout)
        val btnAllow = findRequiredView<MaterialButton>(view, R.id.btnAllow)
        val collapsingToolbarLayout = findRequiredView<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar_layout2)
        val etSearch = findRequiredView<EditText>(view, R.id.etSearch)
        val fabAddContact = findRequiredView<ImageView>(view, R.id.fabAddContact)
        val fastscroller2 = findRequiredView<RecyclerViewFastScroller>(view, R.id.fastscroller2)
        val imgBottomArrow2 = findRequiredView<ShadowLayout>(view, R.id.imgBottomArrow2)
        val imgCloseSearch = findRequiredView<ImageView>(view, R.id.imgCloseSearch)
        val imgCloseSelection = findRequiredView<ImageView>(view, R.id.imgCloseSelection)
        val imgDeleteSelected = findRequiredView<ImageView>(view, R.id.imgDeleteSelected)
        val imgMore = findRequiredView<ImageView>(view, R.id.imgMore)
        val imgMore2 = findRequiredView<ImageView>(view, R.id.imgMore2)
        val imgSearch = findRequiredView<ImageView>(view, R.id.imgSearch)
        val imgShareSelected = findRequiredView<ImageView>(view, R.id.imgShareSelected)
        val llContent = findRequiredView<LinearLayout>(view, R.id.llContent)
        val llPermissionNeeded = findRequiredView<LinearLayout>(view, R.id.llPermissionNeeded)
        val llSearch = findRequiredView<LinearLayout>(view, R.id.llSearch)
        val llSelection = findRequiredView<LinearLayout>(view, R.id.llSelection)
        val llTop = findRequiredView<MaterialCardView>(view, R.id.llTop)
        val progressIndicator = findRequiredView<LinearProgressIndicator>(view, R.id.progressIndicator)
        val rlTopBar = findRequiredView<RelativeLayout>(view, R.id.rlTopBar)
        val rvTabFilter = findRequiredView<RecyclerView>(view, R.id.rvTabFilter)
        val txtHeading = findRequiredView<TextView>(view, R.id.txtHeading)
        val txtPermission = findRequiredView<TextView>(view, R.id.txtPermission)
        val txtSelectedCount = findRequiredView<TextView>(view, R.id.txtSelectedCount)
        val viewPager = findRequiredView<LockableViewPager>(view, R.id.viewPager)
        // The root is cast to FrameLayout, so fragment_contacts must have a FrameLayout at its
        // root or this throws ClassCastException.
        binding = FragmentContactsBinding(
            view as FrameLayout, appBarLayout, btnAllow, collapsingToolbarLayout, etSearch,
            fabAddContact, fastscroller2, imgBottomArrow2, imgCloseSearch, imgCloseSelection,
            imgDeleteSelected, imgMore, imgMore2, imgSearch, imgShareSelected, llContent,
            llPermissionNeeded, llSearch, llSelection, llTop, progressIndicator, rlTopBar,
            rvTabFilter, txtHeading, txtPermission, txtSelectedCount, viewPager
        )
        return binding.root
    }

    // Looks up a child view that the layout must contain, failing with its resource name when it is missing
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /** The search key on the keyboard closes the keyboard; the list already follows the typed text. */
    fun onSearchAction() = hideKeyboard()

    /**
     * Both constants are compile-time values, inlined wherever they are used.
     */
    companion object {
        const val defaultIndex = 0

        /** Read by the editor-action listener before it handles an action; holds no state. */
        const val DEFAULT_CODE = 0
    }
}
