/*
 * Holds nine view references that the caller finds and passes in, and because the fields are final
 * each one stays bound to the view given at construction. Unlike the layout bindings, it neither
 * inflates a layout nor looks anything up by id, and it has no root view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import eightbitlab.com.blurview.BlurView;

/**
 * The views the applied call look (CallThemeActivity) sets: wallpaper and blur, the accept and
 * decline art, and the three incoming-call layouts. The theme preview and the in-call screen both
 * bind them.
 */
public class CallThemeBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgAcceptCall;

  @NonNull
  public final ImageView imgAcceptCall2;

  @NonNull
  public final ImageView imgRejectCall;

  @NonNull
  public final ImageView imgRejectCall2;

  @NonNull
  public final LinearLayout llIncomingButtonSwiper;

  @NonNull
  public final LinearLayout llIncomingCallButtons;

  @NonNull
  public final LinearLayout llIncomingSlider;

  public CallThemeBinding(@NonNull BlurView blurView, @NonNull ImageView imgBackground, @NonNull ImageView imgAcceptCall, @NonNull ImageView imgAcceptCall2, @NonNull ImageView imgRejectCall, @NonNull ImageView imgRejectCall2, @NonNull LinearLayout llIncomingButtonSwiper, @NonNull LinearLayout llIncomingCallButtons, @NonNull LinearLayout llIncomingSlider) {
    this.blurView = blurView;
    this.imgBackground = imgBackground;
    this.imgAcceptCall = imgAcceptCall;
    this.imgAcceptCall2 = imgAcceptCall2;
    this.imgRejectCall = imgRejectCall;
    this.imgRejectCall2 = imgRejectCall2;
    this.llIncomingButtonSwiper = llIncomingButtonSwiper;
    this.llIncomingCallButtons = llIncomingCallButtons;
    this.llIncomingSlider = llIncomingSlider;
  }
}
