/*
 * Wraps the conference bottom-sheet layout: a LinearLayout root holding a single required
 * RecyclerView. inflate creates the tree from the layout resource without attaching it, optionally
 * adds it to the parent, and then calls bind. bind fails with a NullPointerException that names
 * the id when the RecyclerView is absent; otherwise it builds the binding with the fixed kind
 * value. getRoot and root both give the inflated LinearLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.fragment_bottom_sheet_conference: its root and the views the callers use.
 */
public final class FragmentBottomSheetConferenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Row kind the caller passes; bind always gives 6
  public final int kind;

  @NonNull
  public final RecyclerView rvConference;

  /**
   * Set from the same constructor argument as rootView, so the two fields are always the same
   * object.
   */
  public final LinearLayout root;

  /**
   * The argument order (root, list, kind) differs from the field order, so callers building this
   * by hand must pass kind last.
   */
  public FragmentBottomSheetConferenceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvConference, int kind) {
    this.rootView = rootView;
    this.kind = kind;
    this.rvConference = rvConference;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetConferenceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides LayoutParams, and the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_conference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentBottomSheetConferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the failure branch can name it.
      id = R.id.rvConference;
      RecyclerView rvConference = ViewBindings.findChildViewById(rootView, id);
      if (rvConference == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // the lookup succeeds.
      return new FragmentBottomSheetConferenceBinding((LinearLayout) rootView, rvConference, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
