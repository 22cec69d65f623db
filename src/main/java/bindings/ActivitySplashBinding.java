/*
 * Holds the splash layout's root and its two required child views in final fields, all set once by
 * the constructor. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each child by id and either returns a filled binding or throws with the id
 * it could not find. When the binding comes from bind, rootView, root and layout are all the same
 * ConstraintLayout, and getRoot returns rootView.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_splash: its root and the views the callers use.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The constructor copies its first argument into this field, so it always equals rootView and
   * never the layout argument.
   */
  public final ConstraintLayout root;

  // The root again, as SplashActivity2 passes it twice
  public final ConstraintLayout layout;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.content = content;
    this.ivLogo = ivLogo;
    this.root = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's LayoutParams
    // while still returning the layout's own root, which bind needs; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break leaves the labeled block it still
    // holds the id that was not found. The lookup order decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.content;
      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // fails here with ClassCastException rather than reaching the missing-view exception.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The casts require the layout root to be a ConstraintLayout; bind on any other view throws
      // ClassCastException once both lookups have succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, content, ivLogo, (ConstraintLayout) rootView);
    }
    // getResourceName returns the qualified form package:id/entry, so the message reads like "...:
    // <package>:id/ivLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
