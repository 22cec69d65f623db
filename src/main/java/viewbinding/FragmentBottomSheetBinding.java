/*
 * Gives callers typed access to the bottom-sheet layout and its audio-source list without repeated
 * lookups. inflate builds the view tree and hands it to bind, which checks the one required child
 * before building the binding. rootView and root are always the same LinearLayout.
 */
package viewbinding;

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
 * Binding for R.layout.fragment_bottom_sheet: its root and the views the callers use.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAudioSources;

  public final LinearLayout root;

  public FragmentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAudioSources) {
    this.rootView = rootView;
    this.rvAudioSources = rvAudioSources;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view itself;
    // passing the parent still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to one shared throw, while a found view
    // returns from inside it.
    missingId: {
      id = R.id.rvAudioSources;
      RecyclerView rvAudioSources = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioSources == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, rvAudioSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
