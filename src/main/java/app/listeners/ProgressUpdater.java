/*
 * Copies the current value of a shared IntRef into the progress bar and its text label, both held
 * by the static CallUtils.progressBinding. The value is read when the runnable runs, not when it
 * is posted, so a producer that keeps changing the IntRef gets its latest value shown. Both modes
 * do the same update; mode 0 also checks that the IntRef is not null.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.calls.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;

public final class ProgressUpdater implements Runnable {
    public final int mode;
    public final IntRef progress;

    public ProgressUpdater(IntRef intRef, int i) {
        this.mode = i;
        this.progress = intRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressBar progressBar;
        int i = this.mode;
        TextView textView = null;
        IntRef intRef = this.progress;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(intRef, "$i");
                // A null binding or a null view makes that update a no-op.
                DialogProgressBinding progressHolder = CallUtils.progressBinding;
                if (progressHolder != null) {
                    progressBar = (ProgressBar) progressHolder.progressBar;
                } else {
                    progressBar = null;
                }
                if (progressBar != null) {
                    // ProgressBar clamps the value to its range, but the text does not. So 150 on
                    // a bar with a maximum of 100 shows a full bar and the text 150.
                    progressBar.setProgress(intRef.element);
                }
                // The binding is read again rather than reused, so a binding swapped in between is
                // the one whose text gets set.
                DialogProgressBinding progressHolder2 = CallUtils.progressBinding;
                if (progressHolder2 != null) {
                    textView = (TextView) progressHolder2.progressText;
                }
                if (textView != null) {
                    textView.setText(String.valueOf(intRef.element));
                    return;
                }
                return;
            default:
                DialogProgressBinding progressHolder3 = CallUtils.progressBinding;
                if (progressHolder3 != null) {
                    progressBar = (ProgressBar) progressHolder3.progressBar;
                } else {
                    progressBar = null;
                }
                if (progressBar != null) {
                    progressBar.setProgress(intRef.element);
                }
                DialogProgressBinding progressHolder4 = CallUtils.progressBinding;
                if (progressHolder4 != null) {
                    textView = (TextView) progressHolder4.progressText;
                }
                if (textView != null) {
                    textView.setText(String.valueOf(intRef.element));
                    return;
                }
                return;
        }
    }
}
