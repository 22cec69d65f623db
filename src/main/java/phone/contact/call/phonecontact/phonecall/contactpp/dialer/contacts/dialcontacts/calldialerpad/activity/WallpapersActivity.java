/*
 * Shows wallpapers in a three-column grid, with two extra cards whose check icons follow the
 * stored selection, and sends a chosen wallpaper to a preview screen. onCreate inflates the lazily
 * built binding, asks WallpaperViewModel to fetch wallpapers and fills the adapter when its
 * LiveData emits; refreshIcons then marks the selection. Grid picks and wallpapers unlocked by an
 * ad both go through handleWallpaperClick. It opens the preview at once when the wallpaper has a
 * local file, and otherwise downloads it on an IO coroutine behind a dialog that cannot be
 * cancelled. The three result launchers are registered in the constructor, because
 * registerForActivityResult must run before the activity starts.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import kotlin.jvm.internal.Intrinsics;

import ads2.AdManager;

import app.adapters.WallpaperAdapter;

import app.binding.WallpaperActivityBinding;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.SharedPrefsHolder;
import app.calls.ViewAnimationsKt;

import app.listeners.BaseCallActivity;
import app.listeners.ResultCallback;
import app.listeners.WallpaperClickListener;
import app.listeners.WallpaperResultCallback;
import app.listeners.WallpaperSaveHandler;
import app.listeners.WallpaperSelectedLambda;
import app.listeners.WallpaperUnlockSheetLauncher;
import app.listeners.WallpapersBackClickListener;
import app.listeners.WallpapersLoadCallback;

import app.listeners2.MultiClickListener;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;


import kotlin.Lazy;

import kotlin.collections.EmptyList;

import app.vcard.WallpaperLoader;

import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.WallpaperViewModel;

public final class WallpapersActivity extends BaseCallActivity {
    public static final int $stable = 0;
    public static final int NO_FLAGS = 0;
    /**
     * The first getBinding() call inflates the layout, and every later call reuses that result. In
     * onCreate, that first call is the one passed to setContentView.
     */
    public final Lazy binding;
    /**
     * Resolved on the first getViewModel() call. ViewModelLazy fetches or creates the
     * WallpaperViewModel in this activity's ViewModelStore through the three provider lambdas, so
     * the same instance survives configuration changes.
     */
    public final Lazy viewModel$delegate;
    /**
     * handleWallpaperClick launches the preview intent here; WallpaperResultCallback(this, 0)
     * handles the result.
     */
    public ActivityResultLauncher<Intent> previewLauncher;
    /**
     * Opens the system photo picker; ResultCallback(this, 2) handles the chosen media.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher;
    /**
     * WallpaperResultCallback(this, 1) handles the result, and getCropLauncher hands out this same
     * launcher.
     */
    public ActivityResultLauncher<Intent> pickLauncher;

    /** The crop screen's launcher under the name ResultCallback uses: its result goes on to the preview. */
    public ActivityResultLauncher<Intent> getCropLauncher() {
        return pickLauncher;
    }
    /**
     * Stays null until onCreate creates it, which is why refreshIcons null-checks it before each
     * use.
     */
    public WallpaperAdapter adapter;

    public WallpapersActivity() {
        super(false, 1);
        // Inflates activity_wallpaper and binds its child views lazily
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflated with no parent, so the layout's root is used as is for the content
                // view.
                View view = WallpapersActivity.this.getLayoutInflater().inflate(R.layout.activity_wallpaper, null, false);
                // Each step stores the id it is about to look up. When a lookup returns null, the
                // nested ifs fall through with id still naming the missing view, and the exception
                // below reports it.
                int id = R.id.carChooseFromGallery;
                MaterialCardView carChooseFromGallery = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.carChooseFromGallery);
                if (carChooseFromGallery != null) {
                    id = R.id.cardAppDefaultWallpaper;
                    MaterialCardView cardAppDefaultWallpaper = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardAppDefaultWallpaper);
                    if (cardAppDefaultWallpaper != null) {
                        id = R.id.imgAppDefault;
                        ImageView imgAppDefault = (ImageView) ViewBindings.findChildViewById(view, R.id.imgAppDefault);
                        if (imgAppDefault != null) {
                            id = R.id.imgBack;
                            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                            if (imgBack != null) {
                                id = R.id.imgFromGallery;
                                ImageView imgFromGallery = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFromGallery);
                                if (imgFromGallery != null) {
                                    id = R.id.llNoInternet;
                                    LinearLayout llNoInternet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNoInternet);
                                    if (llNoInternet != null) {
                                        id = R.id.llProgress;
                                        LinearLayout llProgress = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llProgress);
                                        if (llProgress != null) {
                                            id = R.id.llTopBar;
                                            LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTopBar);
                                            if (llTopBar != null) {
                                                id = R.id.rvWallpapers;
                                                RecyclerView rvWallpapers = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvWallpapers);
                                                if (rvWallpapers != null) {
                                                    id = R.id.txtHeading;
                                                    TextView txtHeading = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
                                                    if (txtHeading != null) {
                                                        id = R.id.txtRetry;
                                                        TextView txtRetry = (TextView) ViewBindings.findChildViewById(view, R.id.txtRetry);
                                                        if (txtRetry != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // root element must be a LinearLayout, or this
                                                            // throws ClassCastException. The binding holds the
                                                            // root and all eleven children found above.
                                                            return new WallpaperActivityBinding((LinearLayout) view, carChooseFromGallery,
                                                                    cardAppDefaultWallpaper, imgAppDefault, imgBack, imgFromGallery,
                                                                    llNoInternet, llProgress, llTopBar, rvWallpapers, txtHeading, txtRetry);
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
                // Example: if llProgress is absent, id is R.id.llProgress, and the message ends
                // with that resource's full name, such as package:id/llProgress.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, so concurrent first calls still inflate only
        // once.
        this.binding = LazyKt.lazy(new BindingInflater());
        ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WallpaperViewModel.class),
                new ActivityViewModelStoreProvider(this), factoryProvider, new ActivityCreationExtrasProvider(null, this));
        // Registering here, during construction, satisfies the rule that launchers exist before
        // the activity reaches STARTED. Registering later in the lifecycle throws
        // IllegalStateException.
        this.previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WallpaperResultCallback(this, 0));
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ResultCallback(this, 2));
        this.pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WallpaperResultCallback(this, 1));
    }

    /**
     * When online, the no-internet panel is hidden and the grid shown, and the progress view is
     * left as it is. When offline, progress and grid are hidden and only the no-internet panel
     * shows. onCreate calls this after the adapter is attached.
     */
    public final void updateNetworkViews() {
        if (AdManager.isNetworkConnected(this)) {
            LinearLayout llNoInternet = this.getBinding().llNoInternet;
            ViewAnimationsKt.hide(llNoInternet);
            RecyclerView rvWallpapers = this.getBinding().rvWallpapers;
            ViewAnimationsKt.show(rvWallpapers);
        } else {
            LinearLayout llProgress = this.getBinding().llProgress;
            ViewAnimationsKt.hide(llProgress);
            LinearLayout llNoInternet = this.getBinding().llNoInternet;
            ViewAnimationsKt.show(llNoInternet);
            RecyclerView rvWallpapers = this.getBinding().rvWallpapers;
            ViewAnimationsKt.hide(rvWallpapers);
        }

    }

    // Previews a locally stored wallpaper, otherwise downloads it first behind a loading dialog
    public static final void handleWallpaperClick(WallpapersActivity activity, WallpaperItem wallpaper) {
        String wallpaperPath = wallpaper.getLocalPath();
        // A null or empty path means the file is not on the device yet. For example, "" goes to
        // the download branch. A non-empty path previews at once, even when offline.
        if (wallpaperPath != null && wallpaperPath.length() != 0) {
            // The extras mark the source as WALLPAPER and not custom, carry the current slider
            // setting, and pass the local file path.
            Intent intent = new Intent(activity, CallThemePreviewActivity.class);
            intent.putExtra("from", "WALLPAPER");
            intent.putExtra("isCustom", false);
            intent.putExtra("isSliderEnabled", DialerUtilsKt.isSliderStyle(activity));
            intent.putExtra("WALLPAPER", wallpaper.getLocalPath());
            activity.previewLauncher.launch(intent, null);
            wallpaper.getLocalPath();
        } else {
            // When offline, no dialog is shown; only the toast below appears.
            if (AdManager.isNetworkConnected(activity)) {
                List<String> values = AppRestarter.values;
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_wallpaper_loading, null, false);
                int id = R.id.loadingText;
                // The dialog layout must contain loadingText and ltaLoader, and its root must be a
                // CardView. A missing view throws NullPointerException naming it, the same way the
                // activity binding does.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.loadingText) != null) {
                    id = R.id.ltaLoader;
                    if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.ltaLoader) != null) {
                        CardView cardView = (CardView) view;
                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(cardView);
                        // Not cancelable, so the back key cannot dismiss the dialog while the
                        // download runs.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setLayout(-2, -2);
                        }

                        Window backgroundWindow = dialog.getWindow();
                        if (backgroundWindow != null) {
                            // A transparent window background lets only the CardView's own shape
                            // show.
                            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        // Kept in the static CallUtils.progressDialog, where it can be reached
                        // outside this method.
                        CallUtils.progressDialog = dialog;
                        dialog.show();
                        WallpaperViewModel vm = activity.getViewModel();
                        WallpaperSaveHandler saveHandler = new WallpaperSaveHandler(activity);
                        // Runs on the IO dispatcher in a new scope, not the activity's lifecycle
                        // scope, so leaving this screen does not cancel it. WallpaperLoader
                        // receives the view model, the wallpaper and a WallpaperSaveHandler for
                        // this activity.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new WallpaperLoader(vm, activity, wallpaper, saveHandler, null));
                        return;
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            String message = activity.getString(R.string.please_connect_to_the_internet);
            Toast.makeText(activity, message, 0).show();
        }

    }

    public final WallpaperActivityBinding getBinding() {
        return (WallpaperActivityBinding) this.binding.getValue();
    }

    public final WallpaperViewModel getViewModel() {
        return (WallpaperViewModel) this.viewModel$delegate.getValue();
    }

    public final void refreshIcons() {
        WallpaperAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            // The adapter's current path is refreshed from the stored wallpaper id, and every row
            // is then rebound so its selection icon matches.
            currentAdapter.currentPath = DialerUtilsKt.getWallpaperId(this);
        }

        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }

        // With a custom wallpaper, the gallery card gets the check and the default card shows the
        // next icon.
        if (DialerUtilsKt.isCustomWallpaper(this)) {
            this.getBinding().imgAppDefault.setImageResource(R.drawable.ico_next);
            this.getBinding().imgFromGallery.setImageResource(R.drawable.ico_check);
        } else {
            // The app's default wallpaper card is checked when the selected id is "1"
            WallpaperAdapter selectedAdapter = this.adapter;
            // Example: a stored id "1" checks the default card, and any other id shows the next
            // icon. If the adapter is null, the compared value is null, which also gives the next
            // icon.
            if (Intrinsics.areEqual(selectedAdapter != null ? selectedAdapter.currentPath : null, "1")) {
                this.getBinding().imgAppDefault.setImageResource(R.drawable.ico_check);
            } else {
                this.getBinding().imgAppDefault.setImageResource(R.drawable.ico_next);
            }

            this.getBinding().imgFromGallery.setImageResource(R.drawable.ico_next);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences are put in the static SharedPrefsHolder before the helper calls below
        // run.
        SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("MyPrefs", 4);
        SharedPrefsHolder.prefs = sharedPreferences;
        this.setContentView(this.getBinding().rootView);
        LinearLayout llProgress = this.getBinding().llProgress;
        // The progress view is shown before the fetch starts; updateNetworkViews hides it again
        // when there is no connection.
        ViewAnimationsKt.show(llProgress);
        this.getViewModel().fetchWallpapers();
        RecyclerView rvWallpapers = this.getBinding().rvWallpapers;
        // Three columns per row.
        rvWallpapers.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with an empty list and the stored wallpaper id. Its two callbacks get
        // the RecyclerView, one for a picked wallpaper and one for opening the unlock sheet.
        this.adapter = new WallpaperAdapter(this, EmptyList.INSTANCE, DialerUtilsKt.getWallpaperId(this),
                new WallpaperSelectedLambda(this, rvWallpapers), new WallpaperUnlockSheetLauncher(this, rvWallpapers));
        rvWallpapers.setAdapter(this.adapter);
        this.updateNetworkViews();
        this.getBinding().txtRetry.setOnClickListener(new WallpaperClickListener(this, 0));
        LiveData wallpapers = this.getViewModel().getWallpapers();
        WallpapersLoadCallback loadCallback = new WallpapersLoadCallback(this);
        // Observing with this activity as lifecycle owner delivers updates only while it is
        // started and removes the observer when it is destroyed; WallpapersLoadCallback receives
        // each list.
        wallpapers.observe(this, new LiveDataObserver(loadCallback));
        this.getBinding().cardAppDefaultWallpaper.setOnClickListener(new MultiClickListener(this, 12));
        this.getBinding().carChooseFromGallery.setOnClickListener(new WallpaperClickListener(this, 1));
        this.getBinding().imgBack.setOnClickListener(new WallpapersBackClickListener(this));
        // Run last, so the adapter and binding exist when the check icons are set.
        this.refreshIcons();
    }

    /** A wallpaper picked in the grid (WallpaperSelectedLambda): previewed, or downloaded first. */
    public static final void onWallpaperSelected(WallpapersActivity activity, WallpaperItem wallpaper) {
        // Grid picks and ad unlocks share one path, so both check for a local file in the same
        // way.
        handleWallpaperClick(activity, wallpaper);
    }

    /** A wallpaper just unlocked by a rewarded ad (WallpaperUnlockCallback): previewed, or downloaded first. */
    public static final void applyWallpaper(WallpapersActivity activity, WallpaperItem wallpaper) {
        handleWallpaperClick(activity, wallpaper);
    }

    /** Before a rewarded ad is requested (WallpaperDownloadTask): the ad loading dialog is made ready. */
    public final void onAdRequested() {
        createLoadingDialog();
    }

    /** While the rewarded ad loads (WallpaperDownloadTask): the ad loading dialog is shown. */
    public final void showAdLoadingDialog() {
        showLoadingDialog();
    }
}
