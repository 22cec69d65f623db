/*
 * Runnable that carries out one small UI step for whichever screen posted it, chosen by taskId.
 * The steps are: refresh the recycle bin and close the shared progress dialog; reload a viewed
 * contact; move the caret to the end of an edit field; toggle select-all on the contacts list;
 * show an export toast; or push a counter into the shared progress view. Several branches read
 * static state held elsewhere, namely CallUtils.progressDialog, CallUtils.progressBinding and
 * AllContactFragment.adapterContacts. Those branches depend on that state being set, or null, when
 * the task runs.
 */
package app.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.adapters.ContactDetailsAdapter;
import app.adapters.ContactsAdapter;
import app.calls.CallUtils;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * One Runnable for several screens. taskId fixes target's type: 0 RecycleBinActivity, 1
 * ViewContactActivity, 2 ValueHolder, 3 AddressHolder, 4 ContactsFragment, 5 SettingsFragment, any
 * other Ref.IntRef. A mismatch throws ClassCastException.
 */
public final class UiTaskRunnable implements Runnable {
    /**
     * Picks the branch in run. Set once with target, and the two must agree or the branch's cast
     * fails.
     */
    public final int taskId;
    public final Object target;

    public UiTaskRunnable(Object taskTarget, int id) {
        taskId = id;
        target = taskTarget;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((RecycleBinActivity) this.target).getAdapter().refreshList();
                // The dialog is shared through CallUtils. When it is null the dismiss is skipped,
                // but the list above has already been refreshed.
                Dialog dialog = CallUtils.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 1:
                ViewContactActivity viewContactActivity = (ViewContactActivity) this.target;
                int defaultInt = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity, "this$0");
                try {
                    // Skips the reload when the activity is finishing or destroyed, since a posted
                    // task can run after the screen is gone.
                    if (!(viewContactActivity.isDestroyed() || viewContactActivity.isFinishing())) {
                        Contacts fillContactFromProvider = ContactViewModel.fillContactFromProvider$default(viewContactActivity.getViewModel(), viewContactActivity, viewContactActivity.getContactId(), viewContactActivity.contactName, null, 8);
                        if (fillContactFromProvider == null) {
                            // A null lookup result keeps the previously held contact, so a failed
                            // reload leaves the old data on screen.
                            fillContactFromProvider = viewContactActivity.contact;
                        }
                        viewContactActivity.contact = fillContactFromProvider;
                        // Runs after the field is assigned, so populateContact shows the reloaded
                        // values.
                        viewContactActivity.populateContact();
                        break;
                    }
                    break;
                } catch (Exception e) {
                    break;
                }
            case 2:
                ContactDetailsAdapter.ValueHolder valueHolder = (ContactDetailsAdapter.ValueHolder) this.target;
                Intrinsics.checkNotNullParameter(valueHolder, "this$0");
                Editable text = valueHolder.valueField.getText();
                if (text != null) {
                    // Puts the caret after the last character. Example: a 5-character value sets
                    // the selection to 5. Null text leaves the selection unchanged.
                    valueHolder.valueField.setSelection(text.length());
                    break;
                }
                break;
            case 3:
                ContactDetailsAdapter.AddressHolder addressHolder = (ContactDetailsAdapter.AddressHolder) this.target;
                Intrinsics.checkNotNullParameter(addressHolder, "this$0");
                Editable text2 = addressHolder.streetField.getText();
                if (text2 != null) {
                    // Same caret move as the value field, applied to the street field of an
                    // address row.
                    addressHolder.streetField.setSelection(text2.length());
                    break;
                }
                break;
            case 4:
                ContactsFragment contactsFragment = (ContactsFragment) this.target;
                int defaultIndex = ContactsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                try {
                    // adapterContacts is static on AllContactFragment. When it is null, each
                    // branch throws UninitializedPropertyAccessException, which the catch below
                    // absorbs, so the tap then does nothing.
                    ContactsAdapter contactsAdapter = AllContactFragment.adapterContacts;
                    if (contactsAdapter != null) {
                        // Acts as a toggle. When everything is selected, it clears the selection
                        // and leaves selection mode. Otherwise it enters selection mode and
                        // selects every contact in the adapter's list.
                        if (contactsAdapter.isAllSelected()) {
                            ContactsAdapter contactsAdapter2 = AllContactFragment.adapterContacts;
                            if (contactsAdapter2 != null) {
                                contactsAdapter2.clearSelection();
                                contactsFragment.setSelectionMode(false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterContacts");
                                throw null;
                            }
                        } else {
                            contactsFragment.setSelectionMode(true);
                            ContactsAdapter contactsAdapter3 = AllContactFragment.adapterContacts;
                            if (contactsAdapter3 != null) {
                                // selecting is set before selectAll, and notifyDataSetChanged then
                                // rebinds every row so the checked state shows.
                                contactsAdapter3.selecting = true;
                                contactsAdapter3.selectionModel.selectAll(contactsAdapter3.contacts);
                                contactsAdapter3.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterContacts");
                                throw null;
                            }
                        }
                        ContactsAdapter contactsAdapter4 = AllContactFragment.adapterContacts;
                        if (contactsAdapter4 != null) {
                            // Reads isAllSelected again after the change, so the count label
                            // reflects the new state rather than the one before the tap.
                            contactsFragment.updateSelectedCount(contactsAdapter4.isAllSelected());
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterContacts");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterContacts");
                        throw null;
                    }
                } catch (Exception e2) {
                    break;
                }
            case 5:
                Fragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this task must run while it still is.
                FragmentActivity requireActivity = settingsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = settingsFragment.getString(R.string.exported_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(requireActivity, string, 0).show();
                break;
            default:
                // Copies counter.element into the shared progress bar and percent text. Either view may
                // be missing, so each is null-checked on its own.
                IntRef counter = (IntRef) this.target;
                DialogProgressBinding progressHolder = CallUtils.progressBinding;
                ProgressBar progressBar = progressHolder != null ? (ProgressBar) progressHolder.progressBar : null;
                if (progressBar != null) {
                    // ProgressBar clamps the value to its own range, while the label below shows
                    // the raw number.
                    progressBar.setProgress(counter.element);
                }
                DialogProgressBinding progressHolder2 = CallUtils.progressBinding;
                TextView textView = progressHolder2 != null ? (TextView) progressHolder2.percentText : null;
                if (textView != null) {
                    // Example: an element of 42 sets the bar to 42 and the label to the text 42,
                    // with no percent sign added here.
                    textView.setText(String.valueOf(counter.element));
                    break;
                }
                break;
        }
    }
}
