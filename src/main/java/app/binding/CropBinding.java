/*
 * Gives the image-crop screen typed access to its layout: save button, crop view, and back and
 * rotate icons. inflate creates the tree, and bind requires those four children, throwing with the
 * first missing id. The constructor then looks up a pager on its own, outside that check. root is
 * a second name for rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.isseiaoki.simplecropview.CropImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_crop: its root and the views the callers use.
 */
public final class CropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRotate;

  public final LinearLayout root;

  /**
   * Not among the views bind requires. It is filled by the constructor instead.
   */
  public final ViewPager pager;

  public CropBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull CropImageView cropImageView, @NonNull ImageView imgBack, @NonNull ImageView imgRotate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cropImageView = cropImageView;
    this.imgBack = imgBack;
    this.imgRotate = imgRotate;
    this.root = rootView;
    // Found with plain findViewById, unlike the required views, so an absent pager leaves this
    // field null instead of throwing. A view under that id of another type throws
    // ClassCastException here.
    this.pager = rootView.findViewById(R.id.pager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent supplies layout params. The view is added by hand only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that view's id. The code after the block reports
    // the first missing of the four in this order.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the layout's root must be a LinearLayout for
      // this cast.
      return new CropBinding((LinearLayout) rootView, btnSave, cropImageView, imgBack, imgRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
