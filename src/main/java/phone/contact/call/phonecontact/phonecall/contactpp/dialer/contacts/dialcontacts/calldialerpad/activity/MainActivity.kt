/*
 * Runs the main screen: a bottom bar of five tabs that drives a pager of favorites, recents,
 * contacts, keypad and settings fragments, with swiping locked. onCreate builds the view binding
 * by hand, copies stored sort, name-format, theme and language settings into ContactViewModel's
 * shared live data, and reads a dial or missed-call intent into companion fields. It then builds
 * the pager and picks the starting tab from the stored last-visited index. selectTab restyles the
 * bar, moves the pager, saves the position and loads app-open ads. onNewIntent repeats the intent
 * handling for a running instance, and onResume shows an overlay-permission dialog while the app
 * is the default dialer but lacks that permission.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import app.adapters.TabItemsPagerAdapter
import databinding.ActivityMainBinding
import app.binding.XiomiPermDialogBinding
import app.calls.CallUtils as AppHelper
import app.calls.configureActivity
import app.calls.shouldCheckPermissions
import app.calls.getContactPrefs
import app.calls.getLastVisitedScreen
import app.calls.hide
import app.calls.isDefaultDialer
import app.calls.setLastVisitedScreen
import app.calls.show
import app.calls.showBottomSheet
import app.listeners.BaseCallActivity
import app.listeners.DeferredCleanupTask
import app.listeners.MainActivityTabRunnable
import app.listeners.MainMenuClickListener
import app.listeners.MainTabClickListener
import calls.CallNotifier
import app.tasks.DispatchRunnable
import app.calls.CallUtils

import ads2.AdManager

import plugin.adsdk.service.AppOpenManager

import app.views.ViewBinder
import androidx.viewbinding.ViewBindings

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.LockableViewPager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.MyBottomSheetFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

class MainActivity : BaseCallActivity() {
    /**
     * Static state that outlives any single instance and is shared with other classes; onCreate
     * resets launchedFromDialer and dialedNumber on every creation, and selectTab, onCreate and
     * onNewIntent all rewrite currentTab.
     */
    companion object {
        @JvmField
        var launchedFromDialer = false
        @JvmField
        var dialedNumber: String = ""
        @JvmField
        var currentTab: TabItems = TabItems.Recents

        /** Java callers read the companion through this name; it holds no instance. */
        @JvmField
        val NO_INSTANCE: MainActivity? = null

        @JvmStatic
        fun setCurrentTab(tab: TabItems) {
            // Writes only the field; it does not restyle the bar or move the pager, which only
            // selectTab does.
            currentTab = tab
        }

        /** The running main screen, if any (the language screen finishes it before restarting). */
        val currentActivity: MainActivity?
            get() = instance

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: MainActivity? = null

        @JvmStatic
        fun createMissedCallIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("missedCall", true)
            currentTab = TabItems.Recents
            return intent // Return intent only, do not start activity
        }


    }

    private var language = Language.ENGLISH


    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate; reading it earlier throws, which is why the permission forwarding
     * below wraps it in a try.
     */
    lateinit var callLogFragment: CallLogFragment


    private lateinit var contactsFragment: ContactsFragment

    /**
     * Exposes the private lateinit field; calling it before onCreate has run throws.
     */
    fun getContactsFragment(): ContactsFragment {
        return contactsFragment
    }

    lateinit var keypadFragment: KeypadFragment
    lateinit var favoritesFragment: FavoriteFragment
    lateinit var settingsFragment: SettingsFragment



    private lateinit var pagerAdapter: TabItemsPagerAdapter



    /**
     * Replaced on each onResume that finds the overlay permission missing, after the previous
     * dialog is dismissed, so these dialogs never stack.
     */
    @JvmField var defaultDialerDialog: Dialog? = null

    fun getBinding(): ActivityMainBinding {
        return binding
    }
    /**
     * Lazy, so the notifier is built the first time a missed-call notification is cancelled, with
     * this activity as its context.
     */
    private val missedCallNotifier = lazy { CallNotifier(this) }


    @Suppress("DEPRECATION")
    private val dialerRoleLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }



    /** MIUI's permission editor; its result needs no handling. */
    @JvmField
    val permissionEditorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /** Reloads what the shown tab lists: the call log for Recents, the contacts for the others. */
    fun refreshCurrentTab() {
        if (currentTab == TabItems.Recents) {
            // Only the Recents tab reloads the call log; each of the other four tabs syncs
            // contacts instead.
            callLogFragment.fetchCallLogs(false)
        } else {
            getContactViewModel().syncContacts(applicationContext)
        }
    }

    fun requestDefaultDialer() {

        // Does nothing when the app already holds the dialer role, so repeated calls launch no
        // extra system prompt.
        if (isDefaultDialer(this)) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, the dialer is a role, and RoleManager builds the system prompt
            // that asks the user to grant it.
            val roleManager =
                getSystemService(android.app.role.RoleManager::class.java)
            val intent =
                roleManager.createRequestRoleIntent(android.app.role.RoleManager.ROLE_DIALER)

            dialerRoleLauncher.launch(intent)
        } else {
            // Below Android 10
            try {
                // Older releases use the telecom change-default-dialer action, with this package
                // named in the extra.
                val intent =
                    Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", this.packageName)
                dialerRoleLauncher.launch(intent)
            } catch (_: Exception) {
                // If the launch throws, this returns early, so onDefaultDialerRequested runs only
                // after a request was actually launched.
                return
            }
        }
        try {
            // Runs right after launching, not when the user answers; any exception from it is
            // ignored.
            CallUtils.onDefaultDialerRequested(
                this
            )


        } catch (_: Exception) {

        }
    }

    fun cancelMissedCallNotification() {
        val telecomManager =
            getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        try {
            // The platform allows this only for the default dialer or privileged apps, so the
            // SecurityException raised otherwise is swallowed and the app's own notification is
            // still cancelled below.
            telecomManager.cancelMissedCallsNotification()
        } catch (_: Exception) {
        }
        // Removes only a notification posted under the tag "missed_call" with the notifier's id,
        // so both must match what CallNotifier posts.
        missedCallNotifier.value.notificationManager.cancel("missed_call", missedCallNotifier.value.notificationId)
    }

    fun showAppOpenAds() {
        // Up to three app-open ads are loaded: two that depend on their config flags, and the
        // general one, which is always loaded.
        if (AdManager.adConfig.show_appopen_recent_contact_keypad) {
            AppOpenManager.instance.loadAppOpenAd(AdManager.adConfig.adMob.appopen_id_recent_contact_keypad)
        }
        if (AdManager.adConfig.show_appopen_setting_favorite) {
            AppOpenManager.instance.loadAppOpenAd(AdManager.adConfig.adMob.appopen_id_setting_favorite)
        }
        AppOpenManager.instance.loadAppOpenAd(AdManager.adConfig.adMob.appOpenId)
    }
    fun selectTab(tabItem: TabItems) {
        // Writes the shared tab before restyling, so refreshCurrentTab and other readers see the
        // new tab even if a later step throws.
        currentTab = tabItem
        // Every tab is first reset to its unselected icon, colour, label and regular font; the
        // switch below then highlights only the chosen tab.
        binding.imgContacts.setImageResource(TabItems.CONTACT.iconRes)
        binding.imgSettings.setImageResource(TabItems.SETTING.iconRes)
        binding.imgFavorite.setImageResource(TabItems.FAVORITES.iconRes)
        binding.imgKeypad.setImageResource(TabItems.KEYPAD.iconRes)
        binding.imgRecent.setImageResource(TabItems.Recents.iconRes)

        binding.txtRecent.setTextColor(getColor(R.color.color_unselected_bottom))
        binding.txtKeypad.setTextColor(getColor(R.color.color_unselected_bottom))
        binding.txtFavorite.setTextColor(getColor(R.color.color_unselected_bottom))
        binding.txtContacts.setTextColor(getColor(R.color.color_unselected_bottom))
        binding.txtSettings.setTextColor(getColor(R.color.color_unselected_bottom))

        binding.txtRecent.text = resources.getText(R.string.recents)
        binding.txtKeypad.text = resources.getText(R.string.keypad)
        binding.txtFavorite.text = resources.getText(R.string.favorites)
        binding.txtContacts.text = resources.getText(R.string.contacts)
        binding.txtSettings.text = resources.getText(R.string.settings)

        // Despite its name, this holds the regular font, which is used for unselected labels; the
        // medium font loaded below marks the selected one.
        val customFontMedium =
            ResourcesCompat.getFont(
                this,
                R.font.google_sans_regular
            )
        binding.txtRecent.typeface = customFontMedium
        binding.txtKeypad.typeface = customFontMedium
        binding.txtFavorite.typeface = customFontMedium
        binding.txtContacts.typeface = customFontMedium
        binding.txtSettings.typeface = customFontMedium

        // Posted rather than run inline, so the task runs on the main thread only after selectTab
        // and the rest of the current message have finished.
        Handler(Looper.getMainLooper()).post(DeferredCleanupTask.enableAppOpen)

        val customFontBold =
            ResourcesCompat.getFont(
                this,
                R.font.google_sans_medium
            )

        // Each branch sets the selected state, the selected colour, the tab's selected icon and
        // the medium font on that tab's views.
        when (tabItem) {
            TabItems.Recents -> {
                binding.txtRecent.isSelected = true
                binding.txtRecent.setTextColor(getColor(R.color.color_selected_bottom))
                binding.imgRecent.setImageResource(tabItem.iconResSelected)
                binding.txtRecent.typeface = customFontBold
            }

            TabItems.KEYPAD -> {
                binding.txtKeypad.isSelected = true
                binding.txtKeypad.setTextColor(getColor(R.color.color_selected_bottom))
                binding.imgKeypad.setImageResource(tabItem.iconResSelected)
                binding.txtKeypad.typeface = customFontBold
            }

            TabItems.FAVORITES -> {
                // Favorites and Settings clear AppOpenManager's skipped-activity list; the other
                // three tabs leave it unchanged.
                AppOpenManager.skippedActivities.clear()
                binding.txtFavorite.isSelected = true
                binding.txtFavorite.setTextColor(getColor(R.color.color_selected_bottom))
                binding.imgFavorite.setImageResource(tabItem.iconResSelected)
                binding.txtFavorite.typeface = customFontBold
            }
            TabItems.CONTACT -> {
                binding.txtContacts.isSelected = true
                binding.txtContacts.setTextColor(getColor(R.color.color_selected_bottom))
                binding.imgContacts.setImageResource(tabItem.iconResSelected)
                binding.txtContacts.typeface = customFontBold
            }

            TabItems.SETTING -> {
                AppOpenManager.skippedActivities.clear()
                binding.txtSettings.isSelected = true
                binding.txtSettings.setTextColor(getColor(R.color.color_selected_bottom))
                binding.imgSettings.setImageResource(tabItem.iconResSelected)
                binding.txtSettings.typeface = customFontBold
            }
        }


        // posision selects the page from the fragment list built in onCreate, so each tab's
        // posision has to equal its index there (Favorites 0 through Settings 4) for the right
        // fragment to show; false jumps without a scroll animation.
        binding.viewPager.setCurrentItem(tabItem.posision, false)
        // Stores the position so that the next onCreate or onNewIntent can index TabItems.entries
        // with it.
        setLastVisitedScreen(this, tabItem.posision)
        AppOpenManager.appOpenMode = tabItem.posision
        showAppOpenAds()
        if (tabItem == TabItems.Recents) {
            // Opening Recents clears both the system and the app's missed-call notifications.
            cancelMissedCallNotification()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Checks in a fixed order: the import flag, then the export flag, then contact selection
        // mode, and only then leaves the app. Each of the first three only resets state and keeps
        // the screen open.
        if (ContactViewModel.isImporting.value == true) {
            ContactViewModel.isUpdating.value = true
            ContactViewModel.isImporting.value = false

        } else if (ContactViewModel.isExporting.value == true) {
            // Ending an export sets isDeleting and clears deleteCompleted along with the export
            // flag.
            ContactViewModel.isDeleting.value = true
            ContactViewModel.isExporting.value = false
            CallViewModel.deleteCompleted.value = false

        } else {
            // Read through a static getter on AllContactFragment, so the adapter's selection state
            // is checked even when the contacts tab is not the one showing.
            val contactsAdapter = AllContactFragment.getContactsAdapter()

            if(contactsAdapter.isSelectionMode) {
                contactsAdapter.clearSelection()
            }else{
                // The exit sheet appears only when the config enables it and the "rate_done"
                // preference is not yet true; in every other case the app closes at once.
                if(AdManager.adConfig.exitScreenEnabled) {
                    if (!getContactPrefs(this).getBoolean("rate_done", false)) {
                        // The sheet's callback calls finishAffinity, so the app closes only from
                        // inside the sheet.
                        val bottomSheet = MyBottomSheetFragment {
                            finishAffinity()
                        }
                        // Not cancelable, so outside taps and back presses do not dismiss it.
                        bottomSheet.isCancelable = false
                        showBottomSheet(bottomSheet, supportFragmentManager)
                    } else{
                        finishAffinity()
                    }
                }else{
                    finishAffinity()
                }

            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Called before super.onCreate, so its setup is applied before the base class runs.
        configureActivity(
            this,
            true
        )
        super.onCreate(savedInstanceState)
        // Published before the layout is built, so currentActivity is non-null for the rest of
        // onCreate.
        instance = this
        // Inflated with no parent, so the root's own layout params are ignored; setContentView
        // gives it the window's parameters.
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Looks up a required child of the inflated layout and fails when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            val child: View? = ViewBindings.findChildViewById(rootView, id)
            // The cast is unchecked, so a view of the wrong type fails later, where it is used as
            // T, rather than here.
            return child as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }

        val bannerAdContainer = requireChild<View>(R.id.banner_ad_container)
        val clSneckbar = requireChild<CoordinatorLayout>(R.id.clSneckbar)
        val imgContacts = requireChild<ImageView>(R.id.imgContacts)
        val imgFavorite = requireChild<ImageView>(R.id.imgFavorite)
        val imgKeypad = requireChild<ImageView>(R.id.imgKeypad)
        val imgRecent = requireChild<ImageView>(R.id.imgRecent)
        val imgSettings = requireChild<ImageView>(R.id.imgSettings)
        val llAllContact = requireChild<LinearLayout>(R.id.llAllContact)
        val llCallLog = requireChild<LinearLayout>(R.id.ll_call_log)
        val llFavorite = requireChild<LinearLayout>(R.id.llFavorite)
        val llKeypad = requireChild<LinearLayout>(R.id.llKeypad)
        val llSetting = requireChild<LinearLayout>(R.id.llSetting)
        val txtContacts = requireChild<TextView>(R.id.txtContacts)
        val txtFavorite = requireChild<TextView>(R.id.txtFavorite)
        val txtKeypad = requireChild<TextView>(R.id.txtKeypad)
        val txtRecent = requireChild<TextView>(R.id.txtRecent)
        val txtSettings = requireChild<TextView>(R.id.txtSettings)
        val viewPager = requireChild<LockableViewPager>(R.id.viewPager)
        // Arguments must follow the binding constructor's parameter order; the root cast throws
        // ClassCastException if the layout's root is not a RelativeLayout.
        binding = ActivityMainBinding(
            rootView as RelativeLayout, bannerAdContainer, clSneckbar, imgContacts,
            imgFavorite, imgKeypad, imgRecent, imgSettings, llAllContact,
            llCallLog, llFavorite, llKeypad, llSetting,
            txtContacts, txtFavorite, txtKeypad, txtRecent, txtSettings,
            viewPager
        )
        // Must run after the binding is built, because the binding's root is the view set here.
        setContentView(binding.root)

        // Runs again in onResume, because leaving and returning to the screen can reset the bar
        // appearance.
        if (AdManager.adConfig.hide_bottom_nav_main_screen) {
            setLightStatusBars()
        }
        val viewModel = getContactViewModel()
        // Any stored sort value other than "FIRSTNAME" maps to SURNAME; a missing key falls back
        // to FIRSTNAME. The name format below follows the same rule.
        ContactViewModel.sortByLiveData.value = if ((viewModel.appContext.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS).getString("sort_by", "FIRSTNAME") ?: "FIRSTNAME") == "FIRSTNAME") SortBy.FIRSTNAME else SortBy.SURNAME
        ContactViewModel.nameFormatLiveData.value = if ((viewModel.appContext.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS).getString("name_format", "FIRSTNAME") ?: "FIRSTNAME") == "FIRSTNAME") NameFormat.FIRSTNAME else NameFormat.SURNAME
        // "SYSTEM" or a missing key gives SYSTEM, "LIGHT" gives LIGHT, and any other stored string
        // gives DARK.
        ContactViewModel.themeLiveData.value = if ((viewModel.appContext.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS).getString("theme", "SYSTEM") ?: "SYSTEM") == "SYSTEM") Theme.SYSTEM else if ((viewModel.appContext.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS).getString("theme", "SYSTEM") ?: "SYSTEM") == "LIGHT") Theme.LIGHT else Theme.DARK
        ContactViewModel.languageLiveData.value = AppHelper.getLanguage(viewModel.appContext)

        // The companion fields survive from an earlier instance, so they are cleared before this
        // launch's intent is read.
        launchedFromDialer = false
        dialedNumber = ""

        // Read now, but applied only after the dial handling, so a missed-call launch overrides
        // the stored screen set below.
        val missedCallIntent = intent.getBooleanExtra("missedCall", false)
        // Handle dialer launch cases (CALL/DIAL/VIEW)
        when {
            (intent.action == Intent.ACTION_CALL || intent.action == Intent.ACTION_DIAL || intent.action == Intent.ACTION_VIEW) -> {
                if (intent.dataString != null) {
                    // Example: "tel:555%20123" decodes to "tel:555 123", loses its "tel:" prefix
                    // to become "555 123", and then its space to give "555123". Each prefix is
                    // removed once, only at the start, in the order shown.
                    dialedNumber =
                        Uri.decode(intent.dataString).removePrefix("sms:").removePrefix("smsto:").removePrefix("mms:").removePrefix("mmsto:").removePrefix("tel:")
                    dialedNumber = dialedNumber.replace(" ", "")
                    // A dial intent with data stores 3 as the last-visited index; one without data
                    // stores 1.
                    setLastVisitedScreen(this, 3)
                }else if (intent.data!=null && intent.data.toString().startsWith("tel:")){
                    dialedNumber =
                        Uri.decode(intent.data.toString()).removePrefix("sms:").removePrefix("smsto:").removePrefix("mms:").removePrefix("mmsto:").removePrefix("tel:")
                    dialedNumber = dialedNumber.replace(" ", "")
                    setLastVisitedScreen(this, 3)
                } else {
                    setLastVisitedScreen(this, 1)
                }
                launchedFromDialer = true
            }

            else -> {
                dialedNumber = ""
                launchedFromDialer = false
            }
        }
        // Any launch clears pending missed-call notifications, whichever tab ends up shown.
        cancelMissedCallNotification()




        // The banner container is shown only when the config enables the main-screen banner, and
        // it is hidden otherwise.
        if (AdManager.adConfig.mainscreenShowBanner) {
            binding.bannerAdContainer.show()
            showBannerAd(
                findViewById(R.id.banner_ad_container),
                AdManager.adConfig.adMob.mainscreenBannerAd
            )
        } else {
            binding.bannerAdContainer.hide()
        }

        // preload native ads
        if (AdManager.adConfig.native_small_viewcontact && AdManager.adConfig.preloadNative) {
            // Preloaded only when both the contact-view native ad and preloading are enabled.
            AdManager.preloadNativeAd(this, AdManager.adConfig.adMob.native_id_viewcontact)
        }
        // New fragment instances are made on every creation, each with an empty argument bundle.
        callLogFragment = CallLogFragment().apply { arguments = Bundle() }

        contactsFragment = ContactsFragment().apply { arguments = Bundle() }


        keypadFragment = KeypadFragment().apply { arguments = Bundle() }
        favoritesFragment = FavoriteFragment().apply { arguments = Bundle() }
        settingsFragment = SettingsFragment().apply { arguments = Bundle() }

        // This order sets the pager indices: Favorites 0, Recents 1, Contacts 2, Keypad 3,
        // Settings 4.
        val fragmentList = ArrayList<Pair<TabItems, Fragment>>().apply {
            add(TabItems.FAVORITES to favoritesFragment)
            add(TabItems.Recents to callLogFragment)
            add(TabItems.CONTACT to getContactsFragment())
            add(TabItems.KEYPAD to keypadFragment)
            add(TabItems.SETTING to settingsFragment)
        }

        // Create and set the pager adapter
        pagerAdapter = TabItemsPagerAdapter(supportFragmentManager, fragmentList)
        // The adapter gets this activity's fragment manager and the list above.
        binding.viewPager.adapter = pagerAdapter
        // Keeps two pages on each side of the current page alive, so switching between nearby tabs
        // reuses their fragments.
        binding.viewPager.offscreenPageLimit = 2

        // Scheduled five seconds after creation on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            MainActivityTabRunnable(this,1),
            5000)


        // Disable swiping
        binding.viewPager.setSwipeLocked(true)
        // Contacts, Settings and Recents use MainMenuClickListener with codes 1, 2 and 3; Keypad
        // and Favorites use MainTabClickListener with codes 0 and 1.
        binding.llAllContact.setOnClickListener(
            MainMenuClickListener(this, 1)
        )
        binding.llKeypad.setOnClickListener(
            MainTabClickListener(this, 0)
        )
        binding.llSetting.setOnClickListener(
            MainMenuClickListener(this, 2)
        )
        binding.llFavorite.setOnClickListener(
            MainTabClickListener(this, 1)
        )
        binding.llCallLog.setOnClickListener(
            MainMenuClickListener(this, 3)
        )
        if(AdManager.adConfig.settingInterOnOpen) {

            // The settings interstitial is preloaded only when the config enables it on open.
            AdManager.preloadInterstitialAd(this, AdManager.adConfig.adMob.settingInterAd)
        }


        // Contacts are synced only when every required permission is granted; the second callback
        // value is not used here.
        if(AppHelper.shouldCheckPermissions(this)) {
            AppHelper.checkPermissions(this, false, null) { hasAllRequiredPermissions, firstPermissionGranted ->
                if (hasAllRequiredPermissions) {
                    getContactViewModel().syncContacts(applicationContext)
                }
            }
        }



        if (missedCallIntent) {
            // Overwrites the index stored by the dial handling, so the lookup below lands on
            // Recents.
            setLastVisitedScreen(this, TabItems.Recents.posision)
            currentTab = TabItems.Recents
        }

      // Handle savedInstanceState restoration
        if (savedInstanceState?.getString("savedId") != null) {
            // The export and delete flags are both restored from the "isSearchingEnabledRecent"
            // key, and the import and update flags both from "isSearchingEnabledContact", matching
            // what onSaveInstanceState writes.
            ContactViewModel.isExporting.value =
                savedInstanceState.getBoolean("isSearchingEnabledRecent")
            ContactViewModel.isImporting.value =
                savedInstanceState.getBoolean("isSearchingEnabledContact")

            ContactViewModel.isDeleting.value =
                savedInstanceState.getBoolean("isSearchingEnabledRecent")
            ContactViewModel.isUpdating.value =
                savedInstanceState.getBoolean("isSearchingEnabledContact")


            // Both branches take the tab from the stored index, so that index must lie between 0
            // and the entry count minus one, or the lookup throws.
            currentTab = TabItems.entries[getLastVisitedScreen(this)]
        } else {
            currentTab = TabItems.entries[getLastVisitedScreen(this)]

        }

        // Applies the chosen tab at once so the bar and pager match before the first frame is
        // drawn.
        selectTab(currentTab)

        // Scheduled 200 ms later on the main thread, after the tab chosen here is in place.
        Handler(Looper.getMainLooper()).postDelayed(MainActivityTabRunnable(this,0), 200)
        // Runs last, after the layout, fragments and starting tab are all set up.
        initAds()
    }


    /**
     * Handles a new intent while the activity already exists: a missed-call extra wins over a dial
     * action, and any other intent restores the stored tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tabItem: TabItems = when {
            intent.getBooleanExtra("missedCall", false) -> {
                // Stores index 1, which the else branch of a later onNewIntent maps back to
                // Recents.
                setLastVisitedScreen(this, 1)
                TabItems.Recents
            }
            (intent.action == Intent.ACTION_CALL || intent.action == Intent.ACTION_DIAL || intent.action == Intent.ACTION_VIEW) -> {
                // True whenever the intent carries data; in that case the number is parsed the
                // same way as in onCreate.
                val isInvalidCall =
                    intent.dataString != null ||
                            (intent.data != null && intent.data.toString().startsWith("tel:"))

                if (isInvalidCall) {
                    val dialData = if (intent.dataString != null) intent.dataString else intent.data.toString()
                    dialedNumber = Uri.decode(dialData).removePrefix("sms:").removePrefix("smsto:").removePrefix("mms:").removePrefix("mmsto:").removePrefix("tel:")
                    dialedNumber = dialedNumber.replace(" ", "")
                    setLastVisitedScreen(this, 3)
                } else {
                    setLastVisitedScreen(this, 1)
                }
                launchedFromDialer = true
                // Any exception from the keypad fragment is swallowed so the tab switch below
                // still happens.
                try {
                    keypadFragment.resetInput()
                    keypadFragment.setNumber(dialedNumber)
                } catch (_: Exception) {
                }

                // Trace: with data, 3 was stored, which is not 1, so Keypad opens; without data, 1
                // was stored and Recents opens.
                if (getLastVisitedScreen(this) != 1) TabItems.KEYPAD else TabItems.Recents
            }

            else -> {
                // currentTab is also set here, so the shared field matches before selectTab sets
                // it again.
                currentTab = TabItems.entries[getLastVisitedScreen(this)]
                currentTab
            }
        }

        // selectTab saves the new position, so the next launch starts on this tab.
        selectTab(tabItem)

        // Repeats onCreate's banner handling, so config changes take effect when the screen is
        // re-entered.
        if (AdManager.adConfig.mainscreenShowBanner) {
            binding.bannerAdContainer.show()
            showBannerAd(
                findViewById(R.id.banner_ad_container),
                AdManager.adConfig.adMob.mainscreenBannerAd
            )
        } else {
            binding.bannerAdContainer.hide()
        }
    }


    /**
     * The result is also forwarded to the contacts fragment; any exception it throws is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {

            getContactsFragment().onActivityResult(
                requestCode,
                resultCode,
                data
            )
        } catch (_: Exception) {
        }
    }




    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {

            // One try covers both calls, so an exception from the call-log fragment stops the
            // result from reaching the contacts fragment.
            callLogFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            getContactsFragment().onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        } catch (_: Exception) {
        }
    }




    @Suppress("DEPRECATION")
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // On every resume, the bar appearance is reapplied, the pages are refreshed and the dialer
        // state is checked again.
        super.onResume()
        if (AdManager.adConfig.hide_bottom_nav_main_screen) {
            setLightStatusBars()
        }

        // Scheduled 500 ms after each resume on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            DispatchRunnable(
                this,
                28),
            500)

        try {
            // Wrapped in a try because pagerAdapter is lateinit and the refresh may throw.
            pagerAdapter.notifyDataSetChanged()
        } catch (_: Exception) {
        }
        // Premium users get no banner, even when onCreate showed one.
        if (AdManager.isPremiumUser(this)) {
            binding.bannerAdContainer.hide()
        }

        // The overlay dialog is shown only while the app holds the dialer role, so it appears only
        // after requestDefaultDialer has succeeded.
        if (isDefaultDialer(this)) {


            if (!ViewBinder.isOverlayGranted(this)) {
                try {
                    // Any earlier dialog is dismissed first, and any exception from dismissing it
                    // is ignored.
                    defaultDialerDialog?.dismiss()
                } catch (_: Exception) {
                }

                defaultDialerDialog = Dialog(this)
                val alertDialogBinding = XiomiPermDialogBinding.inflate(layoutInflater)

                defaultDialerDialog?.setContentView(alertDialogBinding.root)
                // Not cancelable, so it can be closed only through its OK button handler.
                defaultDialerDialog?.setCancelable(false)
                defaultDialerDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // When the bar-hiding flag is set, the dialog window's status and navigation bars
                // use light icons on dark bars.
                defaultDialerDialog?.window?.let { window ->
                    // Check if setting is enabled
                    if (AdManager.adConfig.hide_bottom_nav_main_screen) {
                        val controller =
                            WindowInsetsControllerCompat(
                                window,
                                window.decorView
                            )
                        controller.isAppearanceLightStatusBars = false
                        controller.isAppearanceLightNavigationBars = false
                    }
                }
                // A transparent window background lets the dialog's own layout draw its visible
                // shape.
                defaultDialerDialog?.window?.setBackgroundDrawableResource(
                    android.R.color.transparent
                )



                // The OK button gets the same MainMenuClickListener class as the bottom bar, with
                // code 0.
                alertDialogBinding.btnOk.setOnClickListener(
                    MainMenuClickListener(
                        this,
                        0
                    )
                )

                // Shown again on every resume until the overlay permission is granted.
                defaultDialerDialog?.show()
            }

        }

    }




    override fun onDestroy() {
        super.onDestroy()

        // Clears the static reference so the destroyed activity is not reached through instance or
        // currentActivity.
        instance = null
    }


    /**
     * This persistent-state overload only calls super and saves nothing of its own.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)

    }


    override fun onSaveInstanceState(outState: Bundle) {

        // The presence of "savedId" is what onCreate checks to decide it is restoring; the tab
        // name itself is not read back.
        outState.putString("savedId", currentTab.name)

        // The stored keys keep their "isSearchingEnabled" names, but they hold the export and
        // import flags, and onCreate reads them back under the same names.
        outState.putBoolean("isSearchingEnabledRecent", ContactViewModel.isExporting.value == true)
        outState.putBoolean(
            "isSearchingEnabledContact",
            ContactViewModel.isImporting.value == true
        )

        super.onSaveInstanceState(outState)

    }


}
