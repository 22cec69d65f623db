/*
 * Gives typed access to the contacts screen's views. inflate creates the fragment layout and
 * passes its root to bind, which looks up twenty-six children by id in a fixed order. bind either
 * builds the binding or throws, naming the first id it could not find. The constructor stores
 * every view, then fills five more fields that are only second names for views already held, so
 * the same view can be met under two names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.LockableViewPager;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout;

/**
 * Binding for R.layout.fragment_contacts: its root and the views the callers use.
 */
public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the view it is given, so the layout's root element must be a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView fabAddContact;

  /**
   * Declared as the app's own scroller type; the lookup in bind casts to it, so the element with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final RecyclerViewFastScroller fastscroller2;

  @NonNull
  public final ShadowLayout imgBottomArrow2;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final ImageView imgCloseSelection;

  @NonNull
  public final ImageView imgDeleteSelected;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMore2;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShareSelected;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPermissionNeeded;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelection;

  /**
   * Declared as MaterialCardView, so the element with id llTop must be a MaterialCardView or a
   * subclass for the lookup's cast to pass.
   */
  @NonNull
  public final MaterialCardView llTop;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvTabFilter;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtPermission;

  @NonNull
  public final TextView txtSelectedCount;

  /**
   * Declared as the app's LockableViewPager; the last lookup in bind casts to this type.
   */
  @NonNull
  public final LockableViewPager viewPager;

  /**
   * This and the four fields below are second names set in the constructor: root is rootView,
   * appBar is appBarLayout, rvTabFilters is rvTabFilter, searchHeader is llSearch and progressBar
   * is progressIndicator. Each pair is one object, so a change made through either name shows
   * through the other.
   */
  public final FrameLayout root;

  public final AppBarLayout appBar;

  public final RecyclerView rvTabFilters;

  public final LinearLayout searchHeader;

  public final LinearProgressIndicator progressBar;

  /**
   * Parameters follow the same order as bind's lookups, with the root first. The last five fields
   * are not parameters but copies of earlier ones, assigned after them.
   */
  public FragmentContactsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnAllow, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull EditText etSearch, @NonNull ImageView fabAddContact, @NonNull RecyclerViewFastScroller fastscroller2, @NonNull ShadowLayout imgBottomArrow2, @NonNull ImageView imgCloseSearch, @NonNull ImageView imgCloseSelection, @NonNull ImageView imgDeleteSelected, @NonNull ImageView imgMore, @NonNull ImageView imgMore2, @NonNull ImageView imgSearch, @NonNull ImageView imgShareSelected, @NonNull LinearLayout llContent, @NonNull LinearLayout llPermissionNeeded, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSelection, @NonNull MaterialCardView llTop, @NonNull LinearProgressIndicator progressIndicator, @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvTabFilter, @NonNull TextView txtHeading, @NonNull TextView txtPermission, @NonNull TextView txtSelectedCount, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAllow = btnAllow;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etSearch = etSearch;
    this.fabAddContact = fabAddContact;
    this.fastscroller2 = fastscroller2;
    this.imgBottomArrow2 = imgBottomArrow2;
    this.imgCloseSearch = imgCloseSearch;
    this.imgCloseSelection = imgCloseSelection;
    this.imgDeleteSelected = imgDeleteSelected;
    this.imgMore = imgMore;
    this.imgMore2 = imgMore2;
    this.imgSearch = imgSearch;
    this.imgShareSelected = imgShareSelected;
    this.llContent = llContent;
    this.llPermissionNeeded = llPermissionNeeded;
    this.llSearch = llSearch;
    this.llSelection = llSelection;
    this.llTop = llTop;
    this.progressIndicator = progressIndicator;
    this.rlTopBar = rlTopBar;
    this.rvTabFilter = rvTabFilter;
    this.txtHeading = txtHeading;
    this.txtPermission = txtPermission;
    this.txtSelectedCount = txtSelectedCount;
    this.viewPager = viewPager;
    this.root = rootView;
    this.appBar = appBarLayout;
    this.rvTabFilters = rvTabFilter;
    this.searchHeader = llSearch;
    this.progressBar = progressIndicator;
  }

  /**
   * Returns the same object as the root field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own FrameLayout rather than the
    // parent. Attaching happens by hand afterwards, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after any break, it names the lookup that failed.
    int id;
    missingId: {
      // Each step looks up one id and breaks on null. Lookups stop at the first failure, so if
      // both appBarLayout and viewPager are missing, only appBarLayout is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // The id here, collapsing_toolbar_layout2, differs from the field name, so searching the
      // layout for collapsingToolbarLayout will not find it.
      id = R.id.collapsing_toolbar_layout2;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAddContact;
      ImageView fabAddContact = ViewBindings.findChildViewById(rootView, id);
      if (fabAddContact == null) {
        break missingId;
      }

      id = R.id.fastscroller2;
      RecyclerViewFastScroller fastscroller2 = ViewBindings.findChildViewById(rootView, id);
      if (fastscroller2 == null) {
        break missingId;
      }

      id = R.id.imgBottomArrow2;
      // The result is cast to ShadowLayout at this assignment. An element of another class with
      // this id therefore fails with a ClassCastException instead of breaking to the error path.
      ShadowLayout imgBottomArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomArrow2 == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.imgCloseSelection;
      ImageView imgCloseSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSelection == null) {
        break missingId;
      }

      id = R.id.imgDeleteSelected;
      ImageView imgDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteSelected == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgMore2;
      ImageView imgMore2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMore2 == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgShareSelected;
      ImageView imgShareSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgShareSelected == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPermissionNeeded;
      LinearLayout llPermissionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionNeeded == null) {
        break missingId;
      }

      // Also stored as searchHeader by the constructor.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.llTop;
      MaterialCardView llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Also stored as progressBar by the constructor.
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      // Found once here and stored twice, as rvTabFilter and rvTabFilters.
      id = R.id.rvTabFilter;
      RecyclerView rvTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTabFilter == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtPermission;
      TextView txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      id = R.id.txtSelectedCount;
      TextView txtSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCount == null) {
        break missingId;
      }

      // The last lookup; control reaches the return below only when all twenty-six views were
      // found.
      id = R.id.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root element is another class fails here
      // with a ClassCastException rather than the missing-view exception.
      return new FragmentContactsBinding((FrameLayout) rootView, appBarLayout, btnAllow, collapsingToolbarLayout, etSearch, fabAddContact, fastscroller2, imgBottomArrow2, imgCloseSearch, imgCloseSelection, imgDeleteSelected, imgMore, imgMore2, imgSearch, imgShareSelected, llContent, llPermissionNeeded, llSearch, llSelection, llTop, progressIndicator, rlTopBar, rvTabFilter, txtHeading, txtPermission, txtSelectedCount, viewPager);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form of the
    // id for the message, and the NullPointerException propagates to the caller of bind or
    // inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
