/*
 * Holds typed references to the six child views of a call-history row layout, plus its
 * LinearLayout root. inflate creates the row, optionally adds it to a parent, and passes it to
 * bind. bind looks up each id in turn and builds the binding only when every view exists.
 * Otherwise it throws, naming the first id it did not find. An adapter can keep one binding per
 * row and reach its views directly.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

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
 * Binding for R.layout.rv_call_history2: its root and the views the callers use.
 */
public final class RvCallHistory2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardSelection;

  @NonNull
  public final ImageView imgCalltype;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtStatus;

  /**
   * root is the same LinearLayout as rootView, because the constructor assigns both from its first
   * argument.
   */
  public final LinearLayout root;

  public RvCallHistory2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardSelection, @NonNull ImageView imgCalltype, @NonNull ImageView imgUserIcon, @NonNull View lineView, @NonNull TextView txtDisplayName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cardSelection = cardSelection;
    this.imgCalltype = imgCalltype;
    this.imgUserIcon = imgUserIcon;
    this.lineView = lineView;
    this.txtDisplayName = txtDisplayName;
    this.txtStatus = txtStatus;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the ViewBinding contract, so generic code can reach the row's root without knowing
    // this class.
    return rootView;
  }

  @NonNull
  public static RvCallHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the row's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCallHistory2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the row the parent's kind of LayoutParams without
    // adding it. Adding happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rv_call_history2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static RvCallHistory2Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. For example, if cardSelection and
    // imgCalltype are found but imgUserIcon is not, the break leaves with R.id.imgUserIcon and the
    // message names it.
    int id;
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

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is typed as a plain View, so any kind of view with this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Only reached after all six views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new RvCallHistory2Binding((LinearLayout) rootView, cardSelection, imgCalltype, imgUserIcon, lineView, txtDisplayName, txtStatus);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
