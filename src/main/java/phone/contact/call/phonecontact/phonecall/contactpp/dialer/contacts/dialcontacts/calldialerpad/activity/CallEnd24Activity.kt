/*
 * Shows the screen that follows a finished call. It reads the caller as JSON and a duration from
 * the launching intent, fills the header, action cards and tabs, and ties the call history and
 * reminder lists to LiveData queries keyed by a normalized number. bindCallDetails is the one
 * place that does this binding, and both onCreate and onNewIntent call it, so it detaches the
 * previous LiveData observers before observing the new number. onCreate also counts how often the
 * screen opens, logs Firebase Analytics events at fixed counts, and picks a native ad, a banner or
 * neither, while onResume styles the system bars from a stored theme choice.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import app.adapters.CallEndHistoryAdapter
import app.adapters.ReminderAdapter
import ads2.AdManager
import ads2.CallbackPrefs
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.BlockedNumberContract
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.listeners.BaseCallActivity
import app.pickers.AmPmPickerAdapter
import app.pickers.HourPickerAdapter
import app.pickers.MinutePickerAdapter
import app.listeners.CallEndClickListener
import app.listeners.CallEndClickListener2
import app.listeners.CallEndContactClickListener
import app.listeners.CallEndListUpdater
import app.listeners.CallHistoryUpdater
import app.listeners.KeyboardVisibilityListener
import app.listeners.NumberTintWatcher
import app.listeners.ReminderDeleteHandler
import calls.PhoneNumberFormatter
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.ActivityCallEnd24Binding
import app.views.ViewBinder
import input.FocusChangeHandler
import app.dialer.util.CallUiHelpers
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import plugin.adsdk.extras.RemoteConfigWorker
import plugin.adsdk.service.AppOpenManager
import tabs.MessageTab
import tabs.MoreTab
import tabs.ReminderTab
import app.calls.HomeKeyMonitor
import app.calls.SystemKeyListener
import app.calls.hide
import app.calls.isDefaultDialer
import app.calls.show
import java.util.Calendar

/**
 * Relies on contactViewModel, callReminderModel, wakeLock, loadBannerAd and hideSystemUi, none of
 * which is declared in this class.
 */
class CallEnd24Activity : BaseCallActivity() {

    /**
     * Inflated on first access. The first access is setContentView in onCreate, which runs after
     * setTheme, so the inflated views pick up that theme's attributes; touching binding earlier
     * would inflate with the previous theme.
     */
    val binding: ActivityCallEnd24Binding by lazy {
        ActivityCallEnd24Binding.inflate(layoutInflater)
    }

    /**
     * Parsed from the "callContact" intent extra. When it is null, bindCallDetails skips the whole
     * header block and both list queries use the key "-1".
     */
    @JvmField
    var callContact: CallContact? = null
    /**
     * Seconds or units as given by the "callDuration" extra (0 when absent); widened to Long only
     * when passed to formatDuration.
     */
    var callDuration: Int = 0
    /**
     * Looked up again on every bind from the caller's number; when present, its number is
     * preferred over callContact's for the blocked-number check.
     */
    @JvmField
    var matchedContact: Contacts? = null
    /**
     * Created only on the first bind. Later binds keep this instance, so history rows for a new
     * number arrive through the same adapter via the observer.
     */
    @JvmField
    var callHistoryAdapter: CallEndHistoryAdapter? = null
    /**
     * Rebuilt on every bind so its ReminderDeleteHandler carries the current number key.
     */
    @JvmField
    var reminderAdapter: ReminderAdapter? = null
    var messageTab = MessageTab()
    var reminderTab = ReminderTab()
    var moreTab = MoreTab()
    /**
     * Holds the recent-calls query of the current number so the next bind can remove its observers
     * first.
     */
    lateinit var liveList: LiveData<List<RecentContacts>>
    /**
     * Holds the current reminder query for the same purpose. Its star type suffices because only
     * removeObservers is called on it.
     */
    private var reminderLiveData: LiveData<*>? = null

    /** Adapters of the reminder wheels: minutes, hours, days (set when the reminder form opens). */
    lateinit var bannerHelper: MinutePickerAdapter
    lateinit var dialogHelper: HourPickerAdapter
    lateinit var sessionTracker: AmPmPickerAdapter

    /** Ad bookkeeping of this screen; the ad services load nothing. */
    private val adsHelper = object {
        fun register(activity: android.app.Activity) {}
    }

    /**
     * Called from onCreate and again 500 ms after each resume, but only when the remote flag
     * hide_bottom_nav_callend is set.
     */
    fun hideSystemNavigation() {
        hideSystemUi(this)
    }

    /** Run after a delay while the screen is alive: shows the reminder section for the current number. */
    fun refreshContent() {
        updateReminderSection()
    }

    /** After a reminder is saved: the list itself follows the LiveData, the section is re-shown. */
    fun refreshReminderList() {
        updateReminderSection()
    }

    /** Closes the reminder form without saving. */
    fun resetReminder() {
        // Does not clear the wheels or fields itself; it only hides the form through
        // updateReminderSection, which also refreshes the list visibility.
        updateReminderSection()
    }

    /** Puts the two quick "send" options back to unchosen. */
    fun resetMessageOptions() {
        // Resets both labels to the normal text colour and both radio icons to the unchecked
        // drawable, then hides their send buttons.
        binding.sendLabel1.setTextColor(getColor(R.color.txt_normal))
        binding.sendLabel2.setTextColor(getColor(R.color.txt_normal))
        binding.sendIcon1.setImageResource(R.drawable.ico_rdo_u)
        binding.sendIcon2.setImageResource(R.drawable.ico_rdo_u)
        hide(binding.imgSendMessage2)
        hide(binding.imgSendMessage4)
    }

    /** Sets the hour and minute wheels to the current time. */
    fun updateReminderViews() {
        // Calendar uses the device time zone. HOUR_OF_DAY gives 0–23 and MINUTE gives 0–59, and
        // each value is used directly as the wheel position; at 14:05, for example, the hour wheel
        // goes to item 14 and the minute wheel to item 5.
        val now = Calendar.getInstance()
        binding.hourPicker.scrollToItem(now.get(Calendar.HOUR_OF_DAY))
        binding.minutesPicker.scrollToItem(now.get(Calendar.MINUTE))
    }

    /**
     * Queries the reminders on the calling thread, using the same key that bindCallDetails
     * derives. removePrefix drops only one leading zero: "0987" becomes "987", but "00987" becomes
     * "0987". Both paths have to derive the key the same way or the section and the list disagree.
     */
    fun updateReminderSection() {
        val reminders = callReminderModel.repository.reminderDao.getRemindersByNumber(
            callContact?.number?.let { PhoneNumberFormatter.normalizeNumber(it, this).removePrefix("0") } ?: "-1"
        )
        // A null result counts as empty. txtCreateNewReminder is shown in both branches; only
        // llReminderList depends on whether reminders exist.
        if (reminders.isNullOrEmpty()) {
            show(binding.txtCreateNewReminder)
            hide(binding.llReminderList)
        } else {
            show(binding.txtCreateNewReminder)
            show(binding.llReminderList)
        }
        // Always closes the create-reminder form, which is why the three callers above reuse this
        // method for save, cancel and refresh.
        hide(binding.llCreateReminder)
    }

    /**
     * Runs once from onCreate and again on every onNewIntent. It rebinds the header, replaces
     * click listeners, rebuilds the reminder adapter and swaps both LiveData observers to the new
     * number. A second call on the same instance has to leave no observer on the previous number.
     */
    fun bindCallDetails() {
        binding.llContent.visibility = View.VISIBLE
        binding.txtBlock.isSelected = true
        binding.txtWhatsapp.isSelected = true
        binding.txtCall.isSelected = true
        binding.txtText.isSelected = true
        binding.txtBlock.isSelected = true

        // Falls back to "00:00" when the formatter returns the string "0". For example, a duration
        // of 0 yields "<duration label> : 00:00" if formatDuration returns "0"; any other output
        // is shown as returned.
        val durationText =
            if (PhoneNumberFormatter.formatDuration(callDuration.toLong(), applicationContext) == "0") {
                String.format("%02d:%02d", 0, 0)
            } else {
                PhoneNumberFormatter.formatDuration(callDuration.toLong(), applicationContext)
            }
        binding.txtDuration.text = "${getString(R.string.duration)} : $durationText"

        // Everything up to the listener wiring runs only when callContact is non-null.
        callContact?.let { contact ->
            matchedContact = contactViewModel.getContactByNumber(this, contact.number)
            binding.txtName.text = contact.name
            val matched = matchedContact
            // The photo@ label lets return@photo leave only this block. It skips the placeholder
            // lines at its end, so a named non-contact keeps its own photo, while the code after
            // the block still runs.
            run photo@{
                // Three cases follow. For a saved contact, its photo or a placeholder is shown and
                // the add-contact card is hidden. For a named number that is not saved, the card
                // is hidden and its photo is shown if it has one. When there is no name or the
                // name equals the number, the caller is shown as unknown and the add-contact card
                // appears.
                if (matched != null) {
                    if (matched.photoUri.isNullOrEmpty()) {
                        show(binding.imgPhoto)
                        hide(binding.txtIcon)
                        binding.imgPhoto.setImageResource(R.drawable.icon_person_photo_light)
                    } else {
                        show(binding.imgPhoto)
                        hide(binding.txtIcon)
                        binding.imgPhoto.setImageURI(Uri.parse(contact.photoUri))
                    }
                    hide(binding.cardAddNewContact)
                    binding.txtCall.text = getString(R.string.view_contact)
                    binding.imgContact.setImageResource(R.drawable.img_call_view)
                } else {
                    if (contact.name != contact.number && !contact.name.isNullOrEmpty()) {
                        hide(binding.cardAddNewContact)
                        binding.txtCall.text = getString(R.string.view_contact)
                        binding.imgContact.setImageResource(R.drawable.img_call_view)
                        if (contact.photoUri.isNotEmpty()) {
                            show(binding.imgPhoto)
                            hide(binding.txtIcon)
                            binding.imgPhoto.setImageURI(Uri.parse(contact.photoUri))
                            return@photo
                        }
                    } else {
                        show(binding.cardAddNewContact)
                        binding.imgContact.setImageResource(R.drawable.img_call_view)
                        binding.txtCall.text = getString(R.string.view_contact)
                        binding.txtName.text = getString(R.string.unknown_caller)
                    }
                    show(binding.imgPhoto)
                    hide(binding.txtIcon)
                    binding.imgPhoto.setImageResource(R.drawable.icon_person_photo_light)
                }
            }

            // Detected only when the contact name equals the localized conference string. The 0.5
            // alpha only dims the actions; the click listeners set below are attached in both
            // branches.
            if (contact.name == getString(R.string.conference)) {
                binding.txtName.text = getString(R.string.conference)
                binding.imgCall.alpha = 0.5f
                binding.cardEditContact.alpha = 0.5f
                binding.cardText.alpha = 0.5f
                binding.cardBlock.alpha = 0.5f
                binding.cardWa.alpha = 0.5f
                binding.llTabMessage.alpha = 0.5f
                binding.llTabMore.alpha = 0.5f
                binding.llTabReminder.alpha = 0.5f
                hide(binding.cardSummary)
                hide(binding.cardAddNewContact)
                hide(binding.rvCallHistory)
                hide(binding.cardLastCall)
                hide(binding.txtCallStatus)
                // Conference calls keep only the call history tab marked as selected
                binding.imgHistory.setColorFilter(getColor(R.color.color_selected_bottom))
                binding.imgMessage.setColorFilter(getColor(R.color.color_unselected_bottom))
                binding.imgMore.setColorFilter(getColor(R.color.color_unselected_bottom))
                binding.imgReminder.setColorFilter(getColor(R.color.color_unselected_bottom))
                hide(binding.llCallHistory)
                show(binding.borderCallHistory)
                hide(binding.llMessage)
                hide(binding.borderMessage)
                hide(binding.llReminder)
                hide(binding.borderReminder)
                hide(binding.llMore)
                hide(binding.borderMore)
                show(binding.imgPhoto)
                hide(binding.txtIcon)
                binding.imgPhoto.setImageResource(R.drawable.icon_person_photo_light)
            } else {
                binding.imgCall.alpha = 1.0f
                binding.cardEditContact.alpha = 1.0f
                binding.cardText.alpha = 1.0f
                binding.cardBlock.alpha = 1.0f
                binding.cardWa.alpha = 1.0f
                binding.llTabMessage.alpha = 1.0f
                binding.llTabMore.alpha = 1.0f
                binding.llTabReminder.alpha = 1.0f
                hide(binding.cardSummary)
                hide(binding.cardLastCall)
                show(binding.txtCallStatus)
                show(binding.rvCallHistory)
                // The visible border records which tab is selected, so the history list reappears
                // only when the history tab is the current one.
                if (binding.borderCallHistory.visibility == View.VISIBLE) {
                    show(binding.llCallHistory)
                }
            }
        }
        // Each listener receives this activity and an integer. The same integer appears with both
        // listener classes (2 goes to CallEndClickListener2 for reply1 and to CallEndClickListener
        // for reply2), so the class and the number together identify a handler.
        binding.cardAddNewContact.setOnClickListener(CallEndClickListener(this, 0))
        binding.cardWa.setOnClickListener(CallEndClickListener2(this, 1))
        binding.etMessage.onFocusChangeListener = FocusChangeHandler(this, 1)
        binding.reply1.setOnClickListener(CallEndClickListener2(this, 2))
        binding.reply2.setOnClickListener(CallEndClickListener(this, 2))
        binding.reply3.setOnClickListener(CallEndClickListener2(this, 3))
        binding.reply4.setOnClickListener(CallEndClickListener(this, 3))
        binding.imgSendMessage1.setOnClickListener(CallEndClickListener2(this, 4))
        binding.imgSendMessage2.setOnClickListener(CallEndClickListener(this, 4))
        binding.imgSendMessage3.setOnClickListener(CallEndClickListener2(this, 5))
        binding.imgSendMessage4.setOnClickListener(CallEndClickListener2(this, 0))
        binding.imgSendMEssage.setOnClickListener(CallEndClickListener(this, 1))
        // A fresh layout manager is set on every bind.
        binding.rvCallHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        if (callHistoryAdapter == null) {
            callHistoryAdapter = CallEndHistoryAdapter(
                this,
                ArrayList(),
                CallEndContactClickListener(this)::invoke
            )
            binding.rvCallHistory.adapter = callHistoryAdapter
        }
        // Same key as in updateReminderSection. "-1" stands in when there is no caller, and the
        // key also goes to ReminderDeleteHandler.
        val number = callContact?.number?.let {
            PhoneNumberFormatter.normalizeNumber(it, this).removePrefix("0")
        } ?: "-1"

        // Without this, the previous number's query would keep driving CallHistoryUpdater after
        // onNewIntent. The isInitialized check avoids the exception that reading an unset lateinit
        // throws on the first bind.
        if (::liveList.isInitialized) {
            liveList.removeObservers(this)
        }
        liveList = contactViewModel.repository.recentDao.getRecentCalls(number)
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        liveList.observe(this, Observer(CallHistoryUpdater(this)::invoke))

        binding.rvReminders.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts with an empty list; entries reach the screen only through the observer registered
        // below.
        reminderAdapter = ReminderAdapter(this, ArrayList(), ReminderDeleteHandler(this, number))
        binding.rvReminders.adapter = reminderAdapter
        // On the first bind this is null and the safe call does nothing; later it detaches the old
        // number's reminder query.
        reminderLiveData?.removeObservers(this)
        val reminders = callReminderModel.repository.reminderDao.getRemindersLiveData(number)
        reminders.observe(this, Observer(CallEndListUpdater(this)::invoke))
        reminderLiveData = reminders
        // Called after the new query is wired so the section's visibility matches the new number.
        updateReminderSection()
        binding.llTabCallHistory.setOnClickListener(CallEndClickListener(this, 5))
        binding.llTabMessage.setOnClickListener(CallEndClickListener2(this, 7))
        binding.llTabReminder.setOnClickListener(CallEndClickListener(this, 7))
        binding.llTabMore.setOnClickListener(CallEndClickListener2(this, 8))
        binding.imgClose.setOnClickListener(CallEndClickListener(this, 8))

        binding.etMessage.addTextChangedListener(NumberTintWatcher(this))

        binding.cardText.setOnClickListener(CallEndClickListener2(this, 9))
        binding.imgCall.setOnClickListener(CallEndClickListener(this, 9))
        binding.cardEditContact.setOnClickListener(CallEndClickListener2(this, 10))
        binding.cardBlock.setOnClickListener(CallEndClickListener(this, 10))

        // BlockedNumberContract.isBlocked is only allowed for the default dialer or SMS app and
        // otherwise throws, hence both checks. Any exception leaves the block icon and label as
        // they were.
        if (isDefaultDialer(this) && ViewBinder.hasPermissions(this, ViewBinder.PERMISSIONS)) {
            try {
                val isBlocked = BlockedNumberContract.isBlocked(
                    applicationContext,
                    matchedContact?.number ?: callContact?.number
                )
                if (isBlocked) {
                    binding.imgBlocked.setImageResource(R.drawable.ico_end_unblock_contact)
                    binding.txtBlock.text = getString(R.string.unblock)
                } else {
                    binding.imgBlocked.setImageResource(R.drawable.ico_end_block_contact)
                    binding.txtBlock.text = getString(R.string.block)
                }
            } catch (_: Exception) {
            }
        }

        binding.txtCreateNewReminder.setOnClickListener(CallEndClickListener2(this, 11))
        binding.txtCancelReminder.setOnClickListener(CallEndClickListener2(this, 6))
        binding.txtSaveReminder.setOnClickListener(CallEndClickListener(this, 6))
        // The register call on adsHelper has an empty body.
        adsHelper.register(this)
        val rootView = binding.root
        // Adds a KeyboardVisibilityListener for root layout changes on each bind.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(rootView, this)
        )
    }

    /**
     * Unchecks all four quick replies and hides all four send buttons, returning the reply list to
     * having nothing chosen.
     */
    fun resetReplySelection() {
        hide(binding.imgSendMessage1)
        hide(binding.imgSendMessage2)
        hide(binding.imgSendMessage3)
        hide(binding.imgSendMessage4)
        binding.imgCheckReply1.setImageResource(R.drawable.ico_rdo_u)
        binding.imgCheckReply2.setImageResource(R.drawable.ico_rdo_u)
        binding.imgCheckReply3.setImageResource(R.drawable.ico_rdo_u)
        binding.imgCheckReply4.setImageResource(R.drawable.ico_rdo_u)
        binding.txtReply1.setTextColor(getColor(R.color.txt_normal))
        binding.txtReply2.setTextColor(getColor(R.color.txt_normal))
        binding.txtReply3.setTextColor(getColor(R.color.txt_normal))
        binding.txtReply4.setTextColor(getColor(R.color.txt_normal))
    }

    /**
     * Handles a new call-end intent delivered to this existing instance. The intent property still
     * returns the original launch intent, because setIntent is not called here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        callContact = CallUiHelpers.fromJson2(intent.getStringExtra("callContact"), CallContact::class.java) as CallContact?
        callDuration = intent.getIntExtra("callDuration", 0)
        bindCallDetails()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Registers with AppOpenManager before super.onCreate and again twice in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppOpenManager.addSkippedActivity(this)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT == 29) {
            setTheme(R.style.Base_Theme_Contacts)
        }
        setTheme(R.style.Base_Theme_Contacts)

        setContentView(binding.root)
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // Pressing Home finishes the activity and removes its task from recents; the recent-apps
        // key is ignored.
        val homeKeyMonitor = HomeKeyMonitor(this).apply {
            listener = object : SystemKeyListener {
                override fun onRecentAppsPressed() {}

                override fun onHomeKeyPressed() {
                    this@CallEnd24Activity.finishAndRemoveTask()
                }
            }
            receiver = HomeKeyReceiver()
        }

        // Replaces the default back behaviour: it removes the task, then releases the wake lock if
        // it is held and ignores any failure.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@CallEnd24Activity.finishAndRemoveTask()
                try {
                    if (wakeLock?.isHeld == true) {
                        wakeLock?.release()
                    }
                } catch (_: Exception) {
                }
            }
        })
        // RECEIVER_NOT_EXPORTED keeps the receiver from accepting broadcasts from other apps;
        // ContextCompat applies the flag where the platform supports it.
        homeKeyMonitor.receiver?.let {
            ContextCompat.registerReceiver(
                homeKeyMonitor.context,
                it,
                homeKeyMonitor.filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        val screenBundle = Bundle()
        // The read here uses "callback_screen_prefs" directly, while writes go through
        // CallbackPrefs.saveInt. The counters only advance if both use the same file and keys.
        val sharedPreferences =
            getSharedPreferences("callback_screen_prefs", MODE_PRIVATE)
        var screen_count = sharedPreferences.getInt("callback_screen_count", 0)
        screen_count++
        CallbackPrefs.saveInt(this, "callback_screen_count", screen_count)
        var eventMessage2: String? = null
        // Events fire only on exact counts. Going from 99 to 100 logs CallbackScreen_100_times;
        // 101 or 201 logs nothing.
        when (screen_count) {
            200 -> eventMessage2 = "CallbackScreen_200_times"
            150 -> eventMessage2 = "CallbackScreen_150_times"
            125 -> eventMessage2 = "CallbackScreen_125_times"
            100 -> eventMessage2 = "CallbackScreen_100_times"
            75 -> eventMessage2 = "CallbackScreen_75_times"
            50 -> eventMessage2 = "CallbackScreen_50_times"
        }

        if (eventMessage2 != null) FirebaseAnalytics.getInstance(this).logEvent(
            eventMessage2,
            screenBundle
        )

        val dailyBundle = Bundle()
        val sharedPreferencesDaily = this.getSharedPreferences("callback_screen_prefs", MODE_PRIVATE)
        // DAY_OF_YEAR is 1–366. Only the day number is compared with last_saved_day, not the year.
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val lastSavedDay = sharedPreferencesDaily.getInt("last_saved_day", -1)
        var dailyScreenCount = sharedPreferencesDaily.getInt("daily_callback_screen_count", 0)
        // The count is incremented before the day check. With day 40 stored, today day 40 and a
        // stored count of 4, the count becomes 5 and logs the daily 5 event. On day 41 it resets
        // to 1 and logs nothing.
        dailyScreenCount++
        if (lastSavedDay != currentDay) {
            dailyScreenCount = 1
            CallbackPrefs.saveInt(this, "daily_callback_screen_count", 1)
        }

        CallbackPrefs.saveInt(this, "last_saved_day", currentDay)
        var dailyEventMessage: String? = null
        when (dailyScreenCount) {
            20 -> dailyEventMessage = "CallbackScreen_daily_20_time"
            15 -> dailyEventMessage = "CallbackScreen_daily_15_time"
            10 -> dailyEventMessage = "CallbackScreen_daily_10_time"
            5 -> dailyEventMessage = "CallbackScreen_daily_5_time"
            4 -> dailyEventMessage = "CallbackScreen_daily_4_time"
            3 -> dailyEventMessage = "CallbackScreen_daily_3_time"
            2 -> dailyEventMessage = "CallbackScreen_daily_2_time"
        }

        if (dailyEventMessage != null) FirebaseAnalytics.getInstance(this).logEvent(
            dailyEventMessage,
            dailyBundle
        )

        CallbackPrefs.saveInt(this, "daily_callback_screen_count", dailyScreenCount)

        // The native ad wins when it is enabled and has a non-empty ad unit id. Otherwise the
        // banner is used if enabled, and otherwise both containers are hidden.
        if (AdManager.config.callendShowNative &&
            AdManager.config.adMob.callendNativeAd.isNullOrEmpty().not()
        ) {
            hide(binding.bannerAdContainer)
            show(binding.nativeAdBigContainer)
            AdManager.showNativeAd(
                this,
                findViewById<ViewGroup>(R.id.native_ad_big_container),
                AdManager.config.adMob.callendNativeAd,
                false,
                true,
                true
            )
        } else if (AdManager.config.callendShowBanner) {
            show(binding.bannerAdContainer)
            hide(binding.nativeAdBigContainer)
            loadBannerAd(
                findViewById<ViewGroup>(R.id.banner_ad_container),
                AdManager.config.adMob.callendBannerAd
            )
        } else {
            hide(binding.bannerAdContainer)
            hide(binding.nativeAdBigContainer)
        }

        if (AdManager.config.hide_bottom_nav_callend) {
            hideSystemNavigation()
        }
        // Read only after the ad setup, then bound, the same way onNewIntent does it.
        callContact = CallUiHelpers.fromJson2(intent?.getStringExtra("callContact"), CallContact::class.java) as CallContact?
        callDuration = intent.getIntExtra("callDuration", 0)
        bindCallDetails()
        // Uses plain enqueue rather than unique work, so each onCreate adds another
        // RemoteConfigWorker request. WorkManager holds each one until a network connection
        // exists.
        WorkManager.getInstance(applicationContext)
            .enqueue(
                OneTimeWorkRequest.Builder(RemoteConfigWorker::class.java).setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isHeld check keeps this from releasing a lock the back handler already released.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }

    override fun onResume() {
        try {
            AppOpenManager.addSkippedActivity(this)
        } catch (e: Exception) {

        }
        super.onResume()

        try {
            AppOpenManager.addSkippedActivity(this@CallEnd24Activity)
        } catch (e: Exception) {
        }

        // Reads "theme" from "MyPrefss", defaulting to "SYSTEM"; only "DARK" and "LIGHT" force a
        // mode.
        val selectedTheme =
            applicationContext.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS)
                .getString("theme", "SYSTEM")

        if (selectedTheme == "DARK") {
            // Force Dark Mode
            window.statusBarColor = resources.getColor(R.color.bg_call_end)
            window.navigationBarColor = resources.getColor(R.color.bg_call_end)
            window.decorView.systemUiVisibility = 0 // White Icons
        } else if (selectedTheme == "LIGHT") {
            // Force Light Mode
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            window.statusBarColor = resources.getColor(R.color.bg_call_end) // Light Mode Status Bar
            window.navigationBarColor = resources.getColor(R.color.bg_call_end)
        } else {
            // Follow the night mode of the UiModeManager
            val nightMode = (getSystemService(UI_MODE_SERVICE) as UiModeManager).nightMode

            if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                // System is in Light Mode
                window.statusBarColor = resources.getColor(R.color.bg_call_end)
                window.navigationBarColor = resources.getColor(R.color.bg_call_end)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                // System is in Dark Mode
                window.statusBarColor = resources.getColor(R.color.bg_call_end)
                window.navigationBarColor = resources.getColor(R.color.bg_call_end)
                window.decorView.systemUiVisibility = 0 // White Icons
            }
        }

        if (AdManager.config.hide_bottom_nav_callend) {
            // Hide the system navigation again after a 500ms delay
            Handler(Looper.getMainLooper()).postDelayed({
                hideSystemNavigation()
            }, 500)
        }
        // This local window shadows the activity property for the rest of onResume. The flags and
        // colours set above are overwritten by this second pass and by the final two lines, which
        // decide the end result.
        val window: Window? = getWindow()
        // Check current theme using SharedPreferences
        val selectedTheme_ = applicationContext.getSharedPreferences("MyPrefss", Context.MODE_MULTI_PROCESS)
            .getString("theme", "SYSTEM")

        if (selectedTheme_ == "LIGHT") {
            // Force Light Mode: dark icons, layout behind the system bars
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

        } else if (selectedTheme_ == "DARK") {
            // Force Dark Mode: light icons, layout behind the system bars
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        } else {
            // Follow System Theme
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            // Light if either source says night mode is off. For example, UiModeManager reporting
            // automatic mode while the configuration says night yes gives dark styling with light
            // icons.
            val isLightTheme = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_NO ||
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO

            if (isLightTheme) {
                // Dark status bar icons
                window?.decorView?.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            } else {
                // Light status bar icons
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        // The last writes win: the status bar is always transparent and the navigation bar always
        // uses bg_main, replacing the bg_call_end colours set earlier.
        window!!.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = getColor(R.color.bg_main)
    }

    companion object {
        /** Decompiler leftovers read by the touch listeners and runnables; no meaning. */
        @JvmField
        val DEFAULT_STATE = 0
        @JvmField
        val DEFAULT_VALUE = 0
        @JvmField
        val INIT_INDEX = 0
    }
}
