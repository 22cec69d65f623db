package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.dialog_ask_permission (CallUtils.showAskPermissionDialog): a message and
 * the button that opens the app's settings.
 */
public final class DialogAskPermissionBinding {
    public final LinearLayout root;

    public final Button btnOk;

    public DialogAskPermissionBinding(LinearLayout root, Button btnOk) {
        this.root = root;
        this.btnOk = btnOk;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static DialogAskPermissionBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_ask_permission, null, false);
        Button btnOk = (Button) ViewBindings.findChildViewById(view, R.id.btnOk);
        if (btnOk != null) {
            return new DialogAskPermissionBinding((LinearLayout) view, btnOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnOk)));
    }
}
