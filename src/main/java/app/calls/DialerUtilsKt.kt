/*
 * Collects the dialer's shared helpers as top-level functions compiled into one JVM class. They
 * cover telephony role and SIM queries, locale switching, list and SIM picker dialogs,
 * navigation-bar hiding, a number-to-contact lookup map and date reformatting. Most settings are
 * typed getters and setters over one named SharedPreferences file reached through getContactPrefs;
 * the chosen language is the exception and lives in a separate file. Apart from those files and
 * the process-wide default Locale that createLocalizedContext changes, the helpers keep no state.
 * The lower part repeats several functions under other names, Java "$default" mask shapes and
 * receiver forms, each delegating to the base function so the behaviour stays in one place.
 */
@file:JvmName("DialerUtilsKt")

package app.calls

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.SubscriptionManager
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MessageAdapter
import app.adapters.MessageListAdapter
import app.adapters.WaMessageAdapter
import app.databinding.DialogListBinding
import calls.normalize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMCard
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation

/**
 * Below API 29 there is no RoleManager, so the result is simply true there; on newer versions a
 * missing RoleManager service also counts as not holding the call-screening role.
 */
fun isCallScreeningRoleHeld(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= 29) {
        val roleManager = context.getSystemService(RoleManager::class.java)
        roleManager?.isRoleHeld(RoleManager.ROLE_CALL_SCREENING) == true
    } else {
        true
    }
}

/**
 * The flags let the toolbar scroll away with the content and come back on the first downward
 * scroll, or keep it fixed. The params object must be assigned back so the view picks up the
 * change. Precondition: the toolbar's parent is an AppBarLayout, or the cast throws
 * ClassCastException.
 */
fun setCollapsingScrollFlags(toolbar: CollapsingToolbarLayout, isCollapsed: Boolean) {
    val params = toolbar.layoutParams as AppBarLayout.LayoutParams
    params.scrollFlags = if (isCollapsed) {
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    } else {
        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }
    toolbar.layoutParams = params
}


/**
 * Shows the strings as a full-width list in a dialog; a tap passes the row's string to
 * onItemSelected and then dismisses. The three picker functions differ only in the adapter class
 * that draws the rows.
 */
fun showPickerDialog(
    activity: Activity,
    list: List<String>,
    onItemSelected: (String) -> Unit
) {
    val binding = DialogListBinding.inflate(activity.layoutInflater)

    val dialog = Dialog(activity)
    dialog.setContentView(binding.rootLayout)
    dialog.setCancelable(true)

    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // The transparent window background lets the inflated layout's own background and shape show
    // instead of the default dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Hides the navigation bar while the dialog is up; see setSystemBarsLightIcons.
    dialog.window?.let { setSystemBarsLightIcons(it, it.decorView) }


    binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    // The callback runs before dismiss, so the caller's code executes while the dialog is still
    // showing. An empty list shows an empty dialog that the user can only cancel.
    binding.recyclerView.adapter = MessageAdapter(activity, list.toMutableList() as ArrayList<String>, "",) { selected ->
        onItemSelected(selected)
        dialog.dismiss()
    }

    dialog.show()
}

fun showPickerDialogAlt(
    activity: Activity,
    list: List<String>,
    onItemSelected: (String) -> Unit
) {
    val binding = DialogListBinding.inflate(activity.layoutInflater)

    val dialog = Dialog(activity)
    dialog.setContentView(binding.rootLayout)
    dialog.setCancelable(true)

    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.let { setSystemBarsLightIcons(it, it.decorView) }


    binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    // Same flow as showPickerDialog, with MessageListAdapter drawing the rows.
    binding.recyclerView.adapter = MessageListAdapter(activity, list.toMutableList() as ArrayList<String>, "",) { selected ->
        onItemSelected(selected)
        dialog.dismiss()
    }

    dialog.show()
}

fun showPickerDialogCompact(
    activity: Activity,
    list: List<String>,
    onItemSelected: (String) -> Unit
) {
    val binding = DialogListBinding.inflate(activity.layoutInflater)

    val dialog = Dialog(activity)
    dialog.setContentView(binding.rootLayout)
    dialog.setCancelable(true)

    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.let { setSystemBarsLightIcons(it, it.decorView) }

    binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    // Same flow as showPickerDialog, with WaMessageAdapter drawing the rows.
    binding.recyclerView.adapter = WaMessageAdapter(activity, list.toMutableList() as ArrayList<String>, "",) { selected ->
        onItemSelected(selected)
        dialog.dismiss()
    }

    dialog.show()
}


/**
 * Without READ_PHONE_STATE the answer is false rather than an exception, so a false result can
 * mean either no permission or no default calling account.
 */
fun hasDefaultOutgoingAccount(context: Context): Boolean {
    val permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
        return false
    }
    val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    // Only the scheme of this Uri is used, so the query asks for the default account for "tel"
    // calls. A non-null result means the user has fixed one SIM for outgoing calls instead of
    // choosing each time.
    val handle = Uri.fromParts("tel", "text", null)
    return telecomManager.getDefaultOutgoingPhoneAccount(handle.scheme) != null
}

/**
 * Builds a context whose resources use the given language, or the language stored for the app when
 * language is null. It also changes the process default Locale and the passed context's own
 * resources, so those effects remain even if the returned context is discarded.
 */
fun createLocalizedContext(
    context: Context,
    applyAppLocale: Boolean = true,
    language: String? = null
): Context {
    val config = context.resources.configuration
    val langCode = language ?: CallUtils.getLanguage(context.applicationContext).code
    val locale = Locale(langCode)

    // The default Locale applies to the whole process, so later default-locale work, such as the
    // lowercasing in containsLetter, follows the chosen language.
    Locale.setDefault(locale)
    config.setLocale(locale)
    config.setLayoutDirection(locale)

    val updated = context.createConfigurationContext(config)
    // Updating the passed context's resources too means views already using that context show the
    // new language, not only ones built from the returned context.
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(config, context.resources.displayMetrics)

    // On Android 13 and later the language is also registered as the app's per-app locale. Callers
    // pass applyAppLocale false to skip that, for example when only a localized context is needed.
    if (applyAppLocale && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val appLocales = LocaleListCompat.forLanguageTags(langCode)
        AppCompatDelegate.setApplicationLocales(appLocales)
    }


    return updated
}

/**
 * Returns the type codes still free for a contact detail, in display order. Example for an Address
 * with usedTypes ["1", "x", "3"]: "x" does not parse and is dropped, presentTypes is [1, 3], and
 * [1, 2, 3, 0] filters down to [2, 0].
 */
fun Context.filterOutParsedInts(usedTypes: List<String>, selectedType: Int?, item: Any?): List<Int> {
    val defaultOrder = getTypeOrder(this, item)

    val presentTypes = usedTypes.mapNotNull { it.toIntOrNull() }

    return defaultOrder.filter { it !in presentTypes }
}

// Type codes offered for the given contact detail, in display order.
fun getTypeOrder(context: Context, item: Any?): List<Int> {
    // The type of the detail object picks the list, and anything not matched, including null, gets
    // the last list. Code 0 comes last in every list.
    return when (item) {
        is Email -> listOf(4, 1, 2, 3, 0)
        is Event -> listOf(3, 1, 2, 0)
        is Relation -> listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0)
        is Address -> listOf(1, 2, 3, 0)
        else -> listOf(2, 1, 3, 4, 5, 6, 7, 8, 0)
    }
}

/**
 * Hides the navigation bar and lets a swipe bring it back briefly. Any exception from the insets
 * controller is swallowed, so failure leaves the bars unchanged.
 */
fun setSystemBarsLightIcons(window: Window, rootView: View) {
    try {
        val insetsController = WindowInsetsControllerCompat(window, rootView)
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        insetsController.setSystemBarsBehavior(
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        )

    } catch (e: Exception) {
    }

}

/**
 * Lists the call-capable phone accounts as SIMAccount entries. Without READ_PHONE_STATE the result
 * is empty. If any exception occurs, the accounts collected before it are still returned.
 */
fun getSimAccounts(context: Context): List<SIMAccount> {
    val accounts = arrayListOf<SIMAccount>()
    try {
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return emptyList()
        }
        val phoneAccounts = telecomManager.callCapablePhoneAccounts

        phoneAccounts.forEachIndexed { index, handle ->
            val phoneAccount = telecomManager.getPhoneAccount(handle)

            val rawLabel = phoneAccount.label.toString()
            var rawAddress = phoneAccount.address.toString()

            // A bare "tel:" has nothing after the prefix, so it is left as it is and the label is
            // used in the next step; otherwise the number part is URI-decoded, so "%2B" becomes
            // "+".
            if (rawAddress.startsWith("tel:") && rawAddress.substringAfter("tel:").isNotEmpty()) {
                rawAddress = Uri.decode(rawAddress.substringAfter("tel:"))
            }

            val accountHandle = phoneAccount.accountHandle
            // Once decoded, rawAddress no longer starts with "tel:", and substringAfter returns
            // the whole string when the delimiter is missing. So this keeps the decoded number, or
            // falls back to the label when the number is blank, as with a bare "tel:".
            val operatorName = if (rawAddress.substringAfter("tel:").trim().isNotEmpty()) {
                rawAddress.substringAfter("tel:")
            } else {
                rawLabel
            }

            // The id is the position among all call-capable accounts plus one, so an account
            // dropped below for an empty label leaves a gap: ids 1 and 3 with no 2.
            val account =
                SIMAccount(
                    id = index + 1,
                    accountHandle,
                    label = rawLabel,
                    address = operatorName
                )
            if (rawLabel.isNotEmpty()) accounts.add(account)
        }
    } catch (e: Exception) {
    }
    return accounts
}

/**
 * Tries each pattern in order with non-lenient parsing, which rejects an impossible day or month,
 * and reformats at the first match. A year is printed only when the matching pattern had one.
 * Since parse(String) may stop before the end of the text, the longer forms with a year must come
 * before the shorter forms that begin the same way.
 */
fun parseDateToDisplay(input: String): String {
    val possibleFormats = listOf(
        "dd MMMM,yyyy",
        "dd MMMM",
        "dd-MM-yyyy",
        "dd/MM/yyyy",
        "dd-MM--",
        "dd/MM",
        "yyyy-MM-dd",
        "yyyy/MM/dd",
        "--MM-dd"
    )

    for (format in possibleFormats) {
        try {
            val inputFormatter = SimpleDateFormat(format, Locale.ENGLISH)
            inputFormatter.isLenient = false
            val parsedDate = inputFormatter.parse(input)
            if (parsedDate != null) {
                val outputFormatter = if (format.contains("y")) {
                    SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("dd MMMM", Locale.ENGLISH)
                }
                return outputFormatter.format(parsedDate)
            }
        } catch (e: ParseException) {
        }
    }

    // A fixed English text is returned instead of an exception, so callers can only spot a failure
    // by comparing against this string.
    return "Invalid date format"
}

/**
 * Each key names a separate preferences file, and every call returns the handle for that file.
 */
fun getPrefs(context: Context, key: String) =
    context.getSharedPreferences(key, Context.MODE_MULTI_PROCESS)

/**
 * Most settings below share this one file, so renaming it or any key makes the stored values read
 * back as their defaults.
 */
fun getContactPrefs(context: Context) = getPrefs(context, "CONTACT_PREFS28")

fun getSortingType(context: Context): String =
    getContactPrefs(context).getString("sorting_type2", "ASCENDING") ?: "ASCENDING"

fun isCallButtonSwapped(context: Context): Boolean =
    getContactPrefs(context).getBoolean("IS_CALL_BUTTON_SWAP", false)
/**
 * On API 29 and later the dialer role decides the result, and a missing RoleManager counts as
 * false; on older versions the result compares this package with the system's default dialer
 * package.
 */
fun isDefaultDialer(context: Context): Boolean {
    var isDefault = false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val myRoleManager = context.getSystemService(RoleManager::class.java)
        isDefault = myRoleManager?.isRoleHeld(RoleManager.ROLE_DIALER) == true
    } else {
        val manager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        isDefault = context.packageName == manager.defaultDialerPackage
    }

    return isDefault
}


fun isDeleteAfter30Days(context: Context): Boolean =
    getContactPrefs(context).getBoolean("IS_DELETE_AFTER_30_DAYS", true)

fun isWallpaperBlur(context: Context): Boolean =
    getContactPrefs(context).getBoolean("IS_WALLPAPER_BLUR", false)

/**
 * The value is read back by getLastCallLogFetchTime, where -1 means no fetch time has been stored
 * yet.
 */
fun setLastCallLogFetchTime(context: Context, t: Long) {
    getContactPrefs(context).edit { putLong("last_call_log_fetch_time31", t) }
}

fun getLastCallLogFetchTime(context: Context): Long =
    getContactPrefs(context).getLong("last_call_log_fetch_time31", -1L)

fun setLastVisitedScreen(context: Context, screen: Int) {
    getContactPrefs(context).edit { putInt("last_visited_screen", screen) }
}

/**
 * With nothing stored, screen 1 is reported.
 */
fun getLastVisitedScreen(context: Context): Int =
    getContactPrefs(context).getInt("last_visited_screen", 1)

fun setCallEndScreenEnabled(context: Context, enabled: Boolean) {
    getContactPrefs(context).edit { putBoolean("IS_CALL_END_SCREEN_ENABLED", enabled) }
}


fun isCallEndScreenEnabled(context: Context): Boolean =
    getContactPrefs(context).getBoolean("IS_CALL_END_SCREEN_ENABLED", true)

/**
 * When nothing is stored, the first call button theme's id is the default.
 */
fun getCallButtonStyle(context: Context): String =
    getContactPrefs(context).getString("SELECTED_CALL_BUTTON_STYLE", CallButtonTheme.CALLSTYLE_0.themeId) ?: CallButtonTheme.CALLSTYLE_0.themeId


fun isKeypadToneEnabled(context: Context): Boolean =
    getContactPrefs(context).getBoolean("keypadToneEnable", true)

fun isKeypadVibrationEnabled(context: Context): Boolean =
    getContactPrefs(context).getBoolean("keypadVibrationEnable", true)

fun isUnknownBlocked(context: Context): Boolean =
    getContactPrefs(context).getBoolean("IS_UNKNOWN_BLOCKED", false)

fun getWallpaperId(context: Context): String =
    getContactPrefs(context).getString("SELECTED_WALLPAPER", "1") ?: "1"

fun isCustomWallpaper(context: Context): Boolean =
    getContactPrefs(context).getBoolean("IS_CUSTOM_WALLPAPER", false)

fun getWallpaperUri(context: Context): String =
    getContactPrefs(context).getString("SELECTED_WALLPAPER_URI", "") ?: ""

fun isSliderStyle(context: Context): Boolean =
    getContactPrefs(context).getBoolean("IS_SLIDER_STYLE", false)


fun setRateDone(context: Context, enabled: Boolean) {
    getContactPrefs(context).edit { putBoolean("rate_done", enabled) }
}


/**
 * The language goes into its own "MyPrefss" file, not the contact prefs. apply() writes it
 * asynchronously, so a read right after sees the in-memory value.
 */
fun setLanguage(context: Context, langCode: String) {
    getPrefs(context, "MyPrefss").edit().putString("language", langCode).apply()
}


/**
 * The fragment's class simple name is used as the tag, so each sheet class gets one stable tag in
 * the FragmentManager.
 */
fun showBottomSheet(dialogFragment: BottomSheetDialogFragment, fragmentManager: FragmentManager) {
    dialogFragment.show(fragmentManager, dialogFragment.javaClass.simpleName)
}

/**
 * Only the 26 ASCII letters; accented and non-Latin letters are not in it.
 */
val ALPHABET = "abcdefghijklmnopqrstuvwxyz".toCharArray()

/**
 * Example: "12a" gives true, while "123", "ü" and "" give false. Lowercasing uses the default
 * Locale set by createLocalizedContext.
 */
fun containsLetter(text: String): Boolean {
    return text.isNotEmpty() && ALPHABET.any { text.lowercase(Locale.getDefault()).contains(it) }
}
/**
 * Any character whose lowercase form is one of the 26 ASCII letters returns true; digits and
 * non-Latin letters return false.
 */
fun isAlphabetChar(input: Char): Boolean {
    return ALPHABET.any { input.lowercaseChar().toString().contains(it) }
}

/**
 * Puts the text on the clipboard as plain text and then confirms with a long localized toast.
 */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show()
}

/**
 * Maps every known form of each contact's numbers to that contact for caller lookups. A later
 * contact in the list overwrites an earlier one that shares a key.
 */
fun List<Contacts>.buildNumberMap(): Map<String, Contacts> {
    val map = mutableMapOf<String, Contacts>()
    for (contact in this) {
        contact.number?.let { map[it] = contact }
        contact.numberSimple?.let { map[it] = contact }
        contact.normalizeNumber?.let { map[it] = contact }

            // Example: for numbers "0123, 456" the loop adds the keys "0123", the normalized form
            // of "0123", "123", then "456". removePrefix strips only one leading zero.
            for (numberInList in contact.numbers.split(",")) {
                val cleaned = numberInList.trim()
                val withoutZero = cleaned.removePrefix("0")

                map[cleaned] = contact              // Exact match
                map[cleaned.normalize()] = contact           // Normalized
                map[withoutZero] = contact           // Without leading 0
            }
        }
    // An empty key would match every unknown or private number
    map.remove("")
    return map
}

/**
 * Hashes the letter to pick one of the avatar colours, so the same letter always gets the same
 * colour. Remainders 0 and 9 both map to color1, and any other value falls to the else branch.
 */
fun getAvatarColor(context: Context, letter: String): Int {
    val index = letter.hashCode().absoluteValue % 10
    val colorRes = when (index) {
        0 -> R.color.color1
        1 -> R.color.color2
        2 -> R.color.color3
        3 -> R.color.color4
        4 -> R.color.color5
        5 -> R.color.color6
        6 -> R.color.color7
        7 -> R.color.color8
        8 -> R.color.color9
        9 -> R.color.color1
        else -> R.color.color1
    }
    return context.getColor(colorRes)
}

// Java callers reach the functions above through the forms below: the Kotlin "$default" shapes
// (a mask whose bit i means "parameter i took its default") and the other names they are called
// under.

/** getContactPrefs as Java calls it: (context, null, 1); the preferences file is always the same. */
fun getContactPrefs(context: Context, name: String?, mask: Int) = getContactPrefs(context)

/** createLocalizedContext's "$default" form: bit 0 defaults applyAppLocale, bit 1 language. */
fun createLocalizedContext(context: Context, applyAppLocale: Boolean, language: String?, mask: Int): Context =
    createLocalizedContext(
        context,
        if (mask and 1 != 0) true else applyAppLocale,
        if (mask and 2 != 0) null else language
    )

/** Same as the "$default" form of createLocalizedContext (SplashActivity2). */
fun createLocalizedContextDefault(context: Context, applyAppLocale: Boolean, language: String?, mask: Int): Context =
    createLocalizedContext(context, applyAppLocale, language, mask)

/** Reapplies the chosen language to the context before the reminder notification is built. */
fun resetCallState(context: Context, applyAppLocale: Boolean, language: String?, mask: Int): Context =
    createLocalizedContext(context, applyAppLocale, language, mask)

/** Applies the language [code] to the activity (BaseCallActivity, before and after onCreate). */
fun applyLocale(activity: Activity, applyAppLocale: Boolean, code: String?): Context =
    createLocalizedContext(activity, applyAppLocale, code)

/**
 * These aliases forward to the base getters, so they read the same keys with the same defaults.
 */
fun getCallButtonTheme(context: Context): String = getCallButtonStyle(context)

fun getWallpaper(context: Context): String = getWallpaperId(context)

fun getCustomUri(context: Context): String = getWallpaperUri(context)

/** The SIM accounts the call-history list labels its rows with. */
fun getCallHistorySettings(context: Context): List<SIMAccount> = getSimAccounts(context)

/** Keypad taps give haptic feedback when the keypad vibration setting is on. */
fun isKeypadFeedbackEnabled(context: Context): Boolean = isKeypadVibrationEnabled(context)

/**
 * Alias of setCollapsingScrollFlags under another name.
 */
fun setScrollEnabled(toolbar: CollapsingToolbarLayout, isCollapsed: Boolean) =
    setCollapsingScrollFlags(toolbar, isCollapsed)

/** Lets the user pick one of a contact's numbers. */
fun showNumberChooser(activity: Activity, list: List<String>, onItemSelected: (String) -> Unit) =
    showPickerDialogCompact(activity, list, onItemSelected)

/** Auto-delete of the recycle bin after 30 days (ContactViewModel's name for it). */
fun isAutoDeleteEnabled(context: Context): Boolean = isDeleteAfter30Days(context)

/**
 * Lets the user choose the SIM for a call: a list of the phone's SIM accounts; the chosen one
 * goes to [onSelected] (which then places the call). [flag] is false from every caller.
 */
fun Activity.showSimPickerDialog(flag: Boolean = false, onSelected: (SIMAccount) -> Unit) {
    // Called on an Activity. An empty account list shows a dialog with no rows, which can only be
    // cancelled.
    val accounts = getSimAccounts(this)
    // A row reads "label (address)" when an address is known, otherwise just the label.
    val labels = accounts.map { if (it.address.isNotEmpty()) "${it.label} (${it.address})" else it.label }
    android.app.AlertDialog.Builder(this)
        .setItems(labels.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            // Index which comes from the same accounts list the labels were built from, so it
            // picks the matching account. The dialog closes before the callback runs.
            onSelected(accounts[which])
        }
        .show()
}

/** showSimPickerDialog's "$default" form as Java calls it: (activity, false, callback, 1). */
fun showSimPickerDialog(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
    activity.showSimPickerDialog(if (mask and 1 != 0) false else flag, onSelected)

/** The phone's active SIM cards (needs READ_PHONE_STATE; empty without it). */
fun getSimCards(context: Context): List<SIMCard> {
    // Numbers the active subscriptions from 1 in list order. A null name or number becomes "".
    val cards = ArrayList<SIMCard>()
    try {
        // A missing SubscriptionManager service returns the empty list straight away.
        val manager = context.getSystemService(SubscriptionManager::class.java) ?: return cards
        // A null subscription list, for example when no SIM is active, leaves the result empty.
        manager.activeSubscriptionInfoList?.forEachIndexed { index, info ->
            @Suppress("DEPRECATION")
            cards.add(SIMCard(index + 1, info.subscriptionId, info.displayName?.toString() ?: "", info.number ?: ""))
        }
    } catch (e: SecurityException) {
    }
    // After a SecurityException, such as missing READ_PHONE_STATE, the cards added before the
    // failure are still returned.
    return cards
}

/**
 * The time of the last contacts read (FetchAllContactsCoroutine reads only what changed since);
 * -1 forces a full read.
 */
fun getLastUpdateTime(context: Context): Long =
    getContactPrefs(context).getLong("last_contacts_update_time", -1L)

/**
 * getLastUpdateTime reads this same key, so storing -1 makes the next contacts read a full one.
 */
fun saveLastUpdateTime(context: Context, time: Long) {
    getContactPrefs(context).edit { putLong("last_contacts_update_time", time) }
}

/** `activity.updateContactsTimestamp(-1L)`: sets the last contacts read time (-1 = read all again). */
fun Context.updateContactsTimestamp(time: Long) = saveLastUpdateTime(this, time)

// Kotlin callers also use some DialerUtilsKt functions with a receiver, `activity.isDefaultDialer()`.
// These forms delegate to the functions in DialerUtilsKt.kt.

@JvmName("isDefaultDialerExt")
fun Context.isDefaultDialer(): Boolean = isDefaultDialer(this)

/**
 * Each receiver form needs its own JvmName because an extension on Context compiles to a static
 * method taking Context first. That would clash with the plain function of the same name and
 * parameters.
 */
@JvmName("setCallEndScreenEnabledExt")
fun Context.setCallEndScreenEnabled(enabled: Boolean) = setCallEndScreenEnabled(this, enabled)

@JvmName("setLanguageExt")
fun Context.setLanguage(langCode: String) = setLanguage(this, langCode)

@JvmName("setCollapsingScrollFlagsExt")
fun CollapsingToolbarLayout.setCollapsingScrollFlags(isCollapsed: Boolean) =
    setCollapsingScrollFlags(this, isCollapsed)

@JvmName("hasDefaultOutgoingAccountExt")
fun Context.hasDefaultOutgoingAccount(): Boolean = hasDefaultOutgoingAccount(this)

/**
 * Receiver form of setSystemBarsLightIcons for a Window.
 */
@JvmName("setSystemBarsLightIconsExt")
fun Window.setSystemBarsLightIcons(rootView: View) = setSystemBarsLightIcons(this, rootView)

/** filterOutParsedInts called as a plain function, with the used types as any collection. */
@JvmName("filterOutParsedIntsOf")
fun filterOutParsedInts(context: Context, usedTypes: Collection<String>, selectedType: Int?, item: Any?): List<Int> =
    context.filterOutParsedInts(usedTypes.toList(), selectedType, item)

/**
 * Receiver form of getContactPrefs for a Context; it returns the same preferences file.
 */
@JvmName("getContactPrefsExt")
fun Context.getContactPrefs() = getContactPrefs(this)

/**
 * Receiver form of isKeypadToneEnabled; it reads the same key, which defaults to true.
 */
@JvmName("isKeypadToneEnabledExt")
fun Context.isKeypadToneEnabled(): Boolean = isKeypadToneEnabled(this)

/**
 * Receiver form of isKeypadVibrationEnabled; it reads the same key, which defaults to true.
 */
@JvmName("isKeypadVibrationEnabledExt")
fun Context.isKeypadVibrationEnabled(): Boolean = isKeypadVibrationEnabled(this)
