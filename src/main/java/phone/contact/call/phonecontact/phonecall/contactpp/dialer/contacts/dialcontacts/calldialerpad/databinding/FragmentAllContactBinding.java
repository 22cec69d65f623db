/*
 * Holds typed references to the views of the all-contacts fragment layout, so callers look each
 * view up only once. inflate builds the view tree and passes it to bind. bind looks up four child
 * views in a fixed order. It then either returns a binding that holds them with the FrameLayout
 * root, or throws an exception that names the id it did not find. The fields are final, so a
 * binding never points at other views after it is built.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.fragment_all_contact: its root and the views the callers use.
 */
public final class FragmentAllContactBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contactCount;

  @NonNull
  public final LinearLayout llNoContacts;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView txtCurrentHead;

  /**
   * root refers to the same FrameLayout as rootView, because the constructor assigns both from one
   * argument.
   */
  public final FrameLayout root;

  public FragmentAllContactBinding(@NonNull FrameLayout rootView, @NonNull TextView contactCount, @NonNull LinearLayout llNoContacts, @NonNull RecyclerView rvContacts, @NonNull TextView txtCurrentHead) {
    this.rootView = rootView;
    this.contactCount = contactCount;
    this.llNoContacts = llNoContacts;
    this.rvContacts = rvContacts;
    this.txtCurrentHead = txtCurrentHead;
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the ViewBinding contract, so generic code can reach the root without knowing this
    // class.
    return rootView;
  }

  @NonNull
  public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's LayoutParams without adding the
    // root yet. The root is added below only when asked. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentAllContactBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block, id still holds the
    // id that failed. For example, if contactCount is found but llNoContacts is not, the message
    // names llNoContacts.
    int id;
    missingId: {
      id = R.id.contactCount;
      TextView contactCount = ViewBindings.findChildViewById(rootView, id);
      if (contactCount == null) {
        break missingId;
      }

      id = R.id.llNoContacts;
      LinearLayout llNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (llNoContacts == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.txtCurrentHead;
      TextView txtCurrentHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentHead == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentAllContactBinding((FrameLayout) rootView, contactCount, llNoContacts, rvContacts, txtCurrentHead);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
