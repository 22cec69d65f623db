package app.runnables;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.calls.CallUtils;
import kotlin.jvm.internal.Ref.IntRef;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;

/**
 * List steps posted to the UI thread; target is the screen, kind picks the step:
 * 13 scrolls the contact picker to the row at data (IntRef), 16 scrolls the wallpaper list to the
 * item at data (IntRef); 15 (restoring from the recycle bin) and 17 (deleting) open the progress
 * dialog sized to data (the list being worked through).
 */
public final class ListUpdateRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final int kind;

    public ListUpdateRunnable(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = (Activity) this.target;
        switch (this.kind) {
            case 13:
            case 16: {
                int index = ((IntRef) this.data).element;
                RecyclerView list = activity.findViewById(this.kind == 13 ? R.id.rvContacts : R.id.rvWallpapers);
                // -1 means the selected item was not found, and nothing is scrolled.
                if (list != null && index >= 0) {
                    list.smoothScrollToPosition(index);
                }
                return;
            }
            default: {
                CallUtils.INSTANCE.showProgressDialog(activity);
                DialogProgressBinding progress = CallUtils.progressBinding;
                if (progress != null) {
                    int total = ((List<?>) this.data).size();
                    progress.progressBar.setMax(total);
                    progress.progressBar.setProgress(0);
                    progress.txtTotal.setText(String.valueOf(total));
                }
            }
        }
    }
}
