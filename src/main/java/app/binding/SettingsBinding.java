/*
 * Gives typed access to the views of the settings fragment layout: fifteen option cards, a
 * recycler view, a switch, and two text views, all under a FrameLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the nineteen children by id in a
 * fixed order and builds the binding through the constructor. The first missing id stops the
 * process with an exception naming it, so a binding from bind never holds null views. root is an
 * extra name for rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.fragment_settings: its root and the views the callers use.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The layout's FrameLayout root, as cast in bind. getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardCallButtonStyle;

  @NonNull
  public final MaterialCardView cardDialpadTone;

  @NonNull
  public final MaterialCardView cardDisplayOption;

  @NonNull
  public final MaterialCardView cardEmergency;

  @NonNull
  public final MaterialCardView cardImportExport;

  @NonNull
  public final MaterialCardView cardPrivacy;

  @NonNull
  public final MaterialCardView cardQuickResponse;

  @NonNull
  public final MaterialCardView cardRate;

  @NonNull
  public final MaterialCardView cardRingtone;

  @NonNull
  public final MaterialCardView cardShare;

  /**
   * Field and id share this spelling, so renaming one requires renaming the other, along with
   * every caller.
   */
  @NonNull
  public final MaterialCardView cardSimPrefrences;

  @NonNull
  public final MaterialCardView cardSoundAndVibration;

  @NonNull
  public final MaterialCardView cardSpeedDial;

  @NonNull
  public final MaterialCardView cardSubscription;

  @NonNull
  public final MaterialCardView cardWallpapers;

  /**
   * The layout's list, resolved like the cards. A missing id fails bind just as a missing card
   * does.
   */
  @NonNull
  public final RecyclerView rvSettings;

  /**
   * Uses the framework android.widget.Switch, so the view at this id must be that class or a
   * subclass. Otherwise the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final Switch swDialpadTone;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSubscription;

  /**
   * The same FrameLayout as rootView, assigned in the constructor.
   */
  public final FrameLayout root;

  /**
   * Copies every argument to its field, with no checks, so direct callers must pass real views.
   * The last assignment aliases root to rootView.
   */
  public SettingsBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardCallButtonStyle, @NonNull MaterialCardView cardDialpadTone, @NonNull MaterialCardView cardDisplayOption, @NonNull MaterialCardView cardEmergency, @NonNull MaterialCardView cardImportExport, @NonNull MaterialCardView cardPrivacy, @NonNull MaterialCardView cardQuickResponse, @NonNull MaterialCardView cardRate, @NonNull MaterialCardView cardRingtone, @NonNull MaterialCardView cardShare, @NonNull MaterialCardView cardSimPrefrences, @NonNull MaterialCardView cardSoundAndVibration, @NonNull MaterialCardView cardSpeedDial, @NonNull MaterialCardView cardSubscription, @NonNull MaterialCardView cardWallpapers, @NonNull RecyclerView rvSettings, @NonNull Switch swDialpadTone, @NonNull TextView txtHeading, @NonNull TextView txtSubscription) {
    this.rootView = rootView;
    this.cardCallButtonStyle = cardCallButtonStyle;
    this.cardDialpadTone = cardDialpadTone;
    this.cardDisplayOption = cardDisplayOption;
    this.cardEmergency = cardEmergency;
    this.cardImportExport = cardImportExport;
    this.cardPrivacy = cardPrivacy;
    this.cardQuickResponse = cardQuickResponse;
    this.cardRate = cardRate;
    this.cardRingtone = cardRingtone;
    this.cardShare = cardShare;
    this.cardSimPrefrences = cardSimPrefrences;
    this.cardSoundAndVibration = cardSoundAndVibration;
    this.cardSpeedDial = cardSpeedDial;
    this.cardSubscription = cardSubscription;
    this.cardWallpapers = cardWallpapers;
    this.rvSettings = rvSettings;
    this.swDialpadTone = swDialpadTone;
    this.txtHeading = txtHeading;
    this.txtSubscription = txtSubscription;
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false, because attaching in the inflater would return the parent, and bind
    // must receive the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id left at that view's id, which skips the
    // return below. For example, if cardRate is absent while cardRingtone and the later ones
    // exist, the break leaves id equal to R.id.cardRate, and none of the later lookups run.
    missingId: {
      id = R.id.cardCallButtonStyle;
      MaterialCardView cardCallButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (cardCallButtonStyle == null) {
        break missingId;
      }

      id = R.id.cardDialpadTone;
      MaterialCardView cardDialpadTone = ViewBindings.findChildViewById(rootView, id);
      if (cardDialpadTone == null) {
        break missingId;
      }

      id = R.id.cardDisplayOption;
      MaterialCardView cardDisplayOption = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayOption == null) {
        break missingId;
      }

      id = R.id.cardEmergency;
      MaterialCardView cardEmergency = ViewBindings.findChildViewById(rootView, id);
      if (cardEmergency == null) {
        break missingId;
      }

      id = R.id.cardImportExport;
      MaterialCardView cardImportExport = ViewBindings.findChildViewById(rootView, id);
      if (cardImportExport == null) {
        break missingId;
      }

      id = R.id.cardPrivacy;
      MaterialCardView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = R.id.cardQuickResponse;
      MaterialCardView cardQuickResponse = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickResponse == null) {
        break missingId;
      }

      id = R.id.cardRate;
      MaterialCardView cardRate = ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      id = R.id.cardRingtone;
      MaterialCardView cardRingtone = ViewBindings.findChildViewById(rootView, id);
      if (cardRingtone == null) {
        break missingId;
      }

      id = R.id.cardShare;
      MaterialCardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardSimPrefrences;
      MaterialCardView cardSimPrefrences = ViewBindings.findChildViewById(rootView, id);
      if (cardSimPrefrences == null) {
        break missingId;
      }

      id = R.id.cardSoundAndVibration;
      MaterialCardView cardSoundAndVibration = ViewBindings.findChildViewById(rootView, id);
      if (cardSoundAndVibration == null) {
        break missingId;
      }

      id = R.id.cardSpeedDial;
      MaterialCardView cardSpeedDial = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeedDial == null) {
        break missingId;
      }

      id = R.id.cardSubscription;
      MaterialCardView cardSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscription == null) {
        break missingId;
      }

      id = R.id.cardWallpapers;
      MaterialCardView cardWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (cardWallpapers == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      // Like every lookup here, this searches the hierarchy under rootView by id. It does not
      // depend on where the view sits in the layout.
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.swDialpadTone;
      // A missing switch and a wrong-class switch fail differently. The first breaks to the named
      // exception, and the second throws ClassCastException on this line.
      Switch swDialpadTone = ViewBindings.findChildViewById(rootView, id);
      if (swDialpadTone == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtSubscription;
      TextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new SettingsBinding((FrameLayout) rootView, cardCallButtonStyle, cardDialpadTone, cardDisplayOption, cardEmergency, cardImportExport, cardPrivacy, cardQuickResponse, cardRate, cardRingtone, cardShare, cardSimPrefrences, cardSoundAndVibration, cardSpeedDial, cardSubscription, cardWallpapers, rvSettings, swDialpadTone, txtHeading, txtSubscription);
    }
    // Maps the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
