/*
 * Binds a row layout whose whole content is one TextView, so the root and the date text are the
 * same view. inflate inflates it, attaches it to the parent when asked, and wraps it with kind 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class DateItemBinding {
  public final int kind;
  @NonNull
  public final TextView rootView;

  public DateItemBinding(@NonNull TextView rootView, @NonNull TextView txtDate, int kind) {
    this.kind = kind;
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_recent_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws a NullPointerException with the message rootView if inflation yielded no view. This
    // check runs before the cast below.
    Objects.requireNonNull(root, "rootView");

    // The layout's top view must itself be a TextView, or this cast throws ClassCastException.
    TextView txtDate = (TextView) root;

    // The same view fills both constructor parameters, and inflate always passes 1 as kind.
    return new DateItemBinding(txtDate, txtDate, 1);
  }

}
