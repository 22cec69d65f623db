package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_premium: its root and the views the callers use.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final TextView txtSelectedProductDetails;

  public ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull LinearLayout llContent, @NonNull LinearLayout llNoInternet, @NonNull LinearLayout llProgress, @NonNull TextView txtRestore, @NonNull TextView txtSelectedProductDetails) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llContent = llContent;
    this.llNoInternet = llNoInternet;
    this.llProgress = llProgress;
    this.txtRestore = txtRestore;
    this.txtSelectedProductDetails = txtSelectedProductDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoInternet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.txtRestore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.txtSelectedProductDetails;
      TextView txtSelectedProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedProductDetails == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((LinearLayout) rootView, animationView, llContent, llNoInternet, llProgress, txtRestore, txtSelectedProductDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
