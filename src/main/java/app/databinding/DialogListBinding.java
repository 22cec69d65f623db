/*
 * Inflates the list dialog layout with no parent and checks that it holds a RecyclerView with id
 * recyclerView, then hands both root and list to the caller. Unlike the other bindings it has no
 * bind or parent-taking inflate and is not a ViewBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.dialog_list: the list dialog of DialerUtilsKt.showPickerDialog*.
 */
public final class DialogListBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public DialogListBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static DialogListBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_list, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            return new DialogListBinding((LinearLayout) view, recyclerView);
        }
        // The message ends with the missing id's resource name, so a broken layout fails here at
        // inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }
}
