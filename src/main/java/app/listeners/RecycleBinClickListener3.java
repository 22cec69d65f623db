/*
 * Handles the confirm buttons of the recycle bin dialogs. Action 0 restores the selected contacts,
 * action 1 permanently deletes the selected ones, and any other action empties the whole bin. Each
 * action reads the selection from the activity's deleted-contacts adapter, leaves selection mode,
 * refreshes the adapter and dismisses the dialog given at construction. Only the restore runs in a
 * background coroutine; both deletions call the DAO directly from the click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.calls.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class RecycleBinClickListener3 implements View.OnClickListener {
    public final int action;
    public final RecycleBinActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int i = action;
        switch (i) {
            case 0:

                RecycleBinActivity recycleBinActivity = activity;
                Dialog dialog1 = dialog;
                int defaultValue = RecycleBinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recycleBinActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog1, "$dialog");

                // Copying the selection into a new list keeps the set handed to the restore task
                // intact after selection mode is reset below.
                ArrayList<Object> arrayList = new ArrayList<>();

                arrayList.addAll(recycleBinActivity.getDeletedContactsAdapter().selection.getSelectedContacts());

                // Restore the selected contacts in the background
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreContactsTask(recycleBinActivity, arrayList, null));

                // Selection is cleared straight away, without waiting for the background restore
                // to finish.
                recycleBinActivity.getDeletedContactsAdapter().isSelectionMode = false;
                recycleBinActivity.getDeletedContactsAdapter().refreshSelection();
                // The progress dialog is a shared static in CallUtils and is closed only if one
                // exists.
                Dialog progressDialog = CallUtils.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                dialog1.dismiss();
                return;

            case 1:

                RecycleBinActivity recycleBinActivity2 = activity;
                Dialog dialog2 = dialog;
                int defaultValue2 = RecycleBinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recycleBinActivity2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");

                ArrayList arrayList2 = new ArrayList();

                Iterable selectedContacts = recycleBinActivity2.getDeletedContactsAdapter().selection.getSelectedContacts();

                ArrayList arrayList3 = new ArrayList();

                for (Object next : selectedContacts) {

                    // Only DeletedContacts entries are passed on; any other kind of selected item
                    // is dropped before deletion.
                    if (next instanceof DeletedContacts) {

                        arrayList3.add(next);
                    }
                }

                arrayList2.addAll(arrayList3);

                ContactViewModel contactViewModel = recycleBinActivity2.getContactViewModel();

                // The deletion is called on the click's own thread, unlike the restore in action
                // 0.
                contactViewModel.repository.deletedContactsDao.deleteContacts(arrayList2);

                recycleBinActivity2.getDeletedContactsAdapter().isSelectionMode = false;

                recycleBinActivity2.getDeletedContactsAdapter().refreshSelection();

                dialog2.dismiss();
                return;

            default:

                RecycleBinActivity recycleBinActivity3 = activity;
                Dialog dialog3 = dialog;
                int defaultValue3 = RecycleBinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recycleBinActivity3, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                // Every action other than 0 or 1 empties the entire recycle bin, whatever is
                // selected.
                recycleBinActivity3.getContactViewModel().repository.deletedContactsDao.deleteAllContacts();

                recycleBinActivity3.getDeletedContactsAdapter().isSelectionMode = false;
                recycleBinActivity3.getDeletedContactsAdapter().refreshSelection();
                dialog3.dismiss();
                return;
        }
    }

    public RecycleBinClickListener3(RecycleBinActivity recycleBinActivity, Dialog dialog, int i) {
        this.action = i;
        this.activity = recycleBinActivity;
        this.dialog = dialog;
    }
}
