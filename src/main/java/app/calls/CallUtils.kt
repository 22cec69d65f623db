/*
 * Gathers the dialer's shared helpers in one singleton. Settings live in the "MyPrefss"
 * shared-preferences file: language, name format, sort order, and the number-to-name pairs that
 * placeCall saves before dialing. Calls go out through TelecomManager, falling back to an
 * ACTION_CALL intent. WhatsApp calls resolve a contact's WhatsApp data row from the contacts
 * provider, and other intents cover SMS, chat, video and sharing. The only shared state is the
 * progress dialog and its binding: showProgressDialog sets them, and dialogBinding stays null
 * until it has run. The members after showToast are aliases that forward to the helpers above.
 */
package app.calls

import app.utils.LazyFactory
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.listeners.BaseCallActivity
import ads2.AdManager
import calls.CallManager
import calls.PhoneNumberFormatter
import calls.isPrimaryCallActive
import app.text.SetTransparentNavigationBar

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogAskPermissionBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount

import java.util.regex.Pattern

/**
 * progressDialog keeps a Dialog built from an Activity in a static field of this object, which
 * lint reports as a leak; the annotation silences that report.
 */
@SuppressLint("StaticFieldLeak")
object CallUtils {

    /**
     * commit() writes synchronously, so the value is on disk when this returns and getPreference
     * sees it at once.
     */
    fun savePreference(context: Context, name: String, value: String) {
        val sharedPreferences = context.getSharedPreferences("MyPrefss", 4)
        val editor = sharedPreferences.edit()
        editor.putString(name, value)
        editor.commit()
    }

    /**
     * The elvis guards the platform-typed result, so callers always get a non-null String; a
     * missing key yields the given default.
     */
    fun getPreference(context: Context, name: String, value: String): String {
        val sharedPreferences = context.getSharedPreferences("MyPrefss", 4)
        return sharedPreferences.getString(name, value) ?: value
    }

    /**
     * Compares the stored title with each Language's title in turn. A missing key reads as
     * ENGLISH.title, and an unrecognised title such as "xyz" also falls through to ENGLISH.
     */
    fun getLanguage(context: Context): Language {
        val string = getPrefs(context, "MyPrefss").getString("language", Language.ENGLISH.title).toString()
        return if (string == Language.ENGLISH.title) Language.ENGLISH
        else if (string == Language.HINDI.title) Language.HINDI
        else if (string == Language.FRENCH.title) Language.FRENCH
        else if (string == Language.RUSSIAN.title) Language.RUSSIAN
        else if (string == Language.PORTUGUESE.title) Language.PORTUGUESE
        else if (string == Language.GERMAN.title) Language.GERMAN
        else if (string == Language.ITALIAN.title) Language.ITALIAN
        else if (string == Language.TURKISH.title) Language.TURKISH
        else if (string == Language.ROMANIA.title) Language.ROMANIA
        else if (string == Language.HUNGARIAN.title) Language.HUNGARIAN
        else if (string == Language.SPANISH.title) Language.SPANISH
        else if (string == Language.BENGALI.title) Language.BENGALI
        else if (string == Language.Indonesian.title) Language.Indonesian
        else if (string == Language.CHINESE.title) Language.CHINESE
        else if (string == Language.Korean.title) Language.Korean
        else if (string == Language.Polish.title) Language.Polish
        else if (string == Language.Japanese.title) Language.Japanese
        else if (string == Language.Ukrainian.title) Language.Ukrainian
        else if (string == Language.Thai.title) Language.Thai
        else if (string == Language.Vietnamese.title) Language.Vietnamese
        else if (string == Language.Afrikaans.title) Language.Afrikaans else Language.ENGLISH
    }

    /**
     * The first pattern must match the whole string, and "+" needs at least one character. So
     * "abc1" gives true, "ab-1" gives false, and "" gives false. Only ASCII letters and digits
     * count, so "é" gives false.
     */
    fun isAlphanumeric(str: String): Boolean {
        val pattern1 = Pattern.compile("[a-zA-Z0-9]+")
        var matcher = pattern1.matcher(str)
        return if (matcher.matches()) {
            val pattern2 = Pattern.compile(".*[^a-zA-Z0-9].*")
            matcher = pattern2.matcher(str)
            !matcher.matches()
        } else false
    }

    /**
     * Refuses to dial a number that already belongs to an ongoing call. Otherwise it records the
     * number's name and places the call.
     */
    fun placeCall(phoneNumber: String, context: Context, name: String, simAccount: SIMAccount?) {
        // True when the number is already part of an ongoing call
        var areEqual = true
        // With a primary call active, every current call is checked, and the number matches on its
        // raw handle or its formatted form.
        if (isPrimaryCallActive(CallManager.getPrimaryCall())) {
            areEqual = false
            for (call2 in CallManager.getCalls()) {
                if (phoneNumber == call2.details.handle.schemeSpecificPart || phoneNumber == PhoneNumberFormatter.formatNumber(call2.details.handle.schemeSpecificPart, context)) {
                    areEqual = true
                }
            }
        } else {
            // With no primary call, both sides of each comparison are null, so both tests are true
            // and the call proceeds. Otherwise the call is blocked only when the number equals the
            // primary call's handle, raw or formatted.
            if (phoneNumber != CallManager.getPrimaryCall()?.details?.handle?.schemeSpecificPart &&
                phoneNumber != CallManager.getPrimaryCall()?.details?.handle?.schemeSpecificPart?.let { PhoneNumberFormatter.formatNumber(it, context) }
            ) {
                areEqual = false
            }
        }
        if (areEqual) {
            val string = context.getString(R.string.can_t_place_call)
            showToast(context, string)
            return
        }
        // The name is stored under the number itself as the key, so dialing "5550100" for "Ann"
        // saves 5550100 → Ann.
        savePreference(context, phoneNumber, name)

        try {
            val systemService = context.getSystemService("telecom") as TelecomManager
            var defaultOutgoingPhoneAccount: PhoneAccountHandle? = systemService.getDefaultOutgoingPhoneAccount("tel")
            val bundle = Bundle()
            val simAccounts = getSimAccounts(context)
            // Only with two or more SIMs does the caller's chosen account replace the system
            // default. If both are null, the first SIM is used. With fewer SIMs the default is
            // passed as is, even when it is null.
            if (simAccounts.size >= 2) {
                simAccount?.accountHandle?.let { defaultOutgoingPhoneAccount = it }
                if (defaultOutgoingPhoneAccount == null) {
                    defaultOutgoingPhoneAccount = getSimAccounts(context)[0].accountHandle
                }
            }
            bundle.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", defaultOutgoingPhoneAccount)
            bundle.putBoolean("android.telecom.extra.START_CALL_WITH_VIDEO_STATE", false)
            bundle.putBoolean("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", false)
            // Spaces are stripped before encoding, so "555 0100" becomes "tel:5550100".
            systemService.placeCall(Uri.parse("tel:" + Uri.encode(phoneNumber.replace(" ", ""))), bundle)
        } catch (e: Exception) {
            // Any failure from the Telecom path, such as a missing permission, lands here. The
            // intent is started only if some activity can resolve it, and NEW_TASK lets a
            // non-Activity context start it.
            val intent = Intent("android.intent.action.CALL")
            intent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber.replace(" ", ""))))
            if (intent.resolveActivity(context.packageManager) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Returns at once when the WhatsApp package is absent, because getPackageInfo throws
     * NameNotFoundException.
     */
    fun startWhatsAppCall(number: String, context: Activity, isVideoCall: Boolean) {
        val packageManager = context.packageManager
        var installedWa = false
        try {
            packageManager.getPackageInfo("com.whatsapp", 1)
            installedWa = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (!installedWa) {
            return
        }
        // The cast means the caller must be a BaseCallActivity, since the contact DAO is reached
        // through its view model.
        val baseCallActivity = context as BaseCallActivity
        val groupContactNames = baseCallActivity.contactViewModel.contactRepository.contactDao.getContactNamesByNumber(number)

        var combinedNames = groupContactNames
        // Tries the formatted form of the number only when the raw lookup finds no names.
        if (groupContactNames == null || groupContactNames.isEmpty()) {
            val normalizedNumber = PhoneNumberFormatter.formatNumber(number, context)
            combinedNames = baseCallActivity.contactViewModel.contactRepository.contactDao.getContactNamesByNumber(normalizedNumber)
        }

        var ex: Boolean
        // Both IDs stay 0 when no matching row is found, and that 0 then goes into the content
        // URI.
        var voipCallId = 0
        var videoCallId = 0

        // Each name is bound to its own "?" placeholder, so names are matched exactly as stored
        val cursor = baseCallActivity.contentResolver.query(
            ContactsContract.Data.CONTENT_URI, null,
            "display_name IN (" + combinedNames?.joinToString(",") { "?" } + ")",
            combinedNames?.toTypedArray(), null
        )
        // Walks every data row of the matched contacts. When several rows share a mimetype, the
        // last one read wins.
        while (true) {
            if (!cursor!!.moveToNext()) {
                break
            }
            val dataId = cursor.getLong(cursor.getColumnIndex("_id")).toInt()
            cursor.getString(cursor.getColumnIndex("display_name"))
            val mimeType = cursor.getString(cursor.getColumnIndex("mimetype"))
            ex = "vnd.android.cursor.item/vnd.com.whatsapp.voip.call" == mimeType

            if (ex) {
                voipCallId = dataId
            }
            if ("vnd.android.cursor.item/vnd.com.whatsapp.video.call" == mimeType) {
                videoCallId = dataId
            }
        }
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        // The row ID and mimetype are chosen by isVideoCall: the voip row for voice, the video row
        // for video.
        if (!isVideoCall) {
            intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + voipCallId), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call")
        } else {
            intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + videoCallId), "vnd.android.cursor.item/vnd.com.whatsapp.video.call")
        }
        // Restricting the intent to com.whatsapp keeps another app from handling this data URI.
        intent.setPackage("com.whatsapp")
        context.startActivity(intent)
    }

    @JvmField
    var progressDialog: Dialog? = null
    @JvmField
    var progressBinding: DialogProgressBinding? = null

    /**
     * Builds a cancelable dialog whose OK button closes it and opens this app's details page in
     * system Settings, where permissions can be granted by hand.
     */
    fun showAskPermissionDialog(context: Activity) {
        val inflate = DialogAskPermissionBinding.inflate(context.layoutInflater)

        val dialog = Dialog(context)
        dialog.setContentView(inflate.root)
        dialog.setCancelable(true)

        dialog.window?.let { window -> window.decorView.SetTransparentNavigationBar(window) }

        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The transparent navigation bar is applied a second time when the ad config's
        // hide_bottom_nav_main_screen flag is set.
        dialog.window?.let { window ->
            if (AdManager.adConfig.hide_bottom_nav_main_screen)
                window.decorView.SetTransparentNavigationBar(window)
        }

        inflate.btnOk.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            context.startActivity(intent)
        }

        dialog.show()
    }

    /**
     * Each call replaces both shared fields with new instances. The dialog can't be cancelled by
     * the user, so code must dismiss it through progressDialog.
     */
    fun showProgressDialog(context: Activity) {
        progressBinding = DialogProgressBinding.inflate(context.layoutInflater)

        progressDialog = Dialog(context)
        progressDialog!!.setContentView(progressBinding!!.root)
        progressDialog?.setCancelable(false)
        progressDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        progressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog?.show()
    }

    /**
     * Counts missing permissions and flags any for which Android advises showing a rationale. The
     * default set holds six contacts, phone and call-log permissions.
     */
    fun checkPermissions(
        context: Activity,
        askIfNeeded: Boolean = true,
        permissions: Array<String>? = null,
        callback: (Boolean, Boolean) -> Unit // callback(allGranted, anyDeclined)
    ): Boolean {
        var anyDeclined = false
        var notGranted = 0

        val ccc = permissions ?: arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
        )

        for (i in ccc) {
            if (ContextCompat.checkSelfPermission(context, i) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, i)) {
                    anyDeclined = true
                }
                notGranted++
            }
        }

        // A request is sent only when asking is allowed, something is missing and no permission is
        // in the rationale state. The request covers the whole array, granted ones included, with
        // request code 201.
        if (askIfNeeded && notGranted > 0 && !anyDeclined) {
            ActivityCompat.requestPermissions(context, ccc, 201)
        }

        // The callback runs right away with the state before the user answers. For example, if
        // only CALL_PHONE is missing and has no rationale, the request is sent, the callback gets
        // (false, false), and the method returns false.
        callback(notGranted == 0, anyDeclined)

        return notGranted == 0
    }

    /**
     * Returns true only if every permission in the given or default set is granted; it never asks
     * for any.
     */
    fun hasPermissions(context: Context, permissions: Array<String>? = null): Boolean {
        var hasPerms = true
        val perms = permissions ?: arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
        )
        perms.forEach { perm ->
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                hasPerms = false
            }
        }
        return hasPerms
    }

    /**
     * A missing key reads as "FIRSTNAME", and any other stored value maps to SURNAME.
     */
    fun getNameFormat(context: Context): NameFormat {
        val string = getPreference(context, "name_format", "FIRSTNAME")
        return if (string == "FIRSTNAME") {
            NameFormat.FIRSTNAME
        } else {
            NameFormat.SURNAME
        }
    }

    /**
     * Uses the same rule as getNameFormat, applied to the "sort_by" key.
     */
    fun getSortBy(context: Context): SortBy {
        val string = getPreference(context, "sort_by", "FIRSTNAME")
        return if (string == "FIRSTNAME") {
            SortBy.FIRSTNAME
        } else {
            SortBy.SURNAME
        }
    }

    /**
     * Reports whether any phone row whose number equals the raw, normalized or formatted form has
     * an account type containing "com.whatsapp". Any exception, or no matching rows, gives false.
     */
    @SuppressLint("Range")
    fun isWhatsAppContact(context: Context, phoneNumber: String): Boolean {
        var isWhatsAppContact = false
        try {
            val normalizedNumber = phoneNumber
            // Three forms are passed so a number stored in any one of them still matches;
            // duplicate forms in the IN list don't change the result.
            val numbers = listOf(phoneNumber, PhoneNumberFormatter.normalizeNumber(normalizedNumber, context), PhoneNumberFormatter.formatNumber(normalizedNumber, context))
            val cursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    ContactsContract.Data.ACCOUNT_TYPE_AND_DATA_SET,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                ),
                ContactsContract.CommonDataKinds.Phone.NUMBER + " IN (" +
                        numbers.joinToString(",") { "?" } + ")",
                numbers.toTypedArray(),
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )

            HashSet<String>()
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val accountType = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.ACCOUNT_TYPE_AND_DATA_SET))
                    // A substring test, so any account type or data-set string that contains
                    // "com.whatsapp" counts, and the scan stops at the first hit.
                    if (accountType != null && accountType.contains("com.whatsapp")) {
                        isWhatsAppContact = true
                        break
                    }
                }
                cursor.close()
                return isWhatsAppContact
            }
        } catch (e: Exception) {
        }
        return isWhatsAppContact
    }

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, it
     * uses a newly created View instead.
     */
    fun Activity.hideKeyboard() {
        val view: View? = currentFocus
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view == null) {
            View(this).also { binding ->
                inputMethodManager.hideSoftInputFromWindow(binding.windowToken, 0)
            }
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Failures to reach the input method service are swallowed, so this never throws.
     */
    fun View.hideKeyboardForView(context: Context) {
        try {
            val mInputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * From Android Q the dialer role is checked through RoleManager, and a null manager gives
     * false. Earlier versions compare this package with TelecomManager's default dialer package.
     */
    fun isDefaultDialer(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = context.getSystemService(RoleManager::class.java)
            return (roleManager?.isRoleHeld(RoleManager.ROLE_DIALER)) ?: false
        } else {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            return context.packageName == telecomManager.defaultDialerPackage
        }
    }

    /**
     * Tries the platform video-call action first. If nothing resolves it, it targets the tachyon
     * package's CALL action. If startActivity still throws, it opens a WhatsApp chat instead. The
     * number goes into the URI unencoded.
     */
    fun startVideoCall(activity: Activity, phoneNumbers: String) {
        try {
            var intent = Intent("com.android.phone.videocall")
            intent.setData(Uri.parse("tel:$phoneNumbers"))

            val canBeHandled = intent.resolveActivity(activity.packageManager)

            if (canBeHandled == null) {
                intent = Intent()
                intent.setPackage("com.google.android.apps.tachyon")
                intent.setAction("com.google.android.apps.tachyon.action.CALL")
                intent.setData(Uri.parse("tel:$phoneNumbers"))
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            openWhatsAppChat(phoneNumbers, activity)
        }
    }

    /**
     * Tries SENDTO with an smsto: URI, then SEND, and finally shows a toast. NEW_TASK lets a
     * non-Activity context start either intent.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun sendSms(phoneNumber: String, context: Context, text: String) {
        val uri = Uri.parse("smsto:$phoneNumber")
        val defaultIntent = Intent("android.intent.action.SENDTO", uri)
        defaultIntent.putExtra("sms_body", text)

        try {
            defaultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(defaultIntent)
        } catch (e: java.lang.Exception) {
            val sendIntent = Intent("android.intent.action.SEND", uri)
            sendIntent.putExtra("sms_body", text)
            try {
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(sendIntent)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, context.getString(R.string.no_sms_app_found), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Numbers starting with "+" or anything other than "0" go into the wa.me link unchanged. A
     * leading "0" is first rewritten by withCountryCode and then stripped of its "+".
     */
    fun openWhatsAppChat(phoneNumber: String, context: Activity) {
        try {
            val url = if (phoneNumber.startsWith("+")) {
                "https://wa.me/${phoneNumber}/?text="
            } else if (phoneNumber.startsWith("0")) {
                val newPhoneNumber = PhoneNumberFormatter.withCountryCode(phoneNumber, context).removePrefix("+")
                "https://wa.me/${newPhoneNumber}/?text="
            } else {
                "https://wa.me/${phoneNumber}/?text="
            }

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            // Errors, including a missing browser or handler, are only printed; the user sees
            // nothing.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    // The names and forms other callers use for the helpers above.

    /** The progress dialog's binding, under the name DispatchRunnable2 reads. */
    val dialogBinding: DialogProgressBinding?
        get() = progressBinding

    /** `CallUtils.hideKeyboardForView(view, activity)`: the extension above called as a plain function. */
    @JvmName("hideKeyboardFor")
    fun hideKeyboardForView(view: View, context: Context) = view.hideKeyboardForView(context)

    /** Takes the focus off [view] and closes the keyboard it opened. */
    fun clearFieldFocus(view: View, activity: Activity) {
        // Focus is cleared first, so the field won't take the keyboard again once it has been
        // hidden.
        view.clearFocus()
        view.hideKeyboardForView(activity)
    }

    /** `CallUtils.hideKeyboard(activity)`: the extension above called as a plain function. */
    @JvmName("hideKeyboardOf")
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    fun hasPermission(context: Context, permissions: Array<String>?): Boolean = hasPermissions(context, permissions)

    /** Asks for the app's permission set (the result comes back with request code 201). */
    fun requestPermission(activity: Activity) {
        // Passes a no-op callback. As in checkPermissions, no request goes out if any permission
        // is in the rationale state.
        checkPermissions(activity, true, null) { _, _ -> }
    }

    /** The object needs no setup; ContactsFragment calls this when its screen starts. */
    fun initialize(context: Context) {
    }

    fun isDialerRoleHeld(context: Context): Boolean = isDefaultDialer(context)

    fun isValidSectionChar(c: Char): Boolean = isAlphabetChar(c)

    fun isAlphabet(text: String): Boolean = containsLetter(text)

    /** Called after the default-dialer request is launched: returning from it shows no app-open ad. */
    fun onDefaultDialerRequested(activity: Activity) {
        LazyFactory.initDialer(activity)
    }

    /** Shares [number] as plain text through the system chooser. */
    fun shareNumber(activity: Activity, number: String) {
        // The chooser is given a null title, so the system's default heading is shown.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, number)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun showPermissionSettingsDialog(activity: Activity) = showAskPermissionDialog(activity)

    // Language and permission helpers under the names the screens use (LanguageManager, AppHelper,
    // ContextUtils in their imports).

    fun getSelectedLanguage(context: Context): Language = getLanguage(context)

    /**
     * The fully qualified name sends this to the package-level function. Without it, the call
     * would resolve to this member and call itself.
     */
    fun setLanguage(context: Context, language: String) = app.calls.setLanguage(context, language)

    fun setLocale(activity: Activity, applyAppLocale: Boolean, code: String?): Context =
        createLocalizedContext(activity, applyAppLocale, code)

    /** Blocking calls needs the call-screening role. */
    fun hasBlockPermission(context: Context): Boolean = isCallScreeningRoleHeld(context)

    /** The section-heading check for a one-letter String (AddToEmergencyAdapter). */
    fun isValidSectionChar(c: String): Boolean = containsLetter(c)
}
