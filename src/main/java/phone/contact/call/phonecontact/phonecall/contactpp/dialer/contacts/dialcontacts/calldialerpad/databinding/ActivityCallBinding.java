package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.CallThemeBinding;
import eightbitlab.com.blurview.BlurView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_call, the in-call screen (CallActivity), with the views its listeners use.
 */
public final class ActivityCallBinding extends CallThemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout acceptTrack;

  @NonNull
  public final EditText edtDialNumber;


  @NonNull
  public final ImageView imgDialPad;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgOpenConference;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ShapeableImageView imgPhotoHold;

  @NonNull
  public final LinearLayout llCallOptions;

  @NonNull
  public final RelativeLayout llDialPad;


  @NonNull
  public final LinearLayout llMostRecentCall;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RelativeLayout rlActiveMain;

  @NonNull
  public final RelativeLayout rlMainBack;

  @NonNull
  public final ImageView slideHandle;

  @NonNull
  public final FrameLayout slideTrack;

  @NonNull
  public final TextView txtCallEnded;

  @NonNull
  public final TextView txtCallEndedAlt;

  @NonNull
  public final TextView txtCallEndedSmall;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final TextView txtContactNumberHold;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final TextView txtIconHold;

  @NonNull
  public final TextView txtMostRecentCallName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameHold;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final ImageView imgMessage;

  /** Merge calls into a conference. */
  public ImageView imgMerge;

  /** The conference's participants sheet. */
  public ImageView imgConferenceList;

  /** Audio-route chooser. */
  public ImageView imgBluetooth;

  /** The slider form of the applied call-button style: slide to answer. */
  public SlideToActView sliderActView;

  /** Declines from the slider form. */
  public TextView imgSliderDecline;

  /** Hangs up a call that is no longer ringing. */
  public ImageView imgEndCall;

  /** The ringing call's Remind me and Message (the preview's llReminder / llQuickReply). */
  public LinearLayout llReminder;

  public LinearLayout llQuickReply;


  public ActivityCallBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout acceptTrack, @NonNull EditText edtDialNumber, @NonNull ImageView imgAcceptCall, @NonNull ImageView imgDialPad, @NonNull ImageView imgMute, @NonNull ImageView imgOpenConference, @NonNull ShapeableImageView imgPhoto, @NonNull ShapeableImageView imgPhotoHold, @NonNull LinearLayout llCallOptions, @NonNull RelativeLayout llDialPad, @NonNull LinearLayout llIncomingCallButtons, @NonNull LinearLayout llMostRecentCall, @NonNull LinearLayout llTopBar, @NonNull RelativeLayout rlActiveMain, @NonNull RelativeLayout rlMainBack, @NonNull ImageView slideHandle, @NonNull FrameLayout slideTrack, @NonNull TextView txtCallEnded, @NonNull TextView txtCallEndedAlt, @NonNull TextView txtCallEndedSmall, @NonNull TextView txtContactName, @NonNull TextView txtContactNumber, @NonNull TextView txtContactNumberHold, @NonNull TextView txtIcon, @NonNull TextView txtIconHold, @NonNull TextView txtMostRecentCallName, @NonNull TextView txtName, @NonNull TextView txtNameHold, @NonNull ImageView imgSpeaker, @NonNull ImageView imgHold, @NonNull ImageView imgReminder, @NonNull ImageView imgMessage, @NonNull BlurView blurView, @NonNull ImageView imgBackground, @NonNull ImageView imgAcceptCall2, @NonNull ImageView imgRejectCall2, @NonNull LinearLayout llIncomingButtonSwiper, @NonNull LinearLayout llIncomingSlider) {
    // The decline art of the applied style goes on the decline slide handle.
    super(blurView, imgBackground, imgAcceptCall, imgAcceptCall2, slideHandle, imgRejectCall2, llIncomingButtonSwiper, llIncomingCallButtons, llIncomingSlider);
    this.rootView = rootView;
    this.acceptTrack = acceptTrack;
    this.edtDialNumber = edtDialNumber;
    this.imgDialPad = imgDialPad;
    this.imgMute = imgMute;
    this.imgOpenConference = imgOpenConference;
    this.imgPhoto = imgPhoto;
    this.imgPhotoHold = imgPhotoHold;
    this.llCallOptions = llCallOptions;
    this.llDialPad = llDialPad;
    this.llMostRecentCall = llMostRecentCall;
    this.llTopBar = llTopBar;
    this.rlActiveMain = rlActiveMain;
    this.rlMainBack = rlMainBack;
    this.slideHandle = slideHandle;
    this.slideTrack = slideTrack;
    this.txtCallEnded = txtCallEnded;
    this.txtCallEndedAlt = txtCallEndedAlt;
    this.txtCallEndedSmall = txtCallEndedSmall;
    this.txtContactName = txtContactName;
    this.txtContactNumber = txtContactNumber;
    this.txtContactNumberHold = txtContactNumberHold;
    this.txtIcon = txtIcon;
    this.txtIconHold = txtIconHold;
    this.txtMostRecentCallName = txtMostRecentCallName;
    this.txtName = txtName;
    this.txtNameHold = txtNameHold;
    this.imgSpeaker = imgSpeaker;
    this.imgHold = imgHold;
    this.imgReminder = imgReminder;
    this.imgMessage = imgMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptTrack;
      FrameLayout acceptTrack = ViewBindings.findChildViewById(rootView, id);
      if (acceptTrack == null) {
        break missingId;
      }

      id = R.id.edtDialNumber;
      EditText edtDialNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDialNumber == null) {
        break missingId;
      }

      id = R.id.imgAcceptCall;
      ImageView imgAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptCall == null) {
        break missingId;
      }

      id = R.id.imgDialPad;
      ImageView imgDialPad = ViewBindings.findChildViewById(rootView, id);
      if (imgDialPad == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgOpenConference;
      ImageView imgOpenConference = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenConference == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ShapeableImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgPhotoHold;
      ShapeableImageView imgPhotoHold = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoHold == null) {
        break missingId;
      }

      id = R.id.llCallOptions;
      LinearLayout llCallOptions = ViewBindings.findChildViewById(rootView, id);
      if (llCallOptions == null) {
        break missingId;
      }

      id = R.id.llDialPad;
      RelativeLayout llDialPad = ViewBindings.findChildViewById(rootView, id);
      if (llDialPad == null) {
        break missingId;
      }

      id = R.id.llIncomingCallButtons;
      LinearLayout llIncomingCallButtons = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCallButtons == null) {
        break missingId;
      }

      id = R.id.llMostRecentCall;
      LinearLayout llMostRecentCall = ViewBindings.findChildViewById(rootView, id);
      if (llMostRecentCall == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rlActiveMain;
      RelativeLayout rlActiveMain = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveMain == null) {
        break missingId;
      }

      id = R.id.rlMainBack;
      RelativeLayout rlMainBack = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBack == null) {
        break missingId;
      }

      id = R.id.slideHandle;
      ImageView slideHandle = ViewBindings.findChildViewById(rootView, id);
      if (slideHandle == null) {
        break missingId;
      }

      id = R.id.slideTrack;
      FrameLayout slideTrack = ViewBindings.findChildViewById(rootView, id);
      if (slideTrack == null) {
        break missingId;
      }

      id = R.id.txtCallEnded;
      TextView txtCallEnded = ViewBindings.findChildViewById(rootView, id);
      if (txtCallEnded == null) {
        break missingId;
      }

      id = R.id.txtCallEndedAlt;
      TextView txtCallEndedAlt = ViewBindings.findChildViewById(rootView, id);
      if (txtCallEndedAlt == null) {
        break missingId;
      }

      id = R.id.txtCallEndedSmall;
      TextView txtCallEndedSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtCallEndedSmall == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtContactNumberHold;
      TextView txtContactNumberHold = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumberHold == null) {
        break missingId;
      }

      id = R.id.txtIcon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txtIconHold;
      TextView txtIconHold = ViewBindings.findChildViewById(rootView, id);
      if (txtIconHold == null) {
        break missingId;
      }

      id = R.id.txtMostRecentCallName;
      TextView txtMostRecentCallName = ViewBindings.findChildViewById(rootView, id);
      if (txtMostRecentCallName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNameHold;
      TextView txtNameHold = ViewBindings.findChildViewById(rootView, id);
      if (txtNameHold == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.imgHold;
      ImageView imgHold = ViewBindings.findChildViewById(rootView, id);
      if (imgHold == null) {
        break missingId;
      }

      id = R.id.imgReminder;
      ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgAcceptCall2;
      ImageView imgAcceptCall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptCall2 == null) {
        break missingId;
      }

      id = R.id.imgRejectCall2;
      ImageView imgRejectCall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRejectCall2 == null) {
        break missingId;
      }

      id = R.id.llIncomingButtonSwiper;
      LinearLayout llIncomingButtonSwiper = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingButtonSwiper == null) {
        break missingId;
      }

      id = R.id.llIncomingSlider;
      LinearLayout llIncomingSlider = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingSlider == null) {
        break missingId;
      }

      ActivityCallBinding binding = new ActivityCallBinding((RelativeLayout) rootView, acceptTrack, edtDialNumber, imgAcceptCall, imgDialPad, imgMute, imgOpenConference, imgPhoto, imgPhotoHold, llCallOptions, llDialPad, llIncomingCallButtons, llMostRecentCall, llTopBar, rlActiveMain, rlMainBack, slideHandle, slideTrack, txtCallEnded, txtCallEndedAlt, txtCallEndedSmall, txtContactName, txtContactNumber, txtContactNumberHold, txtIcon, txtIconHold, txtMostRecentCallName, txtName, txtNameHold, imgSpeaker, imgHold, imgReminder, imgMessage, blurView, imgBackground, imgAcceptCall2, imgRejectCall2, llIncomingButtonSwiper, llIncomingSlider);
      binding.imgMerge = rootView.findViewById(R.id.imgMerge);
      binding.imgConferenceList = rootView.findViewById(R.id.imgConferenceList);
      binding.imgBluetooth = rootView.findViewById(R.id.imgBluetooth);
      binding.sliderActView = rootView.findViewById(R.id.sliderActView);
      binding.imgSliderDecline = rootView.findViewById(R.id.imgSliderDecline);
      binding.imgEndCall = rootView.findViewById(R.id.imgEndCall);
      binding.llReminder = rootView.findViewById(R.id.llReminder);
      binding.llQuickReply = rootView.findViewById(R.id.llQuickReply);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
