/*
 * Gives the ringtone-picker screen typed access to its layout's views. inflate creates the tree
 * and hands it to bind. bind looks up thirteen child views by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first missing id. Two extra
 * fields, root and imgCheck, are second names for rootView and imgCurrentCheck. Any change made to
 * the view through one name shows through the other. As a ViewBinding, getRoot hands out the
 * LinearLayout root for setContentView or a parent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_ringtone: its root and the views the callers use.
 */
public final class ActivityRingtoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnDone;

  @NonNull
  public final MaterialCardView cardCurrentRingtone;

  @NonNull
  public final MaterialCardView cardSystemRingtone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCurrentCheck;

  @NonNull
  public final LottieAnimationView imgSoundWave;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvRingtone;

  @NonNull
  public final TextView txtCurrentRingtone;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtNoDataFound;

  public final LinearLayout root;

  /**
   * Same reference as imgCurrentCheck, so both names reach the one check image.
   */
  public final ImageView imgCheck;

  /**
   * Only stores. The aliases root and imgCheck are not parameters; they are filled from rootView
   * and imgCurrentCheck, so they always match them.
   */
  public ActivityRingtoneBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView btnDone, @NonNull MaterialCardView cardCurrentRingtone, @NonNull MaterialCardView cardSystemRingtone, @NonNull ImageView imgBack, @NonNull ImageView imgCurrentCheck, @NonNull LottieAnimationView imgSoundWave, @NonNull LinearLayout llSelection, @NonNull LinearLayout llTopBar, @NonNull RecyclerView rvRingtone, @NonNull TextView txtCurrentRingtone, @NonNull TextView txtDuration, @NonNull TextView txtHeading, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardCurrentRingtone = cardCurrentRingtone;
    this.cardSystemRingtone = cardSystemRingtone;
    this.imgBack = imgBack;
    this.imgCurrentCheck = imgCurrentCheck;
    this.imgSoundWave = imgSoundWave;
    this.llSelection = llSelection;
    this.llTopBar = llTopBar;
    this.rvRingtone = rvRingtone;
    this.txtCurrentRingtone = txtCurrentRingtone;
    this.txtDuration = txtDuration;
    this.txtHeading = txtHeading;
    this.txtNoDataFound = txtNoDataFound;
    this.root = rootView;
    this.imgCheck = imgCurrentCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach false, so the root still gets layout params generated by
   * parent. The view is added by hand only when attachToParent is true, and that path needs a
   * non-null parent. Either way, bind does the lookups after the view exists.
   */
  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityRingtoneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the labeled break leaves the block with
    // id still set to that view's id, which the code after the block reports.
    int id;
    // Each lookup runs only if every earlier one succeeded, so the exception names the first
    // missing view in this order. For example, with both imgBack and rvRingtone absent it names
    // imgBack, because imgBack is checked fourth and rvRingtone ninth.
    missingId: {
      id = R.id.btnDone;
      // The generic lookup is cast at this assignment, so a view of another type under this id
      // throws ClassCastException here rather than the missing-view exception.
      ShapeableImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cardCurrentRingtone;
      MaterialCardView cardCurrentRingtone = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentRingtone == null) {
        break missingId;
      }

      id = R.id.cardSystemRingtone;
      MaterialCardView cardSystemRingtone = ViewBindings.findChildViewById(rootView, id);
      if (cardSystemRingtone == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCurrentCheck;
      ImageView imgCurrentCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentCheck == null) {
        break missingId;
      }

      id = R.id.imgSoundWave;
      LottieAnimationView imgSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundWave == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvRingtone;
      RecyclerView rvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rvRingtone == null) {
        break missingId;
      }

      id = R.id.txtCurrentRingtone;
      TextView txtCurrentRingtone = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentRingtone == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The layout's root must be a LinearLayout
      // for this cast.
      return new ActivityRingtoneBinding((LinearLayout) rootView, btnDone, cardCurrentRingtone, cardSystemRingtone, imgBack, imgCurrentCheck, imgSoundWave, llSelection, llTopBar, rvRingtone, txtCurrentRingtone, txtDuration, txtHeading, txtNoDataFound);
    }
    // Only reached through a break, so id is the failing view's id. getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
