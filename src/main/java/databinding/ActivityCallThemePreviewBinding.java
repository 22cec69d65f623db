/*
 * Inflates or binds the call theme preview layout and keeps typed references to its views, so
 * callers read fields instead of searching the tree. Both inflate overloads build the view tree
 * and pass it to bind. bind finds every required view by id, in a fixed order. If any view is
 * absent it throws a NullPointerException naming that view; otherwise it calls the constructor.
 * The constructor passes nine views up to CallThemeBinding and keeps the rest in final fields
 * here, plus four fields that are second names for views already held. No reference changes after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import eightbitlab.com.blurview.BlurView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView;

/**
 * Binding for R.layout.activity_call_theme_preview: its root and the views the callers use.
 */
public final class ActivityCallThemePreviewBinding extends CallThemeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to RelativeLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameAcceptCall;

  @NonNull
  public final FrameLayout frameRejectCall;

  @NonNull
  public final ImageView imgAnimAccept;

  @NonNull
  public final ImageView imgAnimReject;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final TextView imgSliderDecline;

  @NonNull
  public final LinearLayout llQuickReply;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llWallpaperBlur;

  @NonNull
  public final SlideToActView sliderActView;

  @NonNull
  public final Switch swWallpaperBlur;

  @NonNull
  public final MarqueeTextView txtApply;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final MarqueeTextView txtDisplayName;

  @NonNull
  public final MarqueeTextView txtHeading;

  @NonNull
  public final TextView txtMessage;

  /**
   * Same object as rootView, assigned next to it in the constructor, so either field reaches the
   * root.
   */
  public final RelativeLayout root;

  /**
   * Second name for the view passed in as llIncomingSlider, which otherwise goes only to the
   * superclass constructor.
   */
  public final LinearLayout previewSlider;

  /**
   * Second name for the llIncomingButtonSwiper view. sliderTrack holds the very same object, so a
   * change made through either field shows through the other.
   */
  public final LinearLayout previewTrack;

  public final LinearLayout sliderTrack;

  /**
   * Takes every looked-up view in the order bind supplies them. Many parameters share a type
   * (ImageView, LinearLayout), so a swapped argument still compiles and quietly binds the wrong
   * view.
   */
  public ActivityCallThemePreviewBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView, @NonNull FrameLayout frameAcceptCall, @NonNull FrameLayout frameRejectCall, @NonNull ImageView imgAcceptCall, @NonNull ImageView imgAcceptCall2, @NonNull ImageView imgAnimAccept, @NonNull ImageView imgAnimReject, @NonNull ImageView imgBack, @NonNull ImageView imgBackground, @NonNull ShapeableImageView imgPhoto, @NonNull ImageView imgRejectCall, @NonNull ImageView imgRejectCall2, @NonNull TextView imgSliderDecline, @NonNull LinearLayout llIncomingButtonSwiper, @NonNull LinearLayout llIncomingCallButtons, @NonNull LinearLayout llIncomingSlider, @NonNull LinearLayout llQuickReply, @NonNull LinearLayout llReminder, @NonNull LinearLayout llTopBar, @NonNull LinearLayout llWallpaperBlur, @NonNull SlideToActView sliderActView, @NonNull Switch swWallpaperBlur, @NonNull MarqueeTextView txtApply, @NonNull TextView txtContactNumber, @NonNull MarqueeTextView txtDisplayName, @NonNull MarqueeTextView txtHeading, @NonNull TextView txtMessage) {
    // These nine views go to CallThemeBinding and, apart from the aliases set below, are not kept
    // in fields of this class. Their order must match that constructor's parameter list.
    super(blurView, imgBackground, imgAcceptCall, imgAcceptCall2, imgRejectCall, imgRejectCall2, llIncomingButtonSwiper, llIncomingCallButtons, llIncomingSlider);
    this.rootView = rootView;
    this.frameAcceptCall = frameAcceptCall;
    this.frameRejectCall = frameRejectCall;
    this.imgAnimAccept = imgAnimAccept;
    this.imgAnimReject = imgAnimReject;
    this.imgBack = imgBack;
    this.imgPhoto = imgPhoto;
    this.imgSliderDecline = imgSliderDecline;
    this.llQuickReply = llQuickReply;
    this.llReminder = llReminder;
    this.llTopBar = llTopBar;
    this.llWallpaperBlur = llWallpaperBlur;
    this.sliderActView = sliderActView;
    this.swWallpaperBlur = swWallpaperBlur;
    this.txtApply = txtApply;
    this.txtContactNumber = txtContactNumber;
    this.txtDisplayName = txtDisplayName;
    this.txtHeading = txtHeading;
    this.txtMessage = txtMessage;
    // The last four assignments add aliases, not new views: root repeats rootView, previewSlider
    // repeats llIncomingSlider, and both previewTrack and sliderTrack repeat
    // llIncomingButtonSwiper.
    this.root = rootView;
    this.previewSlider = llIncomingSlider;
    this.previewTrack = llIncomingButtonSwiper;
    this.sliderTrack = llIncomingButtonSwiper;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityCallThemePreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it. Attachment is always
    // false in this call and is done by hand below, so bind receives the layout's own root either
    // way.
    View root = inflater.inflate(R.layout.activity_call_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityCallThemePreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, it still names the
    // view that was not found, and that is the id the message reports.
    int id;
    // Each null result breaks out of this labeled block and skips the return, so reaching the
    // lines after the block means a view was missing. Lookups run in this order, so if two views
    // are absent, the earlier one here is the one reported.
    missingId: {
      id = R.id.blurView;
      // findChildViewById searches the views below rootView, not rootView itself.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.frameAcceptCall;
      FrameLayout frameAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (frameAcceptCall == null) {
        break missingId;
      }

      id = R.id.frameRejectCall;
      FrameLayout frameRejectCall = ViewBindings.findChildViewById(rootView, id);
      if (frameRejectCall == null) {
        break missingId;
      }

      id = R.id.imgAcceptCall;
      ImageView imgAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptCall == null) {
        break missingId;
      }

      id = R.id.imgAcceptCall2;
      ImageView imgAcceptCall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptCall2 == null) {
        break missingId;
      }

      id = R.id.imgAnimAccept;
      ImageView imgAnimAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimAccept == null) {
        break missingId;
      }

      id = R.id.imgAnimReject;
      ImageView imgAnimReject = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimReject == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ShapeableImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgRejectCall;
      ImageView imgRejectCall = ViewBindings.findChildViewById(rootView, id);
      if (imgRejectCall == null) {
        break missingId;
      }

      id = R.id.imgRejectCall2;
      ImageView imgRejectCall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRejectCall2 == null) {
        break missingId;
      }

      id = R.id.imgSliderDecline;
      TextView imgSliderDecline = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderDecline == null) {
        break missingId;
      }

      id = R.id.llIncomingButtonSwiper;
      LinearLayout llIncomingButtonSwiper = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingButtonSwiper == null) {
        break missingId;
      }

      id = R.id.llIncomingCallButtons;
      LinearLayout llIncomingCallButtons = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCallButtons == null) {
        break missingId;
      }

      id = R.id.llIncomingSlider;
      LinearLayout llIncomingSlider = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingSlider == null) {
        break missingId;
      }

      id = R.id.llQuickReply;
      LinearLayout llQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (llQuickReply == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.llWallpaperBlur;
      LinearLayout llWallpaperBlur = ViewBindings.findChildViewById(rootView, id);
      if (llWallpaperBlur == null) {
        break missingId;
      }

      id = R.id.sliderActView;
      SlideToActView sliderActView = ViewBindings.findChildViewById(rootView, id);
      if (sliderActView == null) {
        break missingId;
      }

      id = R.id.swWallpaperBlur;
      Switch swWallpaperBlur = ViewBindings.findChildViewById(rootView, id);
      if (swWallpaperBlur == null) {
        break missingId;
      }

      id = R.id.txtApply;
      MarqueeTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      MarqueeTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      MarqueeTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityCallThemePreviewBinding((RelativeLayout) rootView, blurView, frameAcceptCall, frameRejectCall, imgAcceptCall, imgAcceptCall2, imgAnimAccept, imgAnimReject, imgBack, imgBackground, imgPhoto, imgRejectCall, imgRejectCall2, imgSliderDecline, llIncomingButtonSwiper, llIncomingCallButtons, llIncomingSlider, llQuickReply, llReminder, llTopBar, llWallpaperBlur, sliderActView, swWallpaperBlur, txtApply, txtContactNumber, txtDisplayName, txtHeading, txtMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so the compiler never prompts
    // callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
