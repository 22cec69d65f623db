/*
 * Inflates or binds the main screen layout and keeps typed, final references to its views. These
 * are a banner container, a coordinator layout, a lockable view pager, and five each of
 * LinearLayout, ImageView and TextView. Both inflate overloads build the tree and hand it to bind.
 * bind resolves eighteen ids in a fixed order, then either calls the constructor or throws a
 * NullPointerException naming the first id it could not find. Nothing here is reassigned after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.LockableViewPager;

/**
 * Binding for R.layout.activity_main: its root and the views the callers use.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to RelativeLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under that id is accepted. Its id is spelled
   * banner_ad_container, in snake case.
   */
  @NonNull
  public final View bannerAdContainer;

  @NonNull
  public final CoordinatorLayout clSneckbar;

  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgKeypad;

  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout llAllContact;

  /**
   * Found through R.id.ll_call_log, so the field name and the id name differ; search by that id
   * when tracing it in the layout.
   */
  @NonNull
  public final LinearLayout llCallLog;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llKeypad;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtKeypad;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * Same object as rootView, assigned in the constructor.
   */
  public final RelativeLayout root;

  /**
   * Arguments arrive in bind's lookup order. Fifteen of them share the types ImageView,
   * LinearLayout or TextView, so swapping two of the same type compiles and binds the wrong view.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bannerAdContainer, @NonNull CoordinatorLayout clSneckbar, @NonNull ImageView imgContacts, @NonNull ImageView imgFavorite, @NonNull ImageView imgKeypad, @NonNull ImageView imgRecent, @NonNull ImageView imgSettings, @NonNull LinearLayout llAllContact, @NonNull LinearLayout llCallLog, @NonNull LinearLayout llFavorite, @NonNull LinearLayout llKeypad, @NonNull LinearLayout llSetting, @NonNull TextView txtContacts, @NonNull TextView txtFavorite, @NonNull TextView txtKeypad, @NonNull TextView txtRecent, @NonNull TextView txtSettings, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.clSneckbar = clSneckbar;
    this.imgContacts = imgContacts;
    this.imgFavorite = imgFavorite;
    this.imgKeypad = imgKeypad;
    this.imgRecent = imgRecent;
    this.imgSettings = imgSettings;
    this.llAllContact = llAllContact;
    this.llCallLog = llCallLog;
    this.llFavorite = llFavorite;
    this.llKeypad = llKeypad;
    this.llSetting = llSetting;
    this.txtContacts = txtContacts;
    this.txtFavorite = txtFavorite;
    this.txtKeypad = txtKeypad;
    this.txtRecent = txtRecent;
    this.txtSettings = txtSettings;
    this.viewPager = viewPager;
    this.root = rootView;
  }

  /**
   * Returns the narrower RelativeLayout type allowed by ViewBinding, so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params built from that container, while attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // A null from any lookup breaks out past the return to the error lines below. With several ids
    // absent, the first in this order is reported.
    missingId: {
      id = R.id.banner_ad_container;
      View bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.clSneckbar;
      CoordinatorLayout clSneckbar = ViewBindings.findChildViewById(rootView, id);
      if (clSneckbar == null) {
        break missingId;
      }

      id = R.id.imgContacts;
      ImageView imgContacts = ViewBindings.findChildViewById(rootView, id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgKeypad;
      ImageView imgKeypad = ViewBindings.findChildViewById(rootView, id);
      if (imgKeypad == null) {
        break missingId;
      }

      id = R.id.imgRecent;
      ImageView imgRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgRecent == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.llAllContact;
      LinearLayout llAllContact = ViewBindings.findChildViewById(rootView, id);
      if (llAllContact == null) {
        break missingId;
      }

      id = R.id.ll_call_log;
      LinearLayout llCallLog = ViewBindings.findChildViewById(rootView, id);
      if (llCallLog == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llKeypad;
      LinearLayout llKeypad = ViewBindings.findChildViewById(rootView, id);
      if (llKeypad == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txtFavorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txtKeypad;
      TextView txtKeypad = ViewBindings.findChildViewById(rootView, id);
      if (txtKeypad == null) {
        break missingId;
      }

      id = R.id.txtRecent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return views.
      return new ActivityMainBinding((RelativeLayout) rootView, bannerAdContainer, clSneckbar, imgContacts, imgFavorite, imgKeypad, imgRecent, imgSettings, llAllContact, llCallLog, llFavorite, llKeypad, llSetting, txtContacts, txtFavorite, txtKeypad, txtRecent, txtSettings, viewPager);
    }
    // Converts the failing id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
