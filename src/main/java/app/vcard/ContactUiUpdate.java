/*
 * Runs one step of the vCard import's progress display on the UI thread. The name, line index and
 * lines are read through the shared holders only when the runnable runs, so the display shows
 * whatever the import has reached by then. Kind 2 has to run first: until showProgressDialog sets
 * CallUtils.progressBinding, every update is dropped.
 */
package app.vcard;

import android.app.Activity;

import java.util.List;

import app.calls.CallUtils;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;

/**
 * The vCard import's progress, run on the UI thread. Kind 2 opens the progress dialog on the
 * activity given as first argument. Kinds 0 and 1 (a card's name read, a card saved) move the
 * dialog to the line being read: first argument the card's name (ObjectRef), second the line
 * index (IntRef), third the file's lines.
 */
public final class ContactUiUpdate implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ContactUiUpdate(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            CallUtils.INSTANCE.showProgressDialog((Activity) this.first);
            return;
        }
        // Every kind other than 2 takes this path. A null binding means the dialog is not shown
        // yet, so the update is skipped without error.
        DialogProgressBinding progress = CallUtils.progressBinding;
        if (progress == null) {
            return;
        }
        int total = ((List<?>) this.third).size();
        int line = ((IntRef) this.second).element;
        Object name = ((ObjectRef<?>) this.first).element;
        // Max is set before progress so the new position is not clamped to an older maximum. With
        // 120 lines at index 57, the bar reads 57 of 120 and the texts show "57" and "120".
        progress.progressBar.setMax(total);
        progress.progressBar.setProgress(line);
        progress.txtProgress.setText(String.valueOf(line));
        progress.txtTotal.setText(String.valueOf(total));
        // A null name leaves the previous message in place.
        if (name != null) {
            progress.messageText.setText(name.toString());
        }
    }
}
