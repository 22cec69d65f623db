/*
 * Lets the user pick contacts to mark as favorites. The binding is inflated lazily on the first
 * getBinding call. onCreate sets up the list, fast scroller, search field and buttons, starts an
 * init coroutine in the lifecycle scope, and preloads an interstitial ad when the remote config
 * asks for one. Typing filters the full contacts list through filterContacts into the adapter, and
 * saveFavorites writes the selection through the ContactViewModel. The adapter exists only after
 * onCreate has assigned it, so helpers that use it must run after that.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavoriteContactsAdapter;

import ads2.AdManager;



import app.calls.DialerUtilsKt;
import app.calls.ScrollExtensionsKt;
import app.calls.ViewAnimationsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.AddFavBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

import app.listeners.AddToFavContactSaver;
import app.listeners.AddToFavInitCoroutine;
import app.listeners.AddToFavScrollListener;
import app.listeners.BaseCallActivity;
import app.listeners.EditorActionHandler;
import app.listeners.FavClickListener;
import app.listeners.FavPaddingUpdater;
import app.listeners.SearchBackClickListener;
import app.listeners.SearchTextWatcher;

import kotlin.text.StringsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AddToFavActivity extends BaseCallActivity {
    public static final int defaultValue = 0;
    public FavoriteContactsAdapter adapterFavContacts;
    /**
     * The full, unfiltered list that filterContacts searches; the adapter only ever receives the
     * matches.
     */
    public ArrayList<Contacts> contacts = new ArrayList<>();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy binding;
    /**
     * The contacts that saveFavorites passes to updateStarredContacts.
     */
    public ArrayList<Contacts> selectedContacts = new ArrayList<>();
    /**
     * Running this closes the activity.
     */
    public final Runnable pendingRunnable = this::finish;

    /**
     * Static helper that takes the activity as an argument. A contact matches when its display
     * name contains the query, ignoring case, or its number contains it exactly. For "ann", "Anna"
     * matches; for "555", "+1 555 0100" matches. An empty query matches every contact, because
     * every string contains the empty string.
     */
    public static final void filterContacts(AddToFavActivity addToFavActivity, String str) {
        Iterable iterable = addToFavActivity.contacts;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Contacts contacts = (Contacts) next;
            boolean matches = StringsKt.contains(contacts.getDisplay_name(), str, true) || StringsKt.contains(contacts.getNumber(), str, false);
            if (matches) {
                arrayList.add(next);
            }
        }
        // With no matches, the collapsing scroll flags are turned off and the no-data text is
        // shown; with matches, the flags are turned on and the text is hidden.
        if (arrayList.isEmpty()) {
            CollapsingToolbarLayout collapsingToolbarLayout = addToFavActivity.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout, false);
            TextView textView = addToFavActivity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView, "txtNoDataFound");
            ViewAnimationsKt.show(textView);
        } else {
            CollapsingToolbarLayout collapsingToolbarLayout2 = addToFavActivity.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout2, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout2, true);
            TextView textView2 = addToFavActivity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtNoDataFound");
            ViewAnimationsKt.hide(textView2);
        }
        // The adapter gets a new list each time, so every filter starts again from the full
        // contacts list and not from the last result.
        addToFavActivity.getAdapterFavContacts().updateContacts(arrayList);
    }

    /**
     * Does nothing when the adapter shows no contacts, for example after a search with no matches.
     * Otherwise it passes the visible list to the view model's filterContacts and then updates
     * starred state from selectedContacts.
     */
    public final void saveFavorites() {
        if (getAdapterFavContacts().contacts.isEmpty()) {
            return;
        }
        ContactViewModel contactViewModel = getContactViewModel();
        FavoriteContactsAdapter adapter = getAdapterFavContacts();
        ArrayList<Contacts> favoriteContacts = adapter.contacts;
        contactViewModel.filterContacts(favoriteContacts);
        getContactViewModel().updateStarredContacts(this, this.selectedContacts);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getBinding call inflates the layout here, so every view used in the rest of
        // onCreate already exists.
        setContentView(getBinding().rootLayout);

        AppBarLayout appBarLayout = this.getBinding().appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        RecyclerViewFastScroller fastScroller = this.getBinding().fastscroller;
        Intrinsics.checkNotNullExpressionValue(fastScroller, "fastscroller");
        ScrollExtensionsKt.attachToAppBar(appBarLayout, fastScroller, 0, 2);
        // The adapter starts with an empty list. getAdapterFavContacts throws if it is called
        // before this line runs.
        this.adapterFavContacts = new FavoriteContactsAdapter(this, new ArrayList(), new AddToFavContactSaver(this));
        RecyclerView rvContacts = this.getBinding().rvContacts;
        AddToFavLayoutManager layoutManager = new AddToFavLayoutManager(this);
        rvContacts.setLayoutManager(layoutManager);
        this.getBinding().rvContacts.addOnScrollListener(new AddToFavScrollListener(this));
        this.getBinding().rvContacts.setAdapter(getAdapterFavContacts());
        // Links the fast scroller to the list and gives it the bubble, handle and header views it
        // uses.
        getBinding().fastscroller.setRecyclerView(getBinding().rvContacts);
        getBinding().fastscroller.setupViews(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);
        getBinding().fastscroller.currentHeadView = getBinding().txtCurrentHead;
        getBinding().imgBottomArrow.setOnClickListener(new FavClickListener(this, 0));
        BooleanRef booleanRef = new BooleanRef();
        booleanRef.element = true;
        // Because the coroutine runs in the lifecycle scope, it is cancelled when the activity is
        // destroyed. It receives a mutable flag that starts as true.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddToFavInitCoroutine(this, booleanRef, null));
        getBinding().imgBack.setOnClickListener(new SearchBackClickListener(this));
        getBinding().btnDone.setOnClickListener(new app.listeners2.MultiClickListener(this, 3));
        getBinding().imgCloseSearch.setOnClickListener(new FavClickListener(this, 1));
        getBinding().etSearch.setOnEditorActionListener(new EditorActionHandler(this, 1));
        TextView etSearch = getBinding().etSearch;
        Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        RelativeLayout rootLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        ViewAnimationsKt.observeKeyboardVisibility(rootLayout, new FavPaddingUpdater(this));
        // The config flag must not be null, or the check throws; the ad is preloaded only when the
        // flag is true.
        Boolean bool = AdManager.adConfig.inter_when_done_favorite;
        Intrinsics.checkNotNullExpressionValue(bool, "inter_when_done_favorite");
        if (bool.booleanValue()) {
            AdManager.preloadInterstitialAd(this, AdManager.adConfig.adMob.inter_id_favorite);
        }
    }

    public AddToFavActivity() {
        super(false, 1);
        final class BindingInflater extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                return AddFavBinding.inflate(AddToFavActivity.this.getLayoutInflater());
            }

            public BindingInflater() {
                super(0);
            }
        }
        // The lazy delegate holds off inflation until the first getBinding call. getLayoutInflater
        // needs the window that exists once the activity is attached, which is after the
        // constructor has run.
        this.binding = LazyKt.lazy(new BindingInflater());
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate assigns the adapter.
     */
    public final FavoriteContactsAdapter getAdapterFavContacts() {
        FavoriteContactsAdapter favoriteContactsAdapter = this.adapterFavContacts;
        if (favoriteContactsAdapter != null) {
            return favoriteContactsAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterFavContacts");
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is closed each time the screen comes back to the foreground.
        hideKeyboard();
    }

    public final AddFavBinding getBinding() {
        return (AddFavBinding) this.binding.getValue();
    }

    public final void hideKeyboard() {
        // Uses the search field's window token. With flags 0, the keyboard is hidden however it
        // was opened.
        Object systemService = getSystemService("input_method");
        Intrinsics.checkNotNull(systemService);
        ((InputMethodManager) systemService).hideSoftInputFromWindow(this.getBinding().etSearch.getWindowToken(), 0);
    }

    /**
     * Returns the same view model as getContactViewModel in the base class.
     */
    public final ContactViewModel getViewModel() {
        return getContactViewModel();
    }

    /** Read by the editor-action listener before it handles an action; holds no state. */
    public static final int DEFAULT_CODE = 0;

    /** The search key on the keyboard closes the keyboard; the list already follows the typed text. */
    public final void onSearchAction() {
        hideKeyboard();
    }
}
