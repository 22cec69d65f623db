/*
 * Serves as the pick callback of ContactSelectionActivity. Picking a contact hides the keyboard
 * and returns the contact as a Gson JSON string in the "contact" extra with RESULT_OK, then closes
 * the screen. ResultCallback kind 3 reads that same extra back into a Contacts object.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

class ContactSelectedHandler(val activity: ContactSelectionActivity) :
    (Contacts, Boolean) -> Unit {

    override fun invoke(
        contacts: Contacts, isChecked: Boolean
    ) {
        val view = activity.binding.etSearch

        // A failure to hide the keyboard is ignored, so the result is still delivered.
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
        }

        // Hands the chosen contact back to the caller as JSON
        val resultIntent = Intent()
        val json = Gson().toJson(contacts)
        resultIntent.putExtra("contact", json)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
