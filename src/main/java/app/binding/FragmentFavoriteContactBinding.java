/*
 * Gives typed access to the views of the favorite-contacts fragment layout, so callers avoid
 * repeated id lookups. Both inflate overloads funnel into bind, which resolves eleven child views
 * by id and then builds the binding through the constructor. If any required view is absent, bind
 * throws before an object exists, so a built binding always holds every view. The constructor also
 * fills two extra names, root and loadingView, with the same objects as rootView and progressBar.
 * The binding keeps no other state: it only holds references to views owned by the inflated
 * hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.fragment_favorite_contact: its root and the views the callers use.
 */
public final class FragmentFavoriteContactBinding implements ViewBinding {
  /**
   * The layout's root, cast to FrameLayout in bind. It is what getRoot returns and what a fragment
   * would hand back as its view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddFavorite;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llPermissionNeeded;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout rlFAvorite;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtPermission;

  /**
   * A second name for the same FrameLayout as rootView, assigned in the constructor, so code using
   * either name sees one view.
   */
  public final FrameLayout root;

  /** The loading state shows the progress bar. */
  public final ProgressBar loadingView;

  /**
   * Stores the given views as they are, with no lookups or checks of its own, so a caller building
   * it directly must pass the right views. The last two assignments make root and loadingView
   * share objects with rootView and progressBar.
   */
  public FragmentFavoriteContactBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton btnAddFavorite, @NonNull MaterialButton btnAllow, @NonNull ImageView imgPro, @NonNull LinearLayout llFavorite, @NonNull LinearLayout llPermissionNeeded, @NonNull ProgressBar progressBar, @NonNull LinearProgressIndicator progressIndicator, @NonNull RelativeLayout rlFAvorite, @NonNull RecyclerView rvFavorites, @NonNull TextView txtNoDataFound, @NonNull TextView txtPermission) {
    this.rootView = rootView;
    this.btnAddFavorite = btnAddFavorite;
    this.btnAllow = btnAllow;
    this.imgPro = imgPro;
    this.llFavorite = llFavorite;
    this.llPermissionNeeded = llPermissionNeeded;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.rlFAvorite = rlFAvorite;
    this.rvFavorites = rvFavorites;
    this.txtNoDataFound = txtNoDataFound;
    this.txtPermission = txtPermission;
    this.root = rootView;
    this.loadingView = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container, and the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because attaching inside the inflater would return the
    // parent rather than the layout's own root, and bind needs that root. Passing the parent still
    // lets the inflater build matching layout params, and the addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.fragment_favorite_contact, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentFavoriteContactBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the return and reaches the throw. For example, if btnAllow is absent, id
    // equals R.id.btnAllow at the break, and the lookups after it never run.
    missingId: {
      id = R.id.btnAddFavorite;
      FloatingActionButton btnAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.imgPro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llPermissionNeeded;
      LinearLayout llPermissionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionNeeded == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlFAvorite;
      RelativeLayout rlFAvorite = ViewBindings.findChildViewById(rootView, id);
      if (rlFAvorite == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtPermission;
      TextView txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must really be a FrameLayout, or
      // the cast throws ClassCastException.
      return new FragmentFavoriteContactBinding((FrameLayout) rootView, btnAddFavorite, btnAllow, imgPro, llFavorite, llPermissionNeeded, progressBar, progressIndicator, rlFAvorite, rvFavorites, txtNoDataFound, txtPermission);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
