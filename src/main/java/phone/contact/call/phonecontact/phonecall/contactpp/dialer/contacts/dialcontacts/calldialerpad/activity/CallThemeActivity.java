/*
 * Applies the incoming-call look to the views from getBinding(): the accept and decline images,
 * which of three incoming layouts shows, whether the button row is mirrored, and the background
 * image with or without blur. applyCallButtonStyle and applySwapAndWallpaper read the public
 * fields directly, so a subclass must set callButtonThemeId, isSliderEnabled, isCustomWallpaper,
 * customUri and wallpaperPath before calling them. The swap and blur switches are not fields; they
 * come from stored settings through DialerUtilsKt on every call. applySwapAndWallpaper loads the
 * background itself and then calls setupWallpaper, which either blurs over that image or turns
 * blur off and loads the image again.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import app.listeners.BaseCallActivity;
import databinding.CallThemeBinding;
import eightbitlab.com.blurview.BlurViewFacade;
import kotlin.jvm.internal.Intrinsics;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme;

/**
 * The applied call look: call-button style, slider, swap, wallpaper and blur, set on
 * the views of CallThemeBinding. The theme preview shows it from its extras; the in-call screen
 * from the stored settings.
 */
public abstract class CallThemeActivity extends BaseCallActivity {
    /**
     * Serves as both the start index of the theme scans and the selector passed to the shared
     * click listeners, so changing it changes both.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * These three defaults only hold until onCreate, which always overwrites them from the intent
     * or the stored settings.
     */
    public String wallpaperPath = "";
    public String callButtonThemeId = "";
    /**
     * Read only when isCustomWallpaper is true, as the string given to Uri.parse; wallpaperPath is
     * read only when it is false, as the Glide load source.
     */
    public String customUri = "false";
    /**
     * Both wallpaper methods branch on this flag: true sets customUri straight on imgBackground,
     * false loads wallpaperPath through Glide.
     */
    public boolean isCustomWallpaper;
    /**
     * When true, applyCallButtonStyle shows only the slider layout and does no theme lookup, so
     * the button images keep whatever they held before.
     */
    public boolean isSliderEnabled;

    /**
     * Both arguments go straight to BaseCallActivity unchanged.
     */
    public CallThemeActivity(boolean unusedFlag, int unusedMask) {
        super(unusedFlag, unusedMask);
    }

    /**
     * Every method here reaches its views only through this, so the subclass's binding must hold
     * blurView, imgBackground and the incoming-call rows and images.
     */
    public abstract CallThemeBinding getBinding();

    /**
     * With blur on, the blur is drawn over whatever imgBackground already shows and the method
     * returns early. With blur off, the blur is turned off and the background is loaded again from
     * the current fields.
     */
    public final void setupWallpaper() {
        if (DialerUtilsKt.isWallpaperBlur(this)) {
            View decorView = getWindow().getDecorView();
            // Kotlin's null check: a null decor view throws a NullPointerException naming
            // getDecorView(...) here rather than failing later inside the blur setup.
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
            Drawable windowBackground = decorView.getBackground();
            // The blur is configured with the activity's content root and the decor view's
            // background drawable, at radius 8.
            BlurViewFacade blurSettings = getBinding().blurView.setupWith(rootView);
            blurSettings.setFrameClearDrawable(windowBackground);
            blurSettings.setBlurRadius(8.0f);
            getBinding().blurView.setBlurEnabled(true);
            // Returning here skips the image load below, so an image under the blur must already
            // be loaded, which applySwapAndWallpaper does before calling this.
            return;
        }
        // Blur is turned off explicitly so that a blur enabled by an earlier call, when the
        // setting was on, does not stay active.
        getBinding().blurView.setBlurEnabled(false);
        if (this.isCustomWallpaper) {
            getBinding().imgBackground.setImageURI(Uri.parse(this.customUri));
        } else {
            // The request manager comes from Glide's retriever for this activity, so the load is
            // tied to the activity's lifecycle as with Glide.with(this).
            Glide.get(this).getRequestManagerRetriever().get(this).load(this.wallpaperPath).into(getBinding().imgBackground);
        }
    }

    /** The swap of accept and decline, and the wallpaper with its blur. */
    public final void applySwapAndWallpaper() {
        // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR. RTL mirrors the row so the
        // accept and reject buttons trade sides.
        if (DialerUtilsKt.isCallButtonSwapped(this)) {
            getBinding().llIncomingCallButtons.setLayoutDirection(1);
        } else {
            getBinding().llIncomingCallButtons.setLayoutDirection(0);
        }
        // Loaded here so imgBackground has an image even when setupWallpaper takes its blur branch
        // and returns early.
        if (this.isCustomWallpaper) {
            getBinding().imgBackground.setImageURI(Uri.parse(this.customUri));
        } else {
            Glide.with(this).load(this.wallpaperPath).into(getBinding().imgBackground);
        }
        // With blur off, setupWallpaper loads the same image into imgBackground a second time;
        // with blur on, it keeps the image loaded just above.
        setupWallpaper();
    }

    /** The call-button style: its accept and decline art, and which incoming layout shows. */
    public final void applyCallButtonStyle() {
        // This chooses exactly one of three layouts: the slider alone, the swipeable buttons, or
        // the plain buttons. Each branch hides the other two.
        if (!this.isSliderEnabled) {
            // The three scans below are identical and the id does not change between them, so all
            // three find the same theme. Example: if callButtonThemeId matches no theme, accept,
            // decline and slider support all come from CALLSTYLE_0.
            CallButtonTheme selectedCallStyle = null;
            // Takes the first theme in enum order whose id matches. If no id matches, CALLSTYLE_0
            // is used. The same fallback applies to the next two scans.
            CallButtonTheme[] values = CallButtonTheme.values();
            int i = DEFAULT_VALUE;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                CallButtonTheme callButtonTheme = values[i];
                // Intrinsics.areEqual is a null-safe equals, so a null callButtonThemeId matches
                // only a theme whose id is also null.
                if (Intrinsics.areEqual(callButtonTheme.getThemeId(), this.callButtonThemeId)) {
                    selectedCallStyle = callButtonTheme;
                    break;
                }
                i++;
            }
            // Falls back to CALLSTYLE_0's accept art when the scan found nothing.
            int acceptDrawable = selectedCallStyle != null ? selectedCallStyle.getResAccept() : CallButtonTheme.CALLSTYLE_0.getResAccept();
            CallButtonTheme callTheme = null;
            CallButtonTheme[] values2 = CallButtonTheme.values();
            int i2 = DEFAULT_VALUE;
            int length2 = values2.length;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                CallButtonTheme callButtonTheme2 = values2[i2];
                if (Intrinsics.areEqual(callButtonTheme2.getThemeId(), this.callButtonThemeId)) {
                    callTheme = callButtonTheme2;
                    break;
                }
                i2++;
            }
            // Same fallback for the decline art, keeping the accept and decline images from one
            // theme.
            int declineDrawable = callTheme != null ? callTheme.getResDecline() : CallButtonTheme.CALLSTYLE_0.getResDecline();
            // Both button sets get the same drawables, so the theme looks the same whichever set
            // is visible.
            getBinding().imgAcceptCall.setImageResource(acceptDrawable);
            getBinding().imgAcceptCall2.setImageResource(acceptDrawable);
            getBinding().imgRejectCall.setImageResource(declineDrawable);
            getBinding().imgRejectCall2.setImageResource(declineDrawable);
            LinearLayout llIncomingCallButtons = getBinding().llIncomingCallButtons;
            Intrinsics.checkNotNullExpressionValue(llIncomingCallButtons, "llIncomingCallButtons");
            // The plain buttons are shown here first; the slider-support check below may hide them
            // again in favour of the swiper.
            ViewAnimationsKt.show(llIncomingCallButtons);
            LinearLayout llIncomingSlider = getBinding().llIncomingSlider;
            Intrinsics.checkNotNullExpressionValue(llIncomingSlider, "llIncomingSlider");
            ViewAnimationsKt.hide(llIncomingSlider);
            CallButtonTheme selectedIncomingThemeStyle = null;
            CallButtonTheme[] values3 = CallButtonTheme.values();
            int i3 = DEFAULT_VALUE;
            int length3 = values3.length;
            while (true) {
                if (i3 >= length3) {
                    break;
                }
                CallButtonTheme callButtonTheme3 = values3[i3];
                if (Intrinsics.areEqual(callButtonTheme3.getThemeId(), this.callButtonThemeId)) {
                    selectedIncomingThemeStyle = callButtonTheme3;
                    break;
                }
                i3++;
            }
            // A null here means no theme matched, and CALLSTYLE_0 decides slider support, matching
            // the drawable fallback above.
            CallButtonTheme callButtonTheme4 = selectedIncomingThemeStyle;
            if (callButtonTheme4 == null) {
                callButtonTheme4 = CallButtonTheme.CALLSTYLE_0;
            }
            // The theme's slider support decides between the swiper and the plain buttons, even
            // though the plain buttons were just shown above.
            boolean isSlider = callButtonTheme4.getSliderSupport();
            if (!isSlider) {
                LinearLayout llIncomingButtonSwiper = getBinding().llIncomingButtonSwiper;
                Intrinsics.checkNotNullExpressionValue(llIncomingButtonSwiper, "llIncomingButtonSwiper");
                ViewAnimationsKt.hide(llIncomingButtonSwiper);
                LinearLayout llIncomingCallButtons2 = getBinding().llIncomingCallButtons;
                Intrinsics.checkNotNullExpressionValue(llIncomingCallButtons2, "llIncomingCallButtons");
                ViewAnimationsKt.show(llIncomingCallButtons2);
            } else {
                LinearLayout llIncomingButtonSwiper2 = getBinding().llIncomingButtonSwiper;
                Intrinsics.checkNotNullExpressionValue(llIncomingButtonSwiper2, "llIncomingButtonSwiper");
                ViewAnimationsKt.show(llIncomingButtonSwiper2);
                LinearLayout llIncomingCallButtons3 = getBinding().llIncomingCallButtons;
                Intrinsics.checkNotNullExpressionValue(llIncomingCallButtons3, "llIncomingCallButtons");
                ViewAnimationsKt.hide(llIncomingCallButtons3);
            }
        } else {
            // Slider branch: no theme is looked up, so the four button images keep their earlier
            // drawables while their rows are hidden.
            LinearLayout llIncomingCallButtons4 = getBinding().llIncomingCallButtons;
            Intrinsics.checkNotNullExpressionValue(llIncomingCallButtons4, "llIncomingCallButtons");
            ViewAnimationsKt.hide(llIncomingCallButtons4);
            LinearLayout llIncomingSlider2 = getBinding().llIncomingSlider;
            Intrinsics.checkNotNullExpressionValue(llIncomingSlider2, "llIncomingSlider");
            ViewAnimationsKt.show(llIncomingSlider2);
            LinearLayout llIncomingButtonSwiper3 = getBinding().llIncomingButtonSwiper;
            Intrinsics.checkNotNullExpressionValue(llIncomingButtonSwiper3, "llIncomingButtonSwiper");
            ViewAnimationsKt.hide(llIncomingButtonSwiper3);
        }
    }
}
