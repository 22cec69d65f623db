/*
 * One callback shared by several screens, where kind chooses both the branch and the type that
 * receiver is cast to. Kind 0 reloads a ViewContactActivity after a result, 2 sends a picked image
 * Uri from WallpapersActivity to CropActivity, 3 fills AddBlockedNumberBottomSheet from the
 * contact JSON a picker returns, and any other kind starts dialer loading in ContactsFragment. The
 * same object also serves as an ad callback and a consent-failure listener, casting receiver to
 * the type each of those needs. A receiver of the wrong type fails with ClassCastException when
 * the callback fires.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.calls.isDefaultDialer
import app.tasks.DelayedRunnable
import app.utils.LazyFactory
import com.google.gson.Gson
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import ads.SplashCallback
import ads2.AdCallback
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CropActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AddBlockedNumberBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import plugin.adsdk.service.AppOpenManager

class ResultCallback<T>(
    val receiver: Any?,
    val kind: Int
) : ActivityResultCallback<T>,
    AdCallback,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    // The receiver's type depends on the kind given at construction
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                val activity = receiver as ViewContactActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing display_name extra keeps the current name, which is then used to
                    // look the contact up again.
                    activity.displayName =
                        activityResult.data?.getStringExtra("display_name") ?: activity.displayName
                    try {
                        val contact = activity.contactViewModel.getContact(
                            activity,
                            activity.contactNumber,
                            activity.displayName
                        )
                        // A null lookup keeps the old contact. Any exception skips the refresh and
                        // both delayed tasks but leaves the updated displayName in place.
                        activity.contact = contact ?: activity.contact
                        activity.showContactDetails()
                        // Two follow-up tasks are posted to the main thread, one after 700 ms and
                        // one after 2000 ms.
                        Handler(Looper.getMainLooper()).postDelayed(UiTaskRunnable(activity, 1), 700L)
                        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(activity, 24), 2000L)
                    } catch (e: Exception) {
                    }
                }
            }
            2 -> {
                val activity = receiver as WallpapersActivity
                val uri = result as Uri?
                if (uri != null) {
                    // A null Uri leaves the screen unchanged. Otherwise skipNextAd is called, and
                    // CropActivity is then launched through the activity's cropLauncher with the
                    // image Uri as a string extra and isPortrait set to true.
                    AppOpenManager.skipNextAd(activity)
                    val intent = Intent(activity, CropActivity::class.java)
                    intent.putExtra("imageUri", uri.toString())
                    intent.putExtra("isPortrait", true)
                    activity.cropLauncher.launch(intent, null)
                }
            }
            3 -> {
                val sheet = receiver as AddBlockedNumberBottomSheet
                val activityResult = result as ActivityResult
                // Reads the "contact" extra that ContactSelectedHandler writes. A missing or empty
                // value leaves the number field as it is, and only the contact's number is copied.
                val json = activityResult.data?.getStringExtra("contact")
                if (!json.isNullOrEmpty()) {
                    val contact = Gson().fromJson(json, Contacts::class.java)
                    sheet.etNumber?.setText(contact.number)
                }
            }
            else -> {
                val fragment = receiver as ContactsFragment
                // Nothing happens unless the app is now the default dialer. Failures in initDialer
                // are ignored, so onDialerReady and the loads below still run.
                if (fragment.requireActivity().isDefaultDialer()) {
                    try {
                        LazyFactory.initDialer(fragment.requireActivity())
                    } catch (e: Exception) {
                    }
                    (fragment.requireActivity().application as MyApp).onDialerReady()
                    // The progress bar is shown before contacts and call logs start loading, and
                    // contact updates are then observed.
                    fragment.binding.progressBar.visibility = View.VISIBLE
                    fragment.contactViewModel.loadContacts(fragment.requireActivity())
                    fragment.callViewModel.loadCallLogs(fragment.requireActivity())
                    fragment.contactViewModel.observeContacts(fragment.requireActivity())
                }
            }
        }
    }

    /**
     * When the consent-info update fails, setupAndLoadSplash is called on the SplashCallback
     * receiver with false.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        (receiver as SplashCallback).setupAndLoadSplash(false)
    }

    /**
     * When the AdCallback finishes, the ViewRecentContactActivity receiver is closed.
     */
    override fun onFinished() {
        (receiver as ViewRecentContactActivity).finish()
    }
}
