package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.fragment_call_log, the recents tab (CallLogFragment); a few views are read under two names.
 */
public final class FragmentCallLogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnPermission;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llPermissionNeeded;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rvAllContacts;

  @NonNull
  public final RecyclerView rvCallLogs;

  @NonNull
  public final ImageView scrollTopView;

  @NonNull
  public final TextView tvPermissionMessage;

  public final AppBarLayout appBar;

  public final ProgressBar progressView;

  public final RecyclerView recyclerView;

  public final EditText searchEditText;

  /** More names of the same views, as CallLogFragment's other callers spell them. */
  public final EditText searchInput;

  public final ProgressBar progressBar;

  public final LinearLayout llNoContacts;

  /** The All / Missed filter tabs and the block the list sits in (set by bind). */
  public RecyclerView rvTabs;

  public LinearLayout llContent;

  public FragmentCallLogBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView btnPermission, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout emptyView, @NonNull EditText etSearch, @NonNull ImageView imgCloseSearch, @NonNull ImageView imgSearch, @NonNull LinearLayout llPermissionNeeded, @NonNull LinearLayout llSearch, @NonNull ProgressBar loadingView, @NonNull RecyclerView rvAllContacts, @NonNull RecyclerView rvCallLogs, @NonNull ImageView scrollTopView, @NonNull TextView tvPermissionMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPermission = btnPermission;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearch = imgSearch;
    this.llPermissionNeeded = llPermissionNeeded;
    this.llSearch = llSearch;
    this.loadingView = loadingView;
    this.rvAllContacts = rvAllContacts;
    this.rvCallLogs = rvCallLogs;
    this.scrollTopView = scrollTopView;
    this.tvPermissionMessage = tvPermissionMessage;
    this.appBar = appBarLayout;
    this.progressView = loadingView;
    this.recyclerView = rvCallLogs;
    this.searchEditText = etSearch;
    this.searchInput = etSearch;
    this.progressBar = loadingView;
    this.llNoContacts = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentCallLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnPermission;
      TextView btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llPermissionNeeded;
      LinearLayout llPermissionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionNeeded == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvAllContacts;
      RecyclerView rvAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvAllContacts == null) {
        break missingId;
      }

      id = R.id.rvCallLogs;
      RecyclerView rvCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvCallLogs == null) {
        break missingId;
      }

      id = R.id.scrollTopView;
      ImageView scrollTopView = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopView == null) {
        break missingId;
      }

      id = R.id.tvPermissionMessage;
      TextView tvPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMessage == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      FragmentCallLogBinding binding = new FragmentCallLogBinding((FrameLayout) rootView, appBarLayout, btnPermission, collapsingToolbarLayout, emptyView, etSearch, imgCloseSearch, imgSearch, llPermissionNeeded, llSearch, loadingView, rvAllContacts, rvCallLogs, scrollTopView, tvPermissionMessage);
      binding.rvTabs = rvTabs;
      binding.llContent = llContent;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
