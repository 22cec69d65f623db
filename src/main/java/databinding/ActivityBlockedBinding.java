/*
 * Gives typed access to the views of the activity_blocked layout. inflate builds the layout and
 * passes its root to bind, which finds each required view by id and throws on the first one
 * missing. The constructor then stores the views, plus three aliases: root and rootLayout for the
 * root LinearLayout, and btnBlock for swUnknownNumbers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_blocked: its root and the views the callers use.
 */
public final class ActivityBlockedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardNumberSeries;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final Switch swUnknownNumbers;

  @NonNull
  public final TextView txtAddNumber;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtManageBlockList;

  /**
   * The same object as rootView and getRoot(), kept under the extra names root and rootLayout.
   */
  public final LinearLayout root;

  /**
   * Typed as TextView; Switch is a TextView subclass, so the switch fits.
   */
  public final TextView btnBlock;

  public final LinearLayout rootLayout;

  public ActivityBlockedBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardNumberSeries, @NonNull ImageView imgBack, @NonNull LinearLayout llTopBar, @NonNull Switch swUnknownNumbers, @NonNull TextView txtAddNumber, @NonNull TextView txtHeading, @NonNull TextView txtManageBlockList) {
    this.rootView = rootView;
    this.cardNumberSeries = cardNumberSeries;
    this.imgBack = imgBack;
    this.llTopBar = llTopBar;
    this.swUnknownNumbers = swUnknownNumbers;
    this.txtAddNumber = txtAddNumber;
    this.txtHeading = txtHeading;
    this.txtManageBlockList = txtManageBlockList;
    this.root = rootView;
    this.btnBlock = swUnknownNumbers; // the unknown-callers switch: tapped again once the screening role comes back (TaskDispatcher 14)
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout params.
    // Attaching, when asked, happens afterwards with addView.
    View root = inflater.inflate(R.layout.activity_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityBlockedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The code after
    // the block turns that id into the error message.
    missingId: {
      id = R.id.cardNumberSeries;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The result is cast to the local's type, so a view of another class throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView cardNumberSeries = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberSeries == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.swUnknownNumbers;
      Switch swUnknownNumbers = ViewBindings.findChildViewById(rootView, id);
      if (swUnknownNumbers == null) {
        break missingId;
      }

      id = R.id.txtAddNumber;
      TextView txtAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNumber == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtManageBlockList;
      TextView txtManageBlockList = ViewBindings.findChildViewById(rootView, id);
      if (txtManageBlockList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityBlockedBinding((LinearLayout) rootView, cardNumberSeries, imgBack, llTopBar, swUnknownNumbers, txtAddNumber, txtHeading, txtManageBlockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/name form; for example, the message ends in
    // ":id/txtHeading" when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
