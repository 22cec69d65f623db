/*
 * Inflates the dialog_xiomi_perm_dialog layout, which must contain views under btnOk, txtDesc and
 * txtTitle, and exposes the root and the button. A binding built through inflate carries variant
 * 1, and getRoot returns root whatever the variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import androidx.viewbinding.ViewBindings;

public final class XiomiPermDialogBinding {
    /**
     * variant comes from the last argument; inflate always passes 1.
     */
    public XiomiPermDialogBinding(RelativeLayout relativeLayout, Button button,
                          TextView textView, TextView textView2, int variant) {
        this.variant = variant;
        this.root = relativeLayout;
        this.btnOk = button;
    }

    // Layout variant this binding was created for; every variant shares the same root
    public final int variant;

    public final RelativeLayout root;

    public final Button btnOk;

    public static XiomiPermDialogBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_xiomi_perm_dialog, null, false);
        int i = R.id.btnOk;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnOk);
        if (button != null) {
            // txtDesc and txtTitle must both be present for inflate to succeed; a missing one is
            // reported by name in the exception below.
            i = R.id.txtDesc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtDesc);
            if (textView != null) {
                i = R.id.txtTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                if (textView2 != null) {
                    return new XiomiPermDialogBinding((RelativeLayout) view, button, textView, textView2, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Both the 0 branch and the default return root, so any variant yields the same view.
     */
    public RelativeLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
