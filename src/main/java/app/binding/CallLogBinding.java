/*
 * Gives the Recents tab's fragment typed access to its layout: app bar and collapsing toolbar,
 * search row, tab list, the content list with its fast scroller, empty, loading and permission
 * views, and a scroll-to-top icon. inflate creates the tree under an optional parent. bind then
 * resolves sixteen required ids in one loop and casts them by position into the private
 * constructor. The only ways to get an instance are that three-argument inflate and bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;

/**
 * Binding of fragment_call_log, the Recents tab. The callers reach some views under two or three
 * names (etSearch/searchEditText/searchInput, recyclerView/rvCallLogs/rvAllContacts,
 * appBar/appBarLayout, loadingView/progressView/progressBar, emptyView/llNoContacts); each name is
 * the same view.
 */
public final class CallLogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCallLogs;

  @NonNull
  public final RecyclerView rvAllContacts;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llNoContacts;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView scrollTopView;

  @NonNull
  public final LinearLayout llPermissionNeeded;

  @NonNull
  public final TextView tvPermissionMessage;

  @NonNull
  public final TextView btnPermission;

  /**
   * Private, so instances come only from bind. Each alias field is assigned from the same
   * parameter as its primary field, for example appBarLayout from appBar, so they cannot drift
   * apart.
   */
  private CallLogBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout llSearch,
      @NonNull EditText etSearch, @NonNull ImageView imgSearch, @NonNull ImageView imgCloseSearch,
      @NonNull RecyclerView rvTabs, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerViewFastScroller fastScroller,
      @NonNull LinearLayout emptyView, @NonNull ProgressBar loadingView,
      @NonNull ImageView scrollTopView, @NonNull LinearLayout llPermissionNeeded,
      @NonNull TextView tvPermissionMessage, @NonNull TextView btnPermission) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llSearch = llSearch;
    this.etSearch = etSearch;
    this.searchEditText = etSearch;
    this.searchInput = etSearch;
    this.imgSearch = imgSearch;
    this.imgCloseSearch = imgCloseSearch;
    this.rvTabs = rvTabs;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rvCallLogs = recyclerView;
    this.rvAllContacts = recyclerView;
    this.fastScroller = fastScroller;
    this.emptyView = emptyView;
    this.llNoContacts = emptyView;
    this.loadingView = loadingView;
    this.progressView = loadingView;
    this.progressBar = loadingView;
    this.scrollTopView = scrollTopView;
    this.llPermissionNeeded = llPermissionNeeded;
    this.tvPermissionMessage = tvPermissionMessage;
    this.btnPermission = btnPermission;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form; pass null and false to inflate without a parent. Attach is
   * false so parent can supply layout params. The view is added by hand only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static CallLogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required; the first one missing throws with its resource name.
   */
  @NonNull
  public static CallLogBinding bind(@NonNull View rootView) {
    // The order of this array is the contract with the cast list below. views[i] is cast to the
    // type of the i-th constructor parameter after rootView, so inserting or reordering an id
    // means changing both lists together. The appBar parameter is looked up as R.id.appBarLayout.
    int[] ids = {R.id.appBarLayout, R.id.collapsingToolbarLayout, R.id.llSearch, R.id.etSearch,
        R.id.imgSearch, R.id.imgCloseSearch, R.id.rvTabs, R.id.llContent, R.id.recyclerView,
        R.id.fastScroller, R.id.emptyView, R.id.loadingView, R.id.scrollTopView,
        R.id.llPermissionNeeded, R.id.tvPermissionMessage, R.id.btnPermission};
    View[] views = new View[ids.length];
    // Stops at the first null, so the message names the earliest missing id in array order. For
    // example, with etSearch (index 3) and btnPermission (index 15) both absent it names etSearch.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Every slot is non-null by now. A view whose real type differs from its cast, or a root that
    // is not a CoordinatorLayout, throws ClassCastException instead of the missing-view exception.
    return new CallLogBinding((CoordinatorLayout) rootView, (AppBarLayout) views[0],
        (CollapsingToolbarLayout) views[1], (LinearLayout) views[2], (EditText) views[3],
        (ImageView) views[4], (ImageView) views[5], (RecyclerView) views[6],
        (LinearLayout) views[7], (RecyclerView) views[8], (RecyclerViewFastScroller) views[9],
        (LinearLayout) views[10], (ProgressBar) views[11], (ImageView) views[12],
        (LinearLayout) views[13], (TextView) views[14], (TextView) views[15]);
  }
}
