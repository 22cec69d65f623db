/*
 * Shows a full-screen preview of the incoming-call screen so a wallpaper or call-button theme can
 * be seen before it is applied. onCreate reads the wallpaper path, call-button theme id, custom
 * flag, custom URI and slider flag from intent extras, falling back to stored settings from
 * DialerUtilsKt, then calls the inherited applySwapAndWallpaper and applyCallButtonStyle to draw
 * them. The "from" extra chooses wallpaper mode, which shows the blur row, or call-button mode,
 * and is also handed to the apply button's click dispatcher. The view binding is built lazily by
 * an inner factory the first time getBinding is called, and it throws if a required view is
 * missing from the layout.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import kotlin.jvm.internal.Intrinsics;
import app.calls.DialerUtilsKt;
import app.calls.SharedPrefsHolder;
import app.calls.ViewAnimationsKt;
import androidx.core.view.ViewKt;
import app.listeners.BaseCallActivity;
import app.listeners.SlideAnswerTouchListener;
import app.listeners.SlideTouchListener;
import app.listeners.SlideToActCompleteListener;
import app.listeners.ThemePreviewClickListener;
import app.listeners.WallpaperBlurClickListener;
import databinding.ActivityCallThemePreviewBinding;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import java.util.Iterator;
import eightbitlab.com.blurview.BlurViewFacade;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import ui.clicks.ClickDispatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme;

/**
 * Fills the theme fields it inherits from CallThemeActivity (wallpaperPath, callButtonThemeId,
 * isCustomWallpaper, customUri, isSliderEnabled) and wires the preview controls, while the drawing
 * itself is done by inherited methods.
 */
public final class CallThemePreviewActivity extends CallThemeActivity {
    /**
     * Holds the binding until first access, when ViewBindingFactory inflates the layout, so the
     * layout is inflated once per activity instance. LazyKt.lazy with no mode argument is
     * synchronized. Read it through getBinding rather than using the Lazy directly.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory());

    public CallThemePreviewActivity() {
        super(false, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before setContentView and before any view work below.
        super.onCreate(savedInstanceState);
        // Hides system UI and makes the bars transparent so the preview covers the whole screen.
        // onResume repeats both calls because the bars can come back while the activity is paused.
        hideSystemUi(this);
        makeSystemBarsTransparent();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The preferences object is stored in the static SharedPrefsHolder.prefs before any of the
        // fallback setting lookups below run, and it replaces whatever instance the holder held
        // before.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("MyPrefs", 4);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPrefsHolder.prefs = sharedPreferences;
        // This is the first getBinding call, so inflation happens here. If the layout lacks a
        // required view, the NullPointerException built in ViewBindingFactory is raised at this
        // point.
        setContentView(getBinding().root);
        // The "from" value may be null. It is only compared against "WALLPAPER" below and then
        // passed unchanged to the apply button's dispatcher.
        String stringExtra = getIntent().getStringExtra("from");
        String stringExtra2 = getIntent().getStringExtra("WALLPAPER");
        // A missing WALLPAPER extra means the preview falls back to the stored wallpaper. Each
        // string extra below uses the same null-then-fallback rule.
        if (stringExtra2 == null) {
            stringExtra2 = DialerUtilsKt.getWallpaper(this);
        }
        this.wallpaperPath = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("CALL_BUTTON");
        this.callButtonThemeId = stringExtra3 == null ? DialerUtilsKt.getCallButtonTheme(this) : stringExtra3;
        // When "isCustom" is absent, the stored custom-wallpaper setting is used as the default
        // instead of false.
        this.isCustomWallpaper = getIntent().getBooleanExtra("isCustom", DialerUtilsKt.isCustomWallpaper(this));
        String stringExtra4 = getIntent().getStringExtra("customUri");
        this.customUri = stringExtra4 == null ? DialerUtilsKt.getCustomUri(this) : stringExtra4;
        // Unlike the extras above, the slider flag has no stored fallback. An absent extra always
        // means false.
        this.isSliderEnabled = getIntent().getBooleanExtra("isSliderEnabled", false);
        String type = stringExtra;
        // areEqual is null-safe. For example, from = "WALLPAPER" selects wallpaper mode, while
        // null, "CALL_BUTTON" or any other value takes the else branch and hides the blur row.
        if (Intrinsics.areEqual(type, "WALLPAPER")) {
            getBinding().txtApply.setText(getString(R.string.set_wallpaper));
            getBinding().txtHeading.setText(getString(R.string.wallpaper));
            LinearLayout llWallpaperBlur = getBinding().llWallpaperBlur;
            Intrinsics.checkNotNullExpressionValue(llWallpaperBlur, "llWallpaperBlur");
            ViewAnimationsKt.show(llWallpaperBlur);
        } else {
            LinearLayout llWallpaperBlur2 = getBinding().llWallpaperBlur;
            Intrinsics.checkNotNullExpressionValue(llWallpaperBlur2, "llWallpaperBlur");
            ViewAnimationsKt.hide(llWallpaperBlur2);
            getBinding().txtApply.setText(getString(R.string.set_call_button));
            getBinding().txtHeading.setText(getString(R.string.call_button));
        }
        // Runs only after every field above has been set, so any of them these inherited methods
        // read already holds the intent value or its stored fallback.
        applySwapAndWallpaper();
        applyCallButtonStyle();

        // A FloatRef is a mutable float box that starts at 0.0f. The same two instances are given
        // to both touch listeners below, so a value either listener writes is visible to the
        // other.
        FloatRef clickOfAcceptButton = new FloatRef();
        FloatRef clickOfRejectButton = new FloatRef();
        ImageView imgAnimAccept = getBinding().imgAnimAccept;
        Intrinsics.checkNotNullExpressionValue(imgAnimAccept, "imgAnimAccept");
        // Starts the looping bounce hint on the accept and reject animation images. The trailing
        // 63 is passed exactly as written.
        ViewAnimationsKt.startBounce(imgAnimAccept, 0.0f, 0.0f, 0L, 0.0f, 0.0f, 0L, 63);
        ImageView imgAnimReject = getBinding().imgAnimReject;
        Intrinsics.checkNotNullExpressionValue(imgAnimReject, "imgAnimReject");
        ViewAnimationsKt.startBounce(imgAnimReject, 0.0f, 0.0f, 0L, 0.0f, 0.0f, 0L, 63);
        int dimBackgroundTop = getBinding().frameAcceptCall.getBottom();
        int acceptHt = getBinding().imgAcceptCall.getHeight();
        // The accept and reject buttons get touch listeners of different classes that share the
        // same pair of FloatRefs, so each drag can take the other button's recorded value into
        // account.
        getBinding().imgAcceptCall.setOnTouchListener(new SlideAnswerTouchListener(this, clickOfAcceptButton, clickOfRejectButton));
        getBinding().imgRejectCall.setOnTouchListener(new SlideTouchListener(this, clickOfAcceptButton, clickOfRejectButton, 2));
        // These are the tap versions of reject and accept. ThemePreviewClickListener and
        // WallpaperBlurClickListener are each reused below with a second argument of 1 (for back
        // and the blur switch), so that second argument is what separates the actions.
        getBinding().imgRejectCall2.setOnClickListener(new ThemePreviewClickListener(this, DEFAULT_VALUE));
        getBinding().imgAcceptCall2.setOnClickListener(new WallpaperBlurClickListener(this, DEFAULT_VALUE));
        // getAllViews yields the slider itself as well as all of its descendants, so the loop
        // below marks the root view as selected too.
        SlideToActView sliderActView = getBinding().sliderActView;
        Intrinsics.checkNotNullExpressionValue(sliderActView, "sliderActView");
        // Walks every view inside the slider and marks it as selected
        // Views are produced one at a time as hasNext and next are called, not collected up front.
        Iterator<View> iterator = ViewKt.getAllViews(sliderActView).iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setSelected(true);
        }
        // Finishing a slide on the slider is reported to the activity through
        // SlideToActCompleteListener.
        getBinding().sliderActView.setOnSlideCompleteListener(new SlideToActCompleteListener(this));
        // The apply button's dispatcher receives the raw "from" value, which may be null, so the
        // apply action follows the same mode choice that set the button text above.
        getBinding().txtApply.setOnClickListener(new ClickDispatcher(stringExtra, this, 2));
        // The switch state is set before its listener is attached. The listener is a click
        // listener anyway, so a programmatic setChecked does not fire it.
        getBinding().swWallpaperBlur.setChecked(DialerUtilsKt.isWallpaperBlur(this));
        getBinding().swWallpaperBlur.setOnClickListener(new WallpaperBlurClickListener(this, 1));
        getBinding().imgBack.setOnClickListener(new ThemePreviewClickListener(this, 1));
    }

    /**
     * Zero-arity Kotlin lambda used as the initializer for the lazy binding field. Each view is
     * looked up by ID in the inflated tree, and the binding is built only when all of them are
     * found.
     */
    private final class ViewBindingFactory extends Lambda<ActivityCallThemePreviewBinding> implements Function0<ActivityCallThemePreviewBinding> {

        ViewBindingFactory() {
            super(0);
        }

        @Override
        public final ActivityCallThemePreviewBinding invoke() {
            // Inflates with no parent and attachToRoot false, so the root is not added anywhere
            // here. It becomes the content view when onCreate passes binding.root to
            // setContentView.
            View inflate = CallThemePreviewActivity.this.getLayoutInflater().inflate(R.layout.activity_call_theme_preview, null, false);
            // The variable i always holds the ID currently being looked up. It is updated before
            // each findChildViewById, so when a lookup returns null the nested ifs fall through
            // with i naming the missing view. For example, if imgPhoto is absent, i stays
            // R.id.imgPhoto and the error message names imgPhoto.
            int i = R.id.blurView;
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(inflate, R.id.blurView);
            if (blurView != null) {
                i = R.id.frameAcceptCall;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameAcceptCall);
                if (frameLayout != null) {
                    i = R.id.frameRejectCall;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameRejectCall);
                    if (frameLayout2 != null) {
                        i = R.id.imgAcceptCall;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgAcceptCall);
                        if (imageView != null) {
                            i = R.id.imgAcceptCall2;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgAcceptCall2);
                            if (imageView2 != null) {
                                i = R.id.imgAnimAccept;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgAnimAccept);
                                if (imageView3 != null) {
                                    i = R.id.imgAnimReject;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgAnimReject);
                                    if (imageView4 != null) {
                                        i = R.id.imgBack;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                                        if (imageView5 != null) {
                                            i = R.id.imgBackground;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBackground);
                                            if (imageView6 != null) {
                                                i = R.id.imgPhoto;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imgPhoto);
                                                if (shapeableImageView != null) {
                                                    i = R.id.imgRejectCall;
                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgRejectCall);
                                                    if (imageView7 != null) {
                                                        i = R.id.imgRejectCall2;
                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgRejectCall2);
                                                        if (imageView8 != null) {
                                                            i = R.id.imgSliderDecline;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.imgSliderDecline);
                                                            if (textView != null) {
                                                                i = R.id.llIncomingButtonSwiper;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llIncomingButtonSwiper);
                                                                if (linearLayout != null) {
                                                                    i = R.id.llIncomingCallButtons;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llIncomingCallButtons);
                                                                    if (linearLayout2 != null) {
                                                                        i = R.id.llIncomingSlider;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llIncomingSlider);
                                                                        if (linearLayout3 != null) {
                                                                            i = R.id.llQuickReply;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llQuickReply);
                                                                            if (linearLayout4 != null) {
                                                                                i = R.id.llReminder;
                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llReminder);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.llTopBar;
                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTopBar);
                                                                                    if (linearLayout6 != null) {
                                                                                        i = R.id.llWallpaperBlur;
                                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llWallpaperBlur);
                                                                                        if (linearLayout7 != null) {
                                                                                            i = R.id.sliderActView;
                                                                                            SlideToActView slideToActView = (SlideToActView) ViewBindings.findChildViewById(inflate, R.id.sliderActView);
                                                                                            if (slideToActView != null) {
                                                                                                i = R.id.swWallpaperBlur;
                                                                                                Switch swWallpaperBlur = (Switch) ViewBindings.findChildViewById(inflate, R.id.swWallpaperBlur);
                                                                                                if (swWallpaperBlur != null) {
                                                                                                    i = R.id.txtApply;
                                                                                                    MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.txtApply);
                                                                                                    if (marqueeTextView != null) {
                                                                                                        i = R.id.txtContactNumber;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtContactNumber);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.id.txtDisplayName;
                                                                                                            MarqueeTextView marqueeTextView2 = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.txtDisplayName);
                                                                                                            if (marqueeTextView2 != null) {
                                                                                                                i = R.id.txtHeading;
                                                                                                                MarqueeTextView marqueeTextView3 = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.txtHeading);
                                                                                                                if (marqueeTextView3 != null) {
                                                                                                                    i = R.id.txtMessage;
                                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtMessage);
                                                                                                                    if (textView3 != null) {
                                                                                                                        // The root is cast to RelativeLayout, so the
                                                                                                                        // layout's root element must be one. The argument
                                                                                                                        // order must match the binding constructor's
                                                                                                                        // parameter order, because several arguments share a
                                                                                                                        // type (ImageView, LinearLayout, MarqueeTextView)
                                                                                                                        // and a swap would still compile.
                                                                                                                        return new ActivityCallThemePreviewBinding((RelativeLayout) inflate, blurView, frameLayout, frameLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, shapeableImageView, imageView7, imageView8, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, slideToActView, swWallpaperBlur, marqueeTextView, textView2, marqueeTextView2, marqueeTextView3, textView3);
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
            // getResourceName returns the "package:type/entry" form, so the message reads like
            // "Missing required view with ID: <package>:id/imgPhoto". It is reached only when some
            // lookup returned null.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Returns the single lazily created binding. The first call inflates the layout, and every
     * later call returns the same instance.
     */
    public final ActivityCallThemePreviewBinding getBinding() {
        return (ActivityCallThemePreviewBinding) this.binding.getValue();
    }

    @Override
    public void onResume() {
        // Reapplies immersive mode and transparent bars on every resume, because system UI
        // visibility can be reset while the activity is in the background.
        super.onResume();
        hideSystemUi(this);
        makeSystemBarsTransparent();
    }
}
