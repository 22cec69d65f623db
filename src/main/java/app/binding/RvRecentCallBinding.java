/*
 * Gives typed access to the seventeen child views of a recent-call list row whose root is a card.
 * Both inflate overloads inflate the row layout and hand its root to bind. bind resolves each
 * child by id, in alphabetical field order, and passes them all to the constructor. The first
 * absent id aborts with an exception that names it. root is set as a second name for rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.rv_recent_call: its root and the views the callers use.
 */
public final class RvRecentCallBinding implements ViewBinding {
  /**
   * The row's root card, cast in bind. getRoot returns it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardAddContact;

  @NonNull
  public final MaterialCardView cardCall;

  @NonNull
  public final MaterialCardView cardDelete;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final MaterialCardView cardMessage;

  /**
   * Typed as MaterialCardView here, while RvCallHistoryBinding types its own cardSelection as
   * CardView. Each binding follows the view class used in its own layout.
   */
  @NonNull
  public final MaterialCardView cardSelection;

  @NonNull
  public final ImageView imgCalltype;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSim;

  /**
   * Typed as a plain View, so no particular widget class is required at this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMoreOption;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtNameOrNumber;

  @NonNull
  public final TextView txtTime;

  /**
   * Same object as rootView, assigned in the constructor.
   */
  public final MaterialCardView root;

  /**
   * Stores the seventeen children and the root exactly as given, with no validation, then aliases
   * root to rootView. Only bind ensures that none of them is null.
   */
  public RvRecentCallBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardAddContact, @NonNull MaterialCardView cardCall, @NonNull MaterialCardView cardDelete, @NonNull MaterialCardView cardInfo, @NonNull MaterialCardView cardMessage, @NonNull MaterialCardView cardSelection, @NonNull ImageView imgCalltype, @NonNull ImageView imgInfo, @NonNull ImageView imgSim, @NonNull View lineView, @NonNull LinearLayout llMain, @NonNull LinearLayout llMoreOption, @NonNull TextView txtDate, @NonNull TextView txtDuration, @NonNull TextView txtMobile, @NonNull TextView txtNameOrNumber, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardAddContact = cardAddContact;
    this.cardCall = cardCall;
    this.cardDelete = cardDelete;
    this.cardInfo = cardInfo;
    this.cardMessage = cardMessage;
    this.cardSelection = cardSelection;
    this.imgCalltype = imgCalltype;
    this.imgInfo = imgInfo;
    this.imgSim = imgSim;
    this.lineView = lineView;
    this.llMain = llMain;
    this.llMoreOption = llMoreOption;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
    this.txtMobile = txtMobile;
    this.txtNameOrNumber = txtNameOrNumber;
    this.txtTime = txtTime;
    this.root = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRecentCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the returned card has no parent layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRecentCallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Keeps attaching out of the inflater, so the returned view is the card rather than the
    // parent. The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.rv_recent_call, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static RvRecentCallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first missing one breaks out with id still holding its
    // id. For example, if both txtDate and txtTime are absent, the break happens at txtDate, so
    // only txtDate is named, and txtTime is never searched.
    missingId: {
      id = R.id.cardAddContact;
      MaterialCardView cardAddContact = ViewBindings.findChildViewById(rootView, id);
      if (cardAddContact == null) {
        break missingId;
      }

      id = R.id.cardCall;
      MaterialCardView cardCall = ViewBindings.findChildViewById(rootView, id);
      if (cardCall == null) {
        break missingId;
      }

      id = R.id.cardDelete;
      MaterialCardView cardDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardDelete == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      MaterialCardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardMessage;
      MaterialCardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      // Any ClassCastException from a wrong widget type surfaces at the assignment, not as a
      // missing-view error, because the lookup itself succeeded.
      id = R.id.cardSelection;
      MaterialCardView cardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.imgCalltype;
      ImageView imgCalltype = ViewBindings.findChildViewById(rootView, id);
      if (imgCalltype == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgSim;
      ImageView imgSim = ViewBindings.findChildViewById(rootView, id);
      if (imgSim == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMoreOption;
      LinearLayout llMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOption == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtNameOrNumber;
      TextView txtNameOrNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrNumber == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root must be a MaterialCardView, or
      // the cast throws ClassCastException.
      return new RvRecentCallBinding((MaterialCardView) rootView, cardAddContact, cardCall, cardDelete, cardInfo, cardMessage, cardSelection, imgCalltype, imgInfo, imgSim, lineView, llMain, llMoreOption, txtDate, txtDuration, txtMobile, txtNameOrNumber, txtTime);
    }
    // Resolves the failing id to its package:type/entry name, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
