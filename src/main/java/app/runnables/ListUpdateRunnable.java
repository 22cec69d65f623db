/*
 * Runs one UI step for the screen in target, chosen by kind when run is called. target and data
 * are cast per kind, so a kind paired with the wrong objects throws ClassCastException at run
 * time. Every branch touches views or shows a toast, so the task must run on the main thread.
 * Kinds other than 13, 15, 16 and 17 do nothing.
 */
package app.runnables;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.calls.CallUtils;
import kotlin.jvm.internal.Ref.IntRef;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;

/**
 * UI step posted when a list changes; target is the screen, kind picks the step:
 * 13 scrolls the contact picker to the row at data (IntRef), 16 scrolls the wallpaper list to the
 * item at data (IntRef), 15 (restoring from the recycle bin) opens the progress dialog sized to
 * data (the list being restored), 17 = contacts being deleted (ContactViewModel.exportContacts).
 */
public final class ListUpdateRunnable implements Runnable {
    /**
     * The screen, which every kind casts to Activity.
     */
    public final Object target;
    /**
     * An IntRef for kinds 13 and 16, a List for 15, and unread for 17.
     */
    public final Object data;
    public final int kind;

    public ListUpdateRunnable(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
            case 16: {
                int index = ((IntRef) data).element;
                // kind decides which RecyclerView is looked up. findViewById returns null when the
                // current layout lacks that id, and then nothing happens.
                RecyclerView list = ((Activity) target).findViewById(kind == 13 ? R.id.rvContacts : R.id.rvWallpapers);
                // -1 means the selected item was not found, and nothing is scrolled.
                if (list != null && index >= 0) {
                    list.smoothScrollToPosition(index);
                }
                break;
            }
            case 15: {
                // The progress binding is read from CallUtils after the dialog is shown. If it is
                // still null, the dialog shows without the count.
                CallUtils.INSTANCE.showProgressDialog((Activity) target);
                DialogProgressBinding progress = CallUtils.progressBinding;
                if (progress != null) {
                    int total = ((List<?>) data).size();
                    // An empty list gives a max of 0 and a total of "0".
                    progress.progressBar.setMax(total);
                    progress.progressBar.setProgress(0);
                    progress.txtTotal.setText(String.valueOf(total));
                }
                break;
            }
            case 17:
                Toast.makeText((Activity) target, R.string.deleting_contacts, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
