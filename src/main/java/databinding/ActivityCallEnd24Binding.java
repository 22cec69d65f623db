/*
 * Gives typed access to the views of the activity_call_end24 layout. inflate builds the layout and
 * hands its root to bind, which looks up every required view by id in a fixed order and throws on
 * the first one missing. bind then passes all the views by position to the constructor, which
 * stores them. Several fields are second names for one view: blockIcon and imgBlocked, blockLabel
 * and txtBlock, colorList and rvColors, minutesPicker and minutePicker, amPmPicker and datePicker,
 * and root and rootView. The wheel pickers are found in the constructor with findViewById, outside
 * bind's checked sequence.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pickers.WheelPickerView;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_call_end24, the after-call screen (CallEnd24Activity).
 */
public final class ActivityCallEnd24Binding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot and stored again as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  /**
   * bannerAdContainer and nativeAdBigContainer are the only FrameLayout fields, and bind requires
   * both to exist in the layout.
   */
  @NonNull
  public final FrameLayout bannerAdContainer;

  /**
   * Found through R.id.imgBlocked, so it is the same ImageView as imgBlocked, and changes made
   * through either name show on one view.
   */
  @NonNull
  public final ImageView blockIcon;

  /**
   * Found through R.id.txtBlock, so it is the same TextView as txtBlock.
   */
  @NonNull
  public final TextView blockLabel;

  @NonNull
  public final LinearLayout blockTab;

  /**
   * Typed only as View, so any view class under this id is accepted; the same holds for the other
   * three border fields.
   */
  @NonNull
  public final View borderCallHistory;

  @NonNull
  public final View borderMessage;

  @NonNull
  public final View borderMore;

  @NonNull
  public final View borderReminder;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnSms;

  @NonNull
  public final LinearLayout btnViewContact;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final ImageView callHistoryIcon;

  @NonNull
  public final LinearLayout callHistoryTab;

  /**
   * cardAddNewContact through cardWa are the seven MaterialCardView fields, and bind requires each
   * of them to exist in the layout.
   */
  @NonNull
  public final MaterialCardView cardAddNewContact;

  @NonNull
  public final MaterialCardView cardBlock;

  @NonNull
  public final MaterialCardView cardEditContact;

  @NonNull
  public final MaterialCardView cardLastCall;

  @NonNull
  public final MaterialCardView cardSummary;

  @NonNull
  public final MaterialCardView cardText;

  @NonNull
  public final MaterialCardView cardWa;

  @NonNull
  public final RecyclerView colorList;

  /**
   * One of three EditText fields, with etRemindMe and inputEditText; each maps to its own id.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etRemindMe;

  /** Reminder wheels: hour, minute (minutePicker and minutesPicker are the one wheel), day (datePicker and amPmPicker are the one wheel). */
  @NonNull
  public final WheelPickerView hourPicker;

  @NonNull
  public final WheelPickerView minutePicker;

  @NonNull
  public final WheelPickerView minutesPicker;

  @NonNull
  public final WheelPickerView datePicker;

  @NonNull
  public final WheelPickerView amPmPicker;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final ImageView imgBlocked;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgCallHistory;

  @NonNull
  public final ImageView imgCallType;

  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck3;

  /**
   * One of four numbered sets (replyN, txtReplyN, imgCheckReplyN and imgSendMessageN, for N = 1 to
   * 4), so bind requires all sixteen of these views.
   */
  @NonNull
  public final ImageView imgCheckReply1;

  @NonNull
  public final ImageView imgCheckReply2;

  @NonNull
  public final ImageView imgCheckReply3;

  @NonNull
  public final ImageView imgCheckReply4;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final ImageView imgSendMEssage;

  @NonNull
  public final ImageView imgSendMessage1;

  @NonNull
  public final ImageView imgSendMessage2;

  @NonNull
  public final ImageView imgSendMessage3;

  @NonNull
  public final ImageView imgSendMessage4;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout layoutContactActions;

  @NonNull
  public final LinearLayout llCallHistory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCreateReminder;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMessageTab;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreTab;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llReminderList;

  /**
   * Four llTab layouts share their name endings (CallHistory, Message, More, Reminder) with the
   * four border views, and bind requires all eight.
   */
  @NonNull
  public final LinearLayout llTabCallHistory;

  @NonNull
  public final LinearLayout llTabMessage;

  @NonNull
  public final LinearLayout llTabMore;

  @NonNull
  public final LinearLayout llTabReminder;

  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final FrameLayout nativeAdBigContainer;

  @NonNull
  public final ImageView reminderIcon;

  @NonNull
  public final LinearLayout reminderTab;

  @NonNull
  public final LinearLayout reply1;

  @NonNull
  public final LinearLayout reply2;

  @NonNull
  public final LinearLayout reply3;

  @NonNull
  public final LinearLayout reply4;

  /**
   * One of the RecyclerView fields. A RecyclerView shows no items until it has both an adapter and
   * a layout manager.
   */
  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final ImageView sendIcon1;

  @NonNull
  public final ImageView sendIcon2;

  /**
   * sendIcon1, sendIcon2, sendLabel1 and sendLabel2 form two numbered icon-and-label pairs by
   * name, and bind requires all four.
   */
  @NonNull
  public final TextView sendLabel1;

  @NonNull
  public final TextView sendLabel2;

  @NonNull
  public final TextView txtBlock;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtCallInfo;

  @NonNull
  public final TextView txtCallStatus;

  @NonNull
  public final TextView txtCancelReminder;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtCreateNewReminder;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final TextView txtLastCallDate;

  @NonNull
  public final TextView txtLastCallName;

  @NonNull
  public final TextView txtLastCallNumber;

  @NonNull
  public final TextView txtLastCallTime;

  @NonNull
  public final TextView txtMessage1;

  @NonNull
  public final TextView txtMessage3;

  @NonNull
  public final TextView txtMinutesCalled;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReply1;

  @NonNull
  public final TextView txtReply2;

  @NonNull
  public final TextView txtReply3;

  @NonNull
  public final TextView txtReply4;

  @NonNull
  public final TextView txtSaveReminder;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtWhatsapp;

  public final LinearLayout root;

  /**
   * Takes the views in bind's order and stores each one under its own name. The arguments are
   * positional and many share a type, so two neighbouring TextViews or LinearLayouts swapped in
   * bind's call would still compile and bind the wrong views.
   */
  public ActivityCallEnd24Binding(@NonNull LinearLayout rootView, @NonNull ImageView actionIcon, @NonNull FrameLayout bannerAdContainer, @NonNull ImageView blockIcon, @NonNull TextView blockLabel, @NonNull LinearLayout blockTab, @NonNull View borderCallHistory, @NonNull View borderMessage, @NonNull View borderMore, @NonNull View borderReminder, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnSms, @NonNull LinearLayout btnViewContact, @NonNull LinearLayout btnWhatsApp, @NonNull ImageView callHistoryIcon, @NonNull LinearLayout callHistoryTab, @NonNull MaterialCardView cardAddNewContact, @NonNull MaterialCardView cardBlock, @NonNull MaterialCardView cardEditContact, @NonNull MaterialCardView cardLastCall, @NonNull MaterialCardView cardSummary, @NonNull MaterialCardView cardText, @NonNull MaterialCardView cardWa, @NonNull RecyclerView colorList, @NonNull EditText etMessage, @NonNull EditText etRemindMe, @NonNull LinearLayout homeTab, @NonNull ImageView imgBlocked, @NonNull ImageView imgCall, @NonNull ImageView imgCallHistory, @NonNull ImageView imgCallType, @NonNull ImageView imgCheck1, @NonNull ImageView imgCheck3, @NonNull ImageView imgCheckReply1, @NonNull ImageView imgCheckReply2, @NonNull ImageView imgCheckReply3, @NonNull ImageView imgCheckReply4, @NonNull ImageView imgClose, @NonNull ImageView imgContact, @NonNull ImageView imgHistory, @NonNull ImageView imgMessage, @NonNull ImageView imgMore, @NonNull ImageView imgPhoto, @NonNull ImageView imgReminder, @NonNull ImageView imgSendMEssage, @NonNull ImageView imgSendMessage1, @NonNull ImageView imgSendMessage2, @NonNull ImageView imgSendMessage3, @NonNull ImageView imgSendMessage4, @NonNull EditText inputEditText, @NonNull LinearLayout keyboardLayout, @NonNull LinearLayout layoutContactActions, @NonNull LinearLayout llCallHistory, @NonNull LinearLayout llContent, @NonNull LinearLayout llCreateReminder, @NonNull LinearLayout llMessage, @NonNull LinearLayout llMessageTab, @NonNull LinearLayout llMore, @NonNull LinearLayout llMoreTab, @NonNull LinearLayout llReminder, @NonNull LinearLayout llReminderList, @NonNull LinearLayout llTabCallHistory, @NonNull LinearLayout llTabMessage, @NonNull LinearLayout llTabMore, @NonNull LinearLayout llTabReminder, @NonNull ProgressBar loaderView, @NonNull ImageView messageIcon, @NonNull ImageView moreIcon, @NonNull FrameLayout nativeAdBigContainer, @NonNull ImageView reminderIcon, @NonNull LinearLayout reminderTab, @NonNull LinearLayout reply1, @NonNull LinearLayout reply2, @NonNull LinearLayout reply3, @NonNull LinearLayout reply4, @NonNull RecyclerView rvCallHistory, @NonNull RecyclerView rvColors, @NonNull RecyclerView rvReminders, @NonNull ImageView sendIcon1, @NonNull ImageView sendIcon2, @NonNull TextView sendLabel1, @NonNull TextView sendLabel2, @NonNull TextView txtBlock, @NonNull TextView txtCall, @NonNull TextView txtCallInfo, @NonNull TextView txtCallStatus, @NonNull TextView txtCancelReminder, @NonNull TextView txtContactName, @NonNull TextView txtCreateNewReminder, @NonNull TextView txtDuration, @NonNull TextView txtIcon, @NonNull TextView txtLastCallDate, @NonNull TextView txtLastCallName, @NonNull TextView txtLastCallNumber, @NonNull TextView txtLastCallTime, @NonNull TextView txtMessage1, @NonNull TextView txtMessage3, @NonNull TextView txtMinutesCalled, @NonNull TextView txtName, @NonNull TextView txtReply1, @NonNull TextView txtReply2, @NonNull TextView txtReply3, @NonNull TextView txtReply4, @NonNull TextView txtSaveReminder, @NonNull TextView txtText, @NonNull TextView txtWhatsapp) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.bannerAdContainer = bannerAdContainer;
    this.blockIcon = blockIcon;
    this.blockLabel = blockLabel;
    this.blockTab = blockTab;
    this.borderCallHistory = borderCallHistory;
    this.borderMessage = borderMessage;
    this.borderMore = borderMore;
    this.borderReminder = borderReminder;
    this.bottomLayout = bottomLayout;
    this.btnSms = btnSms;
    this.btnViewContact = btnViewContact;
    this.btnWhatsApp = btnWhatsApp;
    this.callHistoryIcon = callHistoryIcon;
    this.callHistoryTab = callHistoryTab;
    this.cardAddNewContact = cardAddNewContact;
    this.cardBlock = cardBlock;
    this.cardEditContact = cardEditContact;
    this.cardLastCall = cardLastCall;
    this.cardSummary = cardSummary;
    this.cardText = cardText;
    this.cardWa = cardWa;
    this.colorList = rvColors; // one colour list: the reminder form fills rvColors, the save reads colorList
    this.etMessage = etMessage;
    this.etRemindMe = etRemindMe;
    // The pickers are looked up here with findViewById, which searches rootView itself and its
    // descendants; no check in bind covers them.
    this.hourPicker = rootView.findViewById(R.id.hourPicker);
    this.minutePicker = rootView.findViewById(R.id.minutePicker);
    this.minutesPicker = this.minutePicker;
    this.datePicker = rootView.findViewById(R.id.datePicker);
    this.amPmPicker = this.datePicker;
    this.homeTab = homeTab;
    this.imgBlocked = imgBlocked;
    this.imgCall = imgCall;
    this.imgCallHistory = imgCallHistory;
    this.imgCallType = imgCallType;
    this.imgCheck1 = imgCheck1;
    this.imgCheck3 = imgCheck3;
    this.imgCheckReply1 = imgCheckReply1;
    this.imgCheckReply2 = imgCheckReply2;
    this.imgCheckReply3 = imgCheckReply3;
    this.imgCheckReply4 = imgCheckReply4;
    this.imgClose = imgClose;
    this.imgContact = imgContact;
    this.imgHistory = imgHistory;
    this.imgMessage = imgMessage;
    this.imgMore = imgMore;
    this.imgPhoto = imgPhoto;
    this.imgReminder = imgReminder;
    this.imgSendMEssage = imgSendMEssage;
    this.imgSendMessage1 = imgSendMessage1;
    this.imgSendMessage2 = imgSendMessage2;
    this.imgSendMessage3 = imgSendMessage3;
    this.imgSendMessage4 = imgSendMessage4;
    this.inputEditText = inputEditText;
    this.keyboardLayout = keyboardLayout;
    this.layoutContactActions = layoutContactActions;
    this.llCallHistory = llCallHistory;
    this.llContent = llContent;
    this.llCreateReminder = llCreateReminder;
    this.llMessage = llMessage;
    this.llMessageTab = llMessageTab;
    this.llMore = llMore;
    this.llMoreTab = llMoreTab;
    this.llReminder = llReminder;
    this.llReminderList = llReminderList;
    this.llTabCallHistory = llTabCallHistory;
    this.llTabMessage = llTabMessage;
    this.llTabMore = llTabMore;
    this.llTabReminder = llTabReminder;
    this.loaderView = loaderView;
    this.messageIcon = messageIcon;
    this.moreIcon = moreIcon;
    this.nativeAdBigContainer = nativeAdBigContainer;
    this.reminderIcon = reminderIcon;
    this.reminderTab = reminderTab;
    this.reply1 = reply1;
    this.reply2 = reply2;
    this.reply3 = reply3;
    this.reply4 = reply4;
    this.rvCallHistory = rvCallHistory;
    this.rvColors = rvColors;
    this.rvReminders = rvReminders;
    this.sendIcon1 = sendIcon1;
    this.sendIcon2 = sendIcon2;
    this.sendLabel1 = sendLabel1;
    this.sendLabel2 = sendLabel2;
    this.txtBlock = txtBlock;
    this.txtCall = txtCall;
    this.txtCallInfo = txtCallInfo;
    this.txtCallStatus = txtCallStatus;
    this.txtCancelReminder = txtCancelReminder;
    this.txtContactName = txtContactName;
    this.txtCreateNewReminder = txtCreateNewReminder;
    this.txtDuration = txtDuration;
    this.txtIcon = txtIcon;
    this.txtLastCallDate = txtLastCallDate;
    this.txtLastCallName = txtLastCallName;
    this.txtLastCallNumber = txtLastCallNumber;
    this.txtLastCallTime = txtLastCallTime;
    this.txtMessage1 = txtMessage1;
    this.txtMessage3 = txtMessage3;
    this.txtMinutesCalled = txtMinutesCalled;
    this.txtName = txtName;
    this.txtReply1 = txtReply1;
    this.txtReply2 = txtReply2;
    this.txtReply3 = txtReply3;
    this.txtReply4 = txtReply4;
    this.txtSaveReminder = txtSaveReminder;
    this.txtText = txtText;
    this.txtWhatsapp = txtWhatsapp;
    this.root = rootView;
  }

  /**
   * Satisfies ViewBinding; the result is the same object as the root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so its layout attributes
   * have no effect until it is added to a container.
   */
  @NonNull
  public static ActivityCallEnd24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallEnd24Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so here the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_call_end24, parent, false);
    if (attachToParent) {
      // The root is attached here, after inflation, with those params already set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityCallEnd24Binding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. When a lookup fails, the labelled break leaves it
    // at that id for the error below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById checks the descendants of rootView, not rootView itself,
      // and the result is cast to the local's declared type. A view whose class no longer matches
      // throws ClassCastException here rather than the missing-view error.
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      // The ad containers are required like any other view, so a layout without bannerAdContainer
      // fails right after actionIcon.
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.imgBlocked; // the block card's icon and label, under the names the block action writes
      ImageView blockIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockIcon == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      TextView blockLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.blockTab;
      LinearLayout blockTab = ViewBindings.findChildViewById(rootView, id);
      if (blockTab == null) {
        break missingId;
      }

      id = R.id.borderCallHistory;
      // Assigned to a plain View, so only the presence of the border ids is checked, not their
      // class.
      View borderCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (borderCallHistory == null) {
        break missingId;
      }

      id = R.id.borderMessage;
      View borderMessage = ViewBindings.findChildViewById(rootView, id);
      if (borderMessage == null) {
        break missingId;
      }

      id = R.id.borderMore;
      View borderMore = ViewBindings.findChildViewById(rootView, id);
      if (borderMore == null) {
        break missingId;
      }

      id = R.id.borderReminder;
      View borderReminder = ViewBindings.findChildViewById(rootView, id);
      if (borderReminder == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSms;
      // Typed as LinearLayout, so a btnSms, btnViewContact or btnWhatsApp turned into a Button in
      // the layout fails the cast.
      LinearLayout btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnViewContact;
      LinearLayout btnViewContact = ViewBindings.findChildViewById(rootView, id);
      if (btnViewContact == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      LinearLayout btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.callHistoryIcon;
      ImageView callHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryIcon == null) {
        break missingId;
      }

      id = R.id.callHistoryTab;
      LinearLayout callHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryTab == null) {
        break missingId;
      }

      id = R.id.cardAddNewContact;
      // The seven card lookups run together. Cards are cast to MaterialCardView, so a plain
      // CardView in the layout fails here.
      MaterialCardView cardAddNewContact = ViewBindings.findChildViewById(rootView, id);
      if (cardAddNewContact == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      MaterialCardView cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.cardEditContact;
      MaterialCardView cardEditContact = ViewBindings.findChildViewById(rootView, id);
      if (cardEditContact == null) {
        break missingId;
      }

      id = R.id.cardLastCall;
      MaterialCardView cardLastCall = ViewBindings.findChildViewById(rootView, id);
      if (cardLastCall == null) {
        break missingId;
      }

      id = R.id.cardSummary;
      MaterialCardView cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      id = R.id.cardText;
      MaterialCardView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cardWa;
      MaterialCardView cardWa = ViewBindings.findChildViewById(rootView, id);
      if (cardWa == null) {
        break missingId;
      }

      id = R.id.colorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.etMessage;
      // etMessage, etRemindMe and later inputEditText are cast to EditText. An
      // AutoCompleteTextView or TextInputEditText in the layout still passes, since both extend
      // EditText.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etRemindMe;
      EditText etRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (etRemindMe == null) {
        break missingId;
      }

      id = R.id.homeTab;
      LinearLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.imgBlocked;
      // The second lookup of R.id.imgBlocked; it returns the same view as the blockIcon lookup
      // near the top.
      ImageView imgBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imgBlocked == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgCallHistory;
      // callHistoryIcon, imgCallHistory and imgHistory are three separate ids, each bound to its
      // own field rather than aliased.
      ImageView imgCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgCallHistory == null) {
        break missingId;
      }

      id = R.id.imgCallType;
      ImageView imgCallType = ViewBindings.findChildViewById(rootView, id);
      if (imgCallType == null) {
        break missingId;
      }

      id = R.id.imgCheck1;
      // Only the check icons numbered 1 and 3 are looked up; this binding has no imgCheck2.
      ImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.imgCheck3;
      ImageView imgCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck3 == null) {
        break missingId;
      }

      id = R.id.imgCheckReply1;
      // The four reply sets are checked group by group: all imgCheckReply views first, then
      // imgSendMessage, then the reply rows, then txtReply. So a layout missing reply 4 entirely
      // is reported as imgCheckReply4.
      ImageView imgCheckReply1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckReply1 == null) {
        break missingId;
      }

      id = R.id.imgCheckReply2;
      ImageView imgCheckReply2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckReply2 == null) {
        break missingId;
      }

      id = R.id.imgCheckReply3;
      ImageView imgCheckReply3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckReply3 == null) {
        break missingId;
      }

      id = R.id.imgCheckReply4;
      ImageView imgCheckReply4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckReply4 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgReminder;
      ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
        break missingId;
      }

      // Note the capital E: R.id.imgSendMEssage is a different id from imgSendMessage1 to 4 that
      // follow, so renaming the field also means renaming the layout id.
      id = R.id.imgSendMEssage;
      ImageView imgSendMEssage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMEssage == null) {
        break missingId;
      }

      id = R.id.imgSendMessage1;
      ImageView imgSendMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage1 == null) {
        break missingId;
      }

      id = R.id.imgSendMessage2;
      ImageView imgSendMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage2 == null) {
        break missingId;
      }

      id = R.id.imgSendMessage3;
      ImageView imgSendMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage3 == null) {
        break missingId;
      }

      id = R.id.imgSendMessage4;
      ImageView imgSendMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage4 == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.layoutContactActions;
      LinearLayout layoutContactActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactActions == null) {
        break missingId;
      }

      id = R.id.llCallHistory;
      LinearLayout llCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistory == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCreateReminder;
      LinearLayout llCreateReminder = ViewBindings.findChildViewById(rootView, id);
      if (llCreateReminder == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMessageTab;
      LinearLayout llMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTab == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llMoreTab;
      LinearLayout llMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTab == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.llReminderList;
      LinearLayout llReminderList = ViewBindings.findChildViewById(rootView, id);
      if (llReminderList == null) {
        break missingId;
      }

      id = R.id.llTabCallHistory;
      LinearLayout llTabCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTabCallHistory == null) {
        break missingId;
      }

      id = R.id.llTabMessage;
      LinearLayout llTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTabMessage == null) {
        break missingId;
      }

      id = R.id.llTabMore;
      LinearLayout llTabMore = ViewBindings.findChildViewById(rootView, id);
      if (llTabMore == null) {
        break missingId;
      }

      id = R.id.llTabReminder;
      LinearLayout llTabReminder = ViewBindings.findChildViewById(rootView, id);
      if (llTabReminder == null) {
        break missingId;
      }

      id = R.id.loaderView;
      ProgressBar loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdBigContainer;
      FrameLayout nativeAdBigContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBigContainer == null) {
        break missingId;
      }

      id = R.id.reminderIcon;
      ImageView reminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = R.id.reminderTab;
      LinearLayout reminderTab = ViewBindings.findChildViewById(rootView, id);
      if (reminderTab == null) {
        break missingId;
      }

      id = R.id.reply1;
      LinearLayout reply1 = ViewBindings.findChildViewById(rootView, id);
      if (reply1 == null) {
        break missingId;
      }

      id = R.id.reply2;
      LinearLayout reply2 = ViewBindings.findChildViewById(rootView, id);
      if (reply2 == null) {
        break missingId;
      }

      id = R.id.reply3;
      LinearLayout reply3 = ViewBindings.findChildViewById(rootView, id);
      if (reply3 == null) {
        break missingId;
      }

      id = R.id.reply4;
      LinearLayout reply4 = ViewBindings.findChildViewById(rootView, id);
      if (reply4 == null) {
        break missingId;
      }

      id = R.id.rvCallHistory;
      // Three RecyclerView lookups in a row. A layout that wraps one of them in another view still
      // passes, since the search reaches any depth below the root.
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.rvReminders;
      RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvReminders == null) {
        break missingId;
      }

      id = R.id.sendIcon1;
      ImageView sendIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon1 == null) {
        break missingId;
      }

      id = R.id.sendIcon2;
      ImageView sendIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon2 == null) {
        break missingId;
      }

      id = R.id.sendLabel1;
      TextView sendLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (sendLabel1 == null) {
        break missingId;
      }

      id = R.id.sendLabel2;
      TextView sendLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (sendLabel2 == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      // The same id as the blockLabel lookup near the top, so txtBlock and blockLabel are one
      // TextView.
      TextView txtBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtBlock == null) {
        break missingId;
      }

      id = R.id.txtCall;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txtCallInfo;
      TextView txtCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCallInfo == null) {
        break missingId;
      }

      id = R.id.txtCallStatus;
      TextView txtCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCallStatus == null) {
        break missingId;
      }

      id = R.id.txtCancelReminder;
      TextView txtCancelReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelReminder == null) {
        break missingId;
      }

      // txtContactName and txtName are separate ids and views, unlike blockLabel and txtBlock.
      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtCreateNewReminder;
      TextView txtCreateNewReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNewReminder == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtIcon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txtLastCallDate;
      TextView txtLastCallDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastCallDate == null) {
        break missingId;
      }

      id = R.id.txtLastCallName;
      TextView txtLastCallName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastCallName == null) {
        break missingId;
      }

      id = R.id.txtLastCallNumber;
      TextView txtLastCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLastCallNumber == null) {
        break missingId;
      }

      id = R.id.txtLastCallTime;
      TextView txtLastCallTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastCallTime == null) {
        break missingId;
      }

      id = R.id.txtMessage1;
      TextView txtMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage1 == null) {
        break missingId;
      }

      id = R.id.txtMessage3;
      TextView txtMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage3 == null) {
        break missingId;
      }

      id = R.id.txtMinutesCalled;
      TextView txtMinutesCalled = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutesCalled == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReply1;
      // txtReply1 to txtReply4 are the last of the four numbered sets to be checked.
      TextView txtReply1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReply1 == null) {
        break missingId;
      }

      id = R.id.txtReply2;
      TextView txtReply2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReply2 == null) {
        break missingId;
      }

      id = R.id.txtReply3;
      TextView txtReply3 = ViewBindings.findChildViewById(rootView, id);
      if (txtReply3 == null) {
        break missingId;
      }

      id = R.id.txtReply4;
      TextView txtReply4 = ViewBindings.findChildViewById(rootView, id);
      if (txtReply4 == null) {
        break missingId;
      }

      id = R.id.txtSaveReminder;
      TextView txtSaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveReminder == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      // The last lookup. If only txtWhatsapp is missing, every view before it was found and the
      // message names txtWhatsapp.
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // Reached only when all 105 lookups succeed. The root is cast only here, so a layout whose
      // top element is not a LinearLayout fails with ClassCastException after every child was
      // found.
      return new ActivityCallEnd24Binding((LinearLayout) rootView, actionIcon, bannerAdContainer, blockIcon, blockLabel, blockTab, borderCallHistory, borderMessage, borderMore, borderReminder, bottomLayout, btnSms, btnViewContact, btnWhatsApp, callHistoryIcon, callHistoryTab, cardAddNewContact, cardBlock, cardEditContact, cardLastCall, cardSummary, cardText, cardWa, colorList, etMessage, etRemindMe, homeTab, imgBlocked, imgCall, imgCallHistory, imgCallType, imgCheck1, imgCheck3, imgCheckReply1, imgCheckReply2, imgCheckReply3, imgCheckReply4, imgClose, imgContact, imgHistory, imgMessage, imgMore, imgPhoto, imgReminder, imgSendMEssage, imgSendMessage1, imgSendMessage2, imgSendMessage3, imgSendMessage4, inputEditText, keyboardLayout, layoutContactActions, llCallHistory, llContent, llCreateReminder, llMessage, llMessageTab, llMore, llMoreTab, llReminder, llReminderList, llTabCallHistory, llTabMessage, llTabMore, llTabReminder, loaderView, messageIcon, moreIcon, nativeAdBigContainer, reminderIcon, reminderTab, reply1, reply2, reply3, reply4, rvCallHistory, rvColors, rvReminders, sendIcon1, sendIcon2, sendLabel1, sendLabel2, txtBlock, txtCall, txtCallInfo, txtCallStatus, txtCancelReminder, txtContactName, txtCreateNewReminder, txtDuration, txtIcon, txtLastCallDate, txtLastCallName, txtLastCallNumber, txtLastCallTime, txtMessage1, txtMessage3, txtMinutesCalled, txtName, txtReply1, txtReply2, txtReply3, txtReply4, txtSaveReminder, txtText, txtWhatsapp);
    }
    // getResourceName gives the full package:id/name form, so the message names the first missing
    // view; for example, it ends in ":id/loaderView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
