/*
 * Gives the call-history screen typed access to its layout: back, close-selection and delete
 * icons, top bar, the history list, heading and the empty and selection texts. inflate creates the
 * tree and passes it to bind. bind checks eight child ids in order and throws naming the first
 * missing one. root is a second name for rootView, set in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;

/**
 * Binding for R.layout.activity_call_history: its root and the views the callers use.
 */
public final class CallHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseSelection;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RecyclerView rvCallHistory;

  /**
   * Declared as the project's MarqueeTextView, so the layout's txtHeading must be that type;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView txtHeading;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtSelection;

  /**
   * Alias of rootView, copied in the constructor, so both names refer to the same layout.
   */
  public final LinearLayout root;

  public CallHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgCloseSelection, @NonNull ImageView imgDelete, @NonNull LinearLayout topBar, @NonNull RecyclerView rvCallHistory, @NonNull MarqueeTextView txtHeading, @NonNull TextView txtNoDataFound, @NonNull TextView txtSelection) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCloseSelection = imgCloseSelection;
    this.imgDelete = imgDelete;
    this.topBar = topBar;
    this.rvCallHistory = rvCallHistory;
    this.txtHeading = txtHeading;
    this.txtNoDataFound = txtNoDataFound;
    this.txtSelection = txtSelection;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach false, so layout params come from parent. The view is
   * added by hand only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static CallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that view's id, so the code after the block names
    // the first missing view in this order. For example, with imgDelete and txtSelection both
    // absent it names imgDelete.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCloseSelection;
      ImageView imgCloseSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSelection == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The field is named topBar but is looked up by R.id.llTopBar. A rename on either side must
      // keep this lookup in step.
      id = R.id.llTopBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.rvCallHistory;
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      MarqueeTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtSelection;
      TextView txtSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the layout's root must be a LinearLayout
      // for this cast.
      return new CallHistoryBinding((LinearLayout) rootView, imgBack, imgCloseSelection, imgDelete, topBar, rvCallHistory, txtHeading, txtNoDataFound, txtSelection);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
