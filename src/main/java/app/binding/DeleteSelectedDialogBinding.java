/*
 * Inflates the dialog_delete_selected layout and exposes its two buttons and two TextViews.
 * inflate looks them up in order and throws on the first missing id. A binding from inflate is
 * always tagged with variant 1, and getRoot returns root for every variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import androidx.viewbinding.ViewBindings;

public final class DeleteSelectedDialogBinding {
    /**
     * The last int parameter sets variant. inflate passes 1, but a direct caller may pass any
     * value, which only decides which switch branch getRoot takes.
     */
    public DeleteSelectedDialogBinding(RelativeLayout relativeLayout, Button button,
                                       Button button2, TextView textView, TextView textView2, int variant) {
        this.variant = variant;
        this.root = relativeLayout;
        this.btnCancel = button;
        this.btnOk = button2;
        this.txtDesc = textView;
        this.txtTitle = textView2;
    }

    // Layout variant this binding was created for; every variant shares the same root
    public final int variant;

    public final RelativeLayout root;

    public final Button btnCancel;

    public final Button btnOk;

    public final TextView txtDesc;

    public final TextView txtTitle;

    public static DeleteSelectedDialogBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_delete_selected, null, false);
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (button != null) {
            i = R.id.btnOk;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnOk);
            if (button2 != null) {
                i = R.id.txtDesc;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtDesc);
                if (textView != null) {
                    i = R.id.txtTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                    if (textView2 != null) {
                        return new DeleteSelectedDialogBinding((RelativeLayout) view, button, button2, textView, textView2, 1);
                    }
                }
            }
        }
        // The message names the first id not found, for example the entry btnOk when only
        // btnCancel was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Whichever branch the switch takes, including default for values other than 0 and 1, the
     * method ends in root.
     */
    public RelativeLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }
}
