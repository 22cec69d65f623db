/*
 * Turns an inflated activity_number_series root into typed fields for eight child views, or throws
 * naming the first one absent. Both inflate overloads inflate detached and hand the layout root to
 * bind. Besides the fields named after ids, the constructor fills six aliases: root, contentLayout
 * and rootLayout point at the root layout, button at txtAddNumber, input at etNumberSeries and
 * seriesTypeText at txtSelectedOption. Either name of a pair reaches the same view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_number_series: its root and the views the callers use.
 */
public final class ActivityNumberSeriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardNumberSeries;

  @NonNull
  public final EditText etNumberSeries;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvNumbersList;

  @NonNull
  public final TextView txtAddNumber;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSelectedOption;

  public final LinearLayout root;

  public final TextView button;

  public final LinearLayout contentLayout;

  public final LinearLayout rootLayout;

  public final EditText input;

  public final TextView seriesTypeText;

  /**
   * The constructor checks nothing; only bind guarantees that every argument is non-null.
   */
  public ActivityNumberSeriesBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardNumberSeries, @NonNull EditText etNumberSeries, @NonNull ImageView imgBack, @NonNull LinearLayout llTopBar, @NonNull RecyclerView rvNumbersList, @NonNull TextView txtAddNumber, @NonNull TextView txtHeading, @NonNull TextView txtSelectedOption) {
    this.rootView = rootView;
    this.cardNumberSeries = cardNumberSeries;
    this.etNumberSeries = etNumberSeries;
    this.imgBack = imgBack;
    this.llTopBar = llTopBar;
    this.rvNumbersList = rvNumbersList;
    this.txtAddNumber = txtAddNumber;
    this.txtHeading = txtHeading;
    this.txtSelectedOption = txtSelectedOption;
    // Three names for the root: the same LinearLayout, not a copy or a child.
    this.root = rootView;
    this.button = txtAddNumber;
    this.contentLayout = rootView;
    this.rootLayout = rootView;
    this.input = etNumberSeries;
    this.seriesTypeText = txtSelectedOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters are not resolved against a container, and the
    // result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root that bind
    // expects. When attaching, the root is added at the end of parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_number_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityNumberSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id set to the view that was
    // missing. With both etNumberSeries and txtHeading absent, the message names etNumberSeries,
    // because it is checked first.
    missingId: {
      id = R.id.cardNumberSeries;
      MaterialCardView cardNumberSeries = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberSeries == null) {
        break missingId;
      }

      id = R.id.etNumberSeries;
      EditText etNumberSeries = ViewBindings.findChildViewById(rootView, id);
      if (etNumberSeries == null) {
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

      id = R.id.rvNumbersList;
      RecyclerView rvNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbersList == null) {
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

      id = R.id.txtSelectedOption;
      TextView txtSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedOption == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException. The
      // lookups search only its descendants.
      return new ActivityNumberSeriesBinding((LinearLayout) rootView, cardNumberSeries, etNumberSeries, imgBack, llTopBar, rvNumbersList, txtAddNumber, txtHeading, txtSelectedOption);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
