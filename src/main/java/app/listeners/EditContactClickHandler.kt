/*
 * Handles clicks on the contact edit screen, where the mode integer passed at construction picks
 * the action. Modes 0 to 6 switch a section between its summary card and its editing view, mode 7
 * hands off to EditContactPermissionHandler, and any other mode validates the form and saves.
 * Every branch works on the activity's binding, adapters and view models through with(activity),
 * so the handler keeps no state beyond the activity and the mode. Saving reads trimmed text fields
 * and non-empty adapter items, checks the name, the numbers and the display name for duplicates,
 * writes through contactViewModel and callViewModel, then either shows an interstitial or finishes
 * with the new display name.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import app.calls.fadeIn
import app.calls.hide
import ads2.AdManager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel

/**
 * The mode never changes after construction, and every value outside 0 to 7 falls through to the
 * save branch, so a listener built with 8 or -1 saves the contact.
 */
class EditContactClickHandler(
    private val activity: EditContactActivityNew,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Mode 0 calls syncNameFields before it hides the name card and fades in the detailed
            // name layout over 200 ms.
            0 -> with(activity) {
                syncNameFields()
                binding.cardName.hide()
                binding.llName.fadeIn(200L)
            }
            // Mode 1 undoes mode 6: the work card returns, the work form is hidden and
            // updateWorkInfoLabel runs before the keyboard is dismissed.
            1 -> with(activity) {
                binding.cardWork.fadeIn(200L)
                binding.llWorkInfo.hide()
                updateWorkInfoLabel()
                hideKeyboard()
            }
            // Mode 2 undoes mode 0, and composeDisplayName runs before the name card is shown
            // again.
            2 -> with(activity) {
                composeDisplayName()
                binding.cardName.fadeIn(200L)
                binding.llName.hide()
                hideKeyboard()
            }
            // The card-to-list switch only happens while the card is visible, but every click
            // still rebuilds the number list and scrolls it with R.id.txtNumber as the target id.
            3 -> with(activity) {
                if (binding.cardPhone.isVisible) {
                    binding.cardPhone.hide()
                    binding.rvEditNumbers.fadeIn(200L)
                }
                setupNumberList()
                binding.rvEditNumbers.scrollRecyclerDelayed(R.id.txtNumber)
            }
            // Same pattern as numbers, with R.id.txtStreet as the scroll target.
            4 -> with(activity) {
                if (binding.cardAddress.isVisible) {
                    binding.cardAddress.hide()
                    binding.rvEditAddress.fadeIn(200L)
                }
                setupAddressList()
                binding.rvEditAddress.scrollRecyclerDelayed(R.id.txtStreet)
            }
            // Same pattern again, and the website list also passes R.id.txtNumber as its scroll
            // target id.
            5 -> with(activity) {
                if (binding.cardWebsite.isVisible) {
                    binding.cardWebsite.hide()
                    binding.rvEditWebsite.fadeIn(200L)
                }
                setupWebsiteList()
                binding.rvEditWebsite.scrollRecyclerDelayed(R.id.txtNumber)
            }
            // Mode 6 opens the work form if its card is showing, then moves focus to the company
            // field.
            6 -> with(activity) {
                if (binding.cardWork.isVisible) {
                    binding.cardWork.hide()
                    binding.llWorkInfo.fadeIn(200L)
                }
                binding.edtCompany.requestFocus()
            }
            // Mode 7 delegates entirely, passing true and false to EditContactPermissionHandler.
            7 -> with(activity) {
                EditContactPermissionHandler(this).invoke(true, false)
            }

            else -> with(activity) {
                // This first guard does not trim, so a number made only of spaces gets past it and
                // is rejected later by the trimmed check in the else-if chain.
                if (adapterEditNumberList.numbers.none { it.number.isNotEmpty() }) {
                    Toast.makeText(this, getString(R.string.please_enter_number), Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                // The name fields and the display name are refreshed first so the reads below see
                // the current values.
                syncNameFields()
                composeDisplayName()

                val givenName = binding.edtFirstName.text.toString().trim()
                val middleName = binding.edtMiddleName.text.toString().trim()
                val surname = binding.edtSurname.text.toString().trim()
                val numbers = adapterEditNumberList.numbers
                // Each list keeps only items of the matching model type whose key field is not
                // blank; for example two Email items, one of them "  ", give a list of one.
                val emails = adapterEditEmailList.items.filterIsInstance<Email>()
                    .filter { it.email.trim().isNotEmpty() }
                val addresses = adapterEditAddressList.items.filterIsInstance<Address>()
                    .filter { it.fullAddress.trim().isNotEmpty() }
                val events = adapterEditEventsList.items.filterIsInstance<Event>()
                    .filter { it.date.trim().isNotEmpty() }
                val websites = adapterEditWebsiteList.items.filterIsInstance<Website>()
                    .filter { it.url.trim().isNotEmpty() }
                val relations = adapterEditRelationList.items.filterIsInstance<Relation>()
                    .filter { it.name.trim().isNotEmpty() }
                val workInfo = WorkInfoModel(
                    company = binding.edtCompany.text.toString().trim(),
                    department = binding.edtDepartment.text.toString().trim(),
                    jobTitle = binding.edtJobTitle.text.toString().trim()
                )
                val notes = binding.edtNote.text.toString().trim()

                // The contact's extra fields are overwritten with the values held in contactExtra
                // before the contact object is passed to updateContactDetails, alongside the
                // freshly filtered lists.
                contact.note = contactExtra.note;
                contact.emails = contactExtra.emails;
                contact.address = contactExtra.address;
                contact.event = contactExtra.event;
                contact.website = contactExtra.website;
                contact.relation = contactExtra.relation;
                contact.workInfo= contactExtra.workInfo

                // Blank parts are dropped before joining, so "Ann", "" and "Lee" give "Ann Lee"
                // with a single space.
                val newDisplayName = listOf(
                    givenName,
                    middleName,
                    surname
                ).filter { it.isNotBlank() }.joinToString(" ").trim()

                // Only the first failing check in the else-if chain shows its toast and blocks the
                // save.
                var canSave = true
                if (givenName.trim().isBlank() || givenName.trim().isEmpty()) {
                    Toast.makeText(
                        this, getString(R.string.please_enter_name), Toast.LENGTH_SHORT
                    ).show()
                    canSave = false
                } else if (adapterEditNumberList.numbers.all { it.number.trim().isEmpty() }) {
                    Toast.makeText(this, getString(R.string.please_enter_number), Toast.LENGTH_SHORT)
                        .show()
                    canSave = false
                } else if (contact.display_name != newDisplayName && contactViewModel.repository.contactDao.getContactByName(
                        newDisplayName
                    ) != null
                ) {
                    Toast.makeText(this, getString(R.string.contact_already_exist), Toast.LENGTH_SHORT)
                        .show()
                    canSave = false
                }

                if (canSave) {
                    hideKeyboard()
                    // The last argument is contact.display_name, the name held before this edit,
                    // while the new name arrives as its three parts.
                    contactViewModel.updateContactDetails(
                        this@with,
                        contact.id,
                        givenName,
                        middleName,
                        surname,
                        contact.number,
                        photoUri,
                        null,
                        contact,
                        numbers,
                        emails,
                        addresses,
                        events,
                        websites,
                        relations,
                        workInfo,
                        notes,
                        contact.display_name
                    )
                    // Recent contacts are updated twice, once keyed by number and once keyed by
                    // the old display name, both to the display-name field's text.
                    callViewModel.repository.recentContactDao.updateRecentContact(
                        this.contact.number, binding.edtDisplayName.text.toString().trim()
                    )
                    callViewModel.repository.recentContactDao.updateRecentContactFields(
                        this.contact.display_name, binding.edtDisplayName.text.toString().trim()
                    )
                    // Reloads the contact by contactId so the activity's data reflects what was
                    // just written.
                    contactViewModel.fillContactFromProvider(
                        this, this.contactId, binding.edtDisplayName.text.toString().trim()
                    )

                    // When the interstitial is enabled, EditContactCallbacks handles what follows
                    // it; otherwise the activity returns RESULT_OK with the trimmed display name
                    // under "display_name" and finishes.
                    if (AdManager.adConfig.inter_on_save_viewcontact) {
                        AdManager.showInterstitialAd(
                            this@with,
                            AdManager.adConfig.adMob.inter_id_viewcontact,
                            EditContactCallbacks(this@with)
                        )
                    } else {
                        val intent = Intent()
                        intent.putExtra("display_name", binding.edtDisplayName.text.toString().trim())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                }
            }
        }
    }

    // Hides the soft keyboard for the focused view, or for a fresh view when nothing has focus.
    private fun EditContactActivityNew.hideKeyboard() {
        val focusedView = currentFocus ?: View(this)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}
