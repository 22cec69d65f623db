/*
 * Inflates the activity_add_fav layout and gives typed access to its views: an AppBarLayout with a
 * CollapsingToolbarLayout, a search EditText with its icons, a contacts RecyclerView with a fast
 * scroller, and several TextViews. inflate checks fifteen required children in a fixed order and
 * throws, naming the first missing id. Otherwise the constructor stores them and adds second or
 * third names for several. It also looks up one further view, a ProgressBar, on its own, outside
 * that check. No listeners or adapters are set here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout;

import androidx.viewbinding.ViewBindings;

public final class AddFavBinding {
    /**
     * Every RelativeLayout field in this class (rootLayout, root, mainLayout, bottomSpacer and
     * contentContainer) holds this one inflated root, so padding set through one name shows under
     * all of them.
     */
    public final RelativeLayout rootLayout;

    public final AppBarLayout appBarLayout;

    public final ShapeableImageView btnDone;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final EditText etSearch;

    /**
     * Found under R.id.fastscroller; the binding does not connect it to rvContacts, so any link
     * between the scroller and the list is made by the caller.
     */
    public final RecyclerViewFastScroller fastscroller;

    public final ImageView imgBack;

    /**
     * Typed as ShadowLayout rather than ImageView; inflate casts the view under
     * R.id.imgBottomArrow to ShadowLayout, so the layout must use that class there.
     */
    public final ShadowLayout imgBottomArrow;

    public final ImageView imgCloseSearch;

    public final ImageView imgSearch;

    public final RecyclerView rvContacts;

    public final TextView txtCurrentHead;

    public final TextView txtNoDataFound;

    /**
     * Positional like AddContactBinding: sixteen parameters, root first. imageView, imageView2 and
     * imageView3 receive imgBack, imgCloseSearch and imgSearch, with the ShadowLayout slot between
     * the first two. textView and textView2 are txtCurrentHead and txtNoDataFound, with the
     * MarqueeTextView between them.
     */
    public AddFavBinding(RelativeLayout relativeLayout,
                         AppBarLayout appBarLayout,
                         ShapeableImageView shapeableImageView,
                         CollapsingToolbarLayout collapsingToolbarLayout,
                         EditText editText,
                         RecyclerViewFastScroller recyclerViewFastScroller,
                         ImageView imageView, ShadowLayout shadowLayout,
                         ImageView imageView2, ImageView imageView3,
                         LinearLayout linearLayout, LinearLayout linearLayout2,
                         RecyclerView recyclerView, TextView textView,
                         MarqueeTextView marqueeTextView,
                         TextView textView2) {
        this.rootLayout = relativeLayout;
        this.appBarLayout = appBarLayout;
        this.btnDone = shapeableImageView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.etSearch = editText;
        this.fastscroller = recyclerViewFastScroller;
        this.imgBack = imageView;
        this.imgBottomArrow = shadowLayout;
        this.imgCloseSearch = imageView2;
        this.imgSearch = imageView3;
        this.rvContacts = recyclerView;
        this.txtCurrentHead = textView;
        this.txtNoDataFound = textView2;
        this.root = relativeLayout;
        this.appBar = appBarLayout;
        // imageView2 is the view under R.id.imgCloseSearch, so ivClearSearch and imgCloseSearch
        // name one ImageView.
        this.ivClearSearch = imageView2;
        // editText is stored under three names (etSearch, edtSearch and searchInput), so text
        // watchers added through any of them observe the same field.
        this.edtSearch = editText;
        this.searchInput = editText;
        this.contactsList = recyclerView;
        this.contactsContainer = recyclerView;
        this.mainLayout = relativeLayout;
        this.bottomSpacer = relativeLayout;
        this.contentContainer = relativeLayout;
        // Unlike the fifteen views checked in inflate, this one is looked up with findViewById,
        // which yields null when no descendant carries the id. A layout without R.id.loaderView
        // therefore gives a null field rather than an exception, and a view of another type there
        // throws ClassCastException on assignment.
        this.loaderView = relativeLayout.findViewById(R.id.loaderView);
    }

    // The same views under the names the three screens' listeners read (AddToFavActivity,
    // AddToEmergencyActivity, ContactSelectionActivity): the search field, the list, the root
    // whose bottom padding they reset, and the loading bar hidden once the list is loaded.
    public final RelativeLayout root;
    public final AppBarLayout appBar;
    public final ImageView ivClearSearch;
    public final EditText edtSearch;
    public final EditText searchInput;
    public final RecyclerView contactsList;
    public final RecyclerView contactsContainer;
    public final RelativeLayout mainLayout;
    public final RelativeLayout bottomSpacer;
    public final RelativeLayout contentContainer;
    public final ProgressBar loaderView;

    /**
     * Same scheme as AddContactBinding.inflate: inflate with no parent, look up each child in
     * order while i tracks the current id, and either construct the binding or throw for the first
     * id not found.
     */
    public static AddFavBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_add_fav, null, false);
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.btnDone;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.btnDone);
            if (shapeableImageView != null) {
                // The id here is collapsing_toolbar_layout, in snake case, while the field is
                // collapsingToolbarLayout, so searching the layout for the field name will not
                // find it.
                i = R.id.collapsing_toolbar_layout;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar_layout);
                if (collapsingToolbarLayout != null) {
                    i = R.id.etSearch;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
                    if (editText != null) {
                        i = R.id.fastscroller;
                        RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(view, R.id.fastscroller);
                        if (recyclerViewFastScroller != null) {
                            i = R.id.imgBack;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                            if (imageView != null) {
                                i = R.id.imgBottomArrow;
                                ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, R.id.imgBottomArrow);
                                if (shadowLayout != null) {
                                    i = R.id.imgCloseSearch;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCloseSearch);
                                    if (imageView2 != null) {
                                        i = R.id.imgSearch;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSearch);
                                        if (imageView3 != null) {
                                            i = R.id.llSearch;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSearch);
                                            if (linearLayout != null) {
                                                i = R.id.llTopBar;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTopBar);
                                                if (linearLayout2 != null) {
                                                    i = R.id.rvContacts;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvContacts);
                                                    if (recyclerView != null) {
                                                        i = R.id.txtCurrentHead;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtCurrentHead);
                                                        if (textView != null) {
                                                            i = R.id.txtHeading;
                                                            // The view under R.id.txtHeading must be a
                                                            // MarqueeTextView for the cast to pass.
                                                            MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
                                                            if (marqueeTextView != null) {
                                                                i = R.id.txtNoDataFound;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtNoDataFound);
                                                                if (textView2 != null) {
                                                                    // All fifteen lookups succeeded; the root is cast to
                                                                    // RelativeLayout, and the arguments follow the
                                                                    // constructor's slot order exactly.
                                                                    return new AddFavBinding((RelativeLayout) view, appBarLayout, shapeableImageView, collapsingToolbarLayout, editText, recyclerViewFastScroller, imageView, shadowLayout, imageView2, imageView3, linearLayout, linearLayout2, recyclerView, textView, marqueeTextView, textView2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, rvContacts is absent, i holds R.id.rvContacts and the message ends with
        // id/rvContacts; lookups after it are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
