/*
 * Gives typed access to the views of one call-history list row. Both inflate overloads inflate the
 * row layout and pass its root to bind. bind resolves seven children by id, in a fixed order, and
 * the constructor stores them. The first absent id aborts with an exception that names it. root is
 * filled as a second name for rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.rv_call_history: its root and the views the callers use.
 */
public final class RvCallHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardSelection;

  @NonNull
  public final ImageView imgCalltype;

  @NonNull
  public final ImageView imgSim;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Holds the same LinearLayout as rootView, set in the constructor.
   */
  public final LinearLayout root;

  /**
   * Plain field assignment, with no lookups or checks. The final line aliases root to rootView.
   */
  public RvCallHistoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSelection, @NonNull ImageView imgCalltype, @NonNull ImageView imgSim, @NonNull View lineView, @NonNull TextView txtDuration, @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardSelection = cardSelection;
    this.imgCalltype = imgCalltype;
    this.imgSim = imgSim;
    this.lineView = lineView;
    this.txtDuration = txtDuration;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so a list adapter or other caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCallHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row itself, not the parent. The parent, when given,
    // is used only to build fitting layout params.
    View root = inflater.inflate(R.layout.rv_call_history, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static RvCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the missing view's id. For example, if
    // imgSim is absent, the break leaves id equal to R.id.imgSim, and the lookups for lineView and
    // after never run.
    missingId: {
      id = R.id.cardSelection;
      CardView cardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.imgCalltype;
      ImageView imgCalltype = ViewBindings.findChildViewById(rootView, id);
      if (imgCalltype == null) {
        break missingId;
      }

      id = R.id.imgSim;
      ImageView imgSim = ViewBindings.findChildViewById(rootView, id);
      if (imgSim == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Typed as a plain View, so any view class with this id passes.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new RvCallHistoryBinding((LinearLayout) rootView, cardSelection, imgCalltype, imgSim, lineView, txtDuration, txtStatus, txtTime);
    }
    // Converts the id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
