/*
 * Handles every click on the add-contact screen through one listener class that branches on an
 * integer action code fixed at construction. Code 0 validates the entered name, numbers and
 * duplicate name, then saves. Other codes open collapsed sections (website, work, email, events,
 * name), fold the work section back into a one-line summary, request write permission, or dismiss
 * the popup. All state is read from and written back to the held AddContactActivity: its binding
 * views, list adapters, view model repository, insertType and contactPhotoUri. Emergency contacts
 * are inserted right away before the screen closes, while regular contacts are handed to
 * AddContactSaveCoroutine on an IO coroutine.
 */
package app.listeners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import app.calls.CallUtils
import app.calls.fadeIn
import app.calls.formatNameList
import app.calls.hide
import app.tasks.DispatchRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel

/**
 * One instance is attached per control, so the same activity is shared by several listeners that
 * differ only in action.
 */
class AddContactClickListener(
    val activity: AddContactActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is not used; behaviour depends only on action, and unmatched codes fall
     * to the else branch.
     */
    override fun onClick(v: View) {
        when (action) {

            0 -> {
                // updateNameFields runs before the name fields are read, so the values below are
                // taken after it has acted on them.
                activity.updateNameFields()
                val firstName = activity.binding.txtFirstName.text?.trim().toString()
                val middleName = activity.binding.txtMiddleName.text?.trim().toString()
                val surname = activity.binding.txtSurname.text?.trim().toString()
                // Phone numbers are taken as the adapter holds them; the blank check happens
                // during validation below.
                val numbers = activity.adapterEditNumberList.numbers
                // Each detail list keeps only items of the expected model type whose key field is
                // not blank, so an email row holding only spaces is dropped before saving.
                val emails = activity.adapterEditEmailList.items
                    .filterIsInstance<Email>()
                    .filter { it.email.trim().isNotEmpty() }
                val addresses = activity.adapterEditAddressList.items
                    .filterIsInstance<Address>()
                    .filter { it.fullAddress.trim().isNotEmpty() }
                val events = activity.adapterEditEventsList.items
                    .filterIsInstance<Event>()
                    .filter { it.date.trim().isNotEmpty() }
                val websites = activity.adapterEditWebsiteList.items
                    .filterIsInstance<Website>()
                    .filter { it.url.trim().isNotEmpty() }
                val relations = activity.adapterEditRelationList.items
                    .filterIsInstance<Relation>()
                    .filter { it.name.trim().isNotEmpty() }
                val workInfo = WorkInfoModel(
                    jobTitle = activity.binding.txtJobTitle.text?.trim().toString(),
                    company = activity.binding.txtCompany.text?.trim().toString(),
                    department = activity.binding.txtDepartment.text?.trim().toString()
                )
                val notes = activity.binding.txtNotes.text?.trim().toString()
                // Empty parts are dropped before joining, so first "Ann", middle "" and surname
                // "Lee" give "Ann Lee" with a single space; this string is what the duplicate
                // lookup searches for.
                val fullName = listOf(firstName, middleName, surname).filter { it.isNotEmpty() }.joinToString(" ")

                // The chained if yields either an error message String or true; the let below
                // shows the String as a toast and maps it to false. Only the first failing check
                // is reported. Because all on an empty list is true, a contact with no number rows
                // fails with the number message.
                val isValid =
                    (if (firstName.isBlank()) {
                        activity.getString(R.string.please_enter_name)
                    } else if (numbers.all { it.number.trim().isEmpty() }) {
                        activity.getString(R.string.please_enter_number)
                    } else if (activity.contactViewModel.repository.contactDao.findContactByName(fullName) != null) {
                        activity.getString(R.string.contact_already_exist)
                    } else {
                        true
                    }).let {
                        if (it !is Boolean || !it) {
                            Toast.makeText(activity, it.toString(), Toast.LENGTH_SHORT).show()
                            false
                        } else true
                    }

                if (isValid) {

                    // Picks the first row whose raw text is non-empty, or "" if none; later
                    // numbers reach the regular save only through the numbers list.
                    val number = numbers.firstOrNull { it.number.isNotEmpty() }?.number ?: ""
                    // The emergency path stores only names, one number, a photo and a timestamp;
                    // emails, addresses and the other details collected above are not used here.
                    if (activity.insertType == "EmergencyContact") {
                        val viewModel = activity.contactViewModel
                        val applicationContext = activity.applicationContext
                        val photoUri = activity.contactPhotoUri
                        // Unlike fullName, empty parts are kept, so "Ann", "" and "Lee" become
                        // "Ann  Lee" with two spaces.
                        val name = firstName + " " + middleName + " " + surname
                        // Copy the picked photo into the app's files directory
                        val savedPhotoUri: Uri? = if (photoUri != null) {
                            try {
                                // A null decode is turned into an IOException so the catch below
                                // handles it like a read failure, leaving the photo as "".
                                val bitmap = BitmapFactory.decodeStream(
                                    applicationContext.contentResolver.openInputStream(photoUri)
                                ) ?: throw IOException("Photo could not be decoded")
                                // The copy is re-encoded as JPEG at quality 90 into filesDir,
                                // named with the current millis as prefix; createTempFile does not
                                // delete it later.
                                val file = File.createTempFile(
                                    System.currentTimeMillis().toString(), ".jpg", applicationContext.filesDir
                                )
                                val stream = FileOutputStream(file)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                                stream.flush()
                                stream.close()
                                Uri.fromFile(file)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }
                        val photo = savedPhotoUri?.toString() ?: ""
                        // Day-month-year with a 12-hour clock and AM/PM marker; the English locale
                        // fixes the marker text regardless of device language.
                        val date = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(Date())
                        val contact = EmergencyContacts(
                            0, name, "", firstName, surname, middleName, null,
                            number, "", "", photo,
                            false, "", date, ""
                        )
                        // The insert also runs on the click thread; the keyboard is then hidden
                        // for two fields, each in its own try, so a failure on one does not skip
                        // the other.
                        viewModel.repository.emergencyContactDao.insert(contact)
                        try {
                            val imm =
                                applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(activity.binding.txtFirstName.windowToken, 0)
                        } catch (_: Exception) {
                        }
                        try {
                            val imm =
                                applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(activity.binding.txtSurname.windowToken, 0)
                        } catch (_: Exception) {
                        }
                        activity.finish()
                        // Returning here keeps the regular save below from also running for an
                        // emergency contact.
                        return
                    }
                    // Disabling the button before launching blocks a second tap from starting
                    // another save; nothing in this class re-enables it.
                    activity.binding.btnSave.isEnabled = false
                    // The scope is created ad hoc and is not cancelled by this class when the
                    // activity finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                    AddContactSaveCoroutine(
                        activity = activity,
                        firstName = firstName,
                        middleName = middleName,
                        surname = surname,
                        number = number,
                        numbers = numbers,
                        emails = emails,
                        addresses = addresses,
                        events = events,
                        websites = websites,
                        relations = relations,
                        workInfo = workInfo,
                        notes = notes
                    )
                    }
                }
            }

            1 -> {
                // The collapsed card is swapped for the editable list with a 200 ms fade only the
                // first time; setupWebsiteList and the scroll run on every click.
                if (activity.binding.cardWebsite.isVisible) {
                    activity.binding.cardWebsite.hide()
                    activity.binding.rvEditWebsite.fadeIn(200L)
                }
                activity.setupWebsiteList()
                activity.scrollToView(activity.binding.rvEditWebsite, R.id.txtNumber)
            }

            2 -> {
                // Opens the work fields and moves focus to the job title; the reverse is action 3.
                if (activity.binding.cardWork.isVisible) {
                    activity.binding.cardWork.hide()
                    activity.binding.llWorkInfo.fadeIn(200L)
                }
                activity.binding.txtJobTitle.requestFocus()
            }

            3 -> {
                activity.binding.cardWork.fadeIn(200L)
                activity.binding.llWorkInfo.hide()
                // formatNameList combines title, department and company; if the result is empty
                // the placeholder label is shown instead.
                val txt = formatNameList(activity.binding.txtJobTitle.text.toString().trim(),
                    activity.binding.txtDepartment.text.toString().trim(), activity.binding.txtCompany.text.toString().trim()).trim()
                activity.binding.txtWork.text = txt.ifEmpty { activity.getString(R.string.work_info) }
                // A filled summary tints the icon with the foreground colour, an empty one with
                // the dimmer icon colour, both via SRC_IN.
                val color = if (txt.isNotEmpty()) R.color.fg_color else R.color.txt_icon
                activity.binding.imgWork.setColorFilter(activity.getColor(color), android.graphics.PorterDuff.Mode.SRC_IN)
                // Several fields may hold focus, so each is asked to drop the keyboard before the
                // activity-level hide.
                CallUtils.hideKeyboardForView(activity.binding.txtJobTitle, activity)
                CallUtils.hideKeyboardForView(activity.binding.txtWork, activity)
                CallUtils.hideKeyboardForView(activity.binding.txtNotes, activity)
                CallUtils.hideKeyboardForView(activity.binding.txtCompany, activity)
                CallUtils.hideKeyboard(activity)
            }

            4 -> {
                // Write permission handling is delegated entirely to AddContactPermissionHandler.
                AddContactPermissionHandler(activity).requestWrite(true, false)
            }

            5 -> {
                // Actions 5 and 6 both expand the name section; 5 also focuses the first name
                // field and asks for the soft keyboard.
                activity.updateNameFields()
                activity.binding.cardName.hide()
                activity.binding.llName.fadeIn(200L)
                activity.binding.txtFirstName.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(activity.binding.txtFirstName, InputMethodManager.SHOW_IMPLICIT)
                // Posting queues DispatchRunnable with code 22 on the field's message queue, so it
                // runs after the current layout and focus changes.
                activity.binding.txtFirstName.post(DispatchRunnable(activity, 22))
            }

            6 -> {
                activity.updateNameFields()
                activity.binding.cardName.hide()
                activity.binding.llName.fadeIn(200L)
            }

            // Same open-then-refresh pattern as the website branch, applied to the email list.
            7 -> {
                if (activity.binding.cardEmail.isVisible) {
                    activity.binding.cardEmail.hide()
                    activity.binding.rvEditEmails.fadeIn(200L)
                }
                activity.setupEmailList()
                activity.scrollToView(activity.binding.rvEditEmails, R.id.txtNumber)
            }

            // Same pattern again for the events list.
            8 -> {
                if (activity.binding.cardEvents.isVisible) {
                    activity.binding.cardEvents.hide()
                    activity.binding.rvEditEvents.fadeIn(200L)
                }
                activity.setupEventList()
                activity.scrollToView(activity.binding.rvEditEvents, R.id.txtNumber)
            }

            else -> {
                // Any code not handled above, including negatives, only dismisses the activity's
                // popup window.
                activity.popupWindow.dismiss()
            }
        }
    }
}
