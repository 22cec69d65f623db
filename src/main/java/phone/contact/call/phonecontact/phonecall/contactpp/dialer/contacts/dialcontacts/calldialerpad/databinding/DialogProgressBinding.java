package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.dialog_progress, the progress dialog of CallUtils.showProgressDialog
 * (also called ProgressHolder by its readers). The percent text is read under three names.
 */
public final class DialogProgressBinding {
    public final LinearLayout root;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final TextView txtProgress;

    public final TextView txtTotal;

    // The same percent text under the names its readers use.
    public final TextView percentText;

    public final TextView progressText;

    public DialogProgressBinding(LinearLayout root, TextView messageText, ProgressBar progressBar,
                                 TextView txtProgress, TextView txtTotal) {
        this.root = root;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.txtProgress = txtProgress;
        this.txtTotal = txtTotal;
        this.percentText = txtProgress;
        this.progressText = txtProgress;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static DialogProgressBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_progress, null, false);
        int id = R.id.txtMessage;
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.txtProgress;
                TextView txtProgress = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtProgress != null) {
                    id = R.id.txtTotal;
                    TextView txtTotal = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtTotal != null) {
                        return new DialogProgressBinding((LinearLayout) view, messageText, progressBar, txtProgress, txtTotal);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
