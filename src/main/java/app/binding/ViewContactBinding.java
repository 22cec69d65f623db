/*
 * Wraps the inflated contact-detail layout in one object that holds a typed reference to each of
 * its named views, so callers read fields instead of searching the view tree. inflate builds the
 * tree from R.layout.activity_view_contact, attaches it to a parent if asked, and passes it to
 * bind. bind looks up every id under the root and either builds the binding or throws, naming the
 * first id it could not find. The constructor only stores what bind passes in, in the order of its
 * parameter list. Every field is final, so a binding never changes after it is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_view_contact: its root and the views the callers use.
 */
public final class ViewContactBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so a root of any other
   * class fails there with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The border* TextViews, like every field below, are found with findChildViewById under the
   * root. None is null once bind returns, because bind throws before construction when any lookup
   * fails.
   */
  @NonNull
  public final TextView borderAddress;

  @NonNull
  public final TextView borderEvent;

  @NonNull
  public final TextView borderMail;

  @NonNull
  public final TextView borderRelation;

  @NonNull
  public final TextView borderWebsite;

  @NonNull
  public final TextView borderWork;

  /**
   * cardCall through cardWa are MaterialCardViews. The lookup result is cast to the declared type
   * where it is assigned in bind, so a view under one of these ids whose class differs throws
   * ClassCastException there rather than breaking out.
   */
  @NonNull
  public final MaterialCardView cardCall;

  @NonNull
  public final MaterialCardView cardCall2;

  @NonNull
  public final MaterialCardView cardText;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final MaterialCardView cardWa;

  /**
   * Plain ImageViews. imgPhoto sits among them but has the narrower ShapeableImageView type.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgKeypad;

  /**
   * bind casts this lookup to ShapeableImageView, so the layout must declare that class or a
   * subclass for this id.
   */
  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final ImageView imgVideoCall;

  /**
   * The ll* fields up to llWork are LinearLayouts, except llWa and llWhatsapp. This class fixes
   * only their ids and types.
   */
  @NonNull
  public final LinearLayout llAddContact;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llRelation;

  /**
   * Despite the ll prefix it shares with the LinearLayout rows, llWa is a MaterialCardView. Code
   * that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final MaterialCardView llWa;

  @NonNull
  public final LinearLayout llWebsite;

  /**
   * Like llWa, this is a MaterialCardView, not a LinearLayout.
   */
  @NonNull
  public final MaterialCardView llWhatsapp;

  @NonNull
  public final LinearLayout llWork;

  /**
   * Typed as plain View, so any view class is accepted for this id. Callers must cast it
   * themselves before using container methods.
   */
  @NonNull
  public final View nativeAdContainer;

  /**
   * The rv* RecyclerViews get no adapter or layout manager from this class; whoever holds the
   * binding supplies both.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvEmails;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final RecyclerView rvRelations;

  @NonNull
  public final RecyclerView rvWaContacts;

  @NonNull
  public final RecyclerView rvWebsites;

  /**
   * The txt* TextViews run down to txtWorkInfo. This class writes nothing to any view, so each
   * shows whatever the layout sets until a caller changes it.
   */
  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtCallHistory;

  @NonNull
  public final TextView txtContactInfo;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final TextView txtKeypad;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtVideoCall;

  @NonNull
  public final TextView txtWa;

  @NonNull
  public final TextView txtWorkInfo;

  public final LinearLayout root;

  /**
   * Stores each argument unchanged and checks nothing, so the non-null promise rests on callers
   * coming through bind. The arguments are positional and many share a type, so swapping two
   * TextViews compiles and quietly mislabels the fields.
   */
  public ViewContactBinding(@NonNull LinearLayout rootView, @NonNull TextView borderAddress, @NonNull TextView borderEvent, @NonNull TextView borderMail, @NonNull TextView borderRelation, @NonNull TextView borderWebsite, @NonNull TextView borderWork, @NonNull MaterialCardView cardCall, @NonNull MaterialCardView cardCall2, @NonNull MaterialCardView cardText, @NonNull MaterialCardView cardVideo, @NonNull MaterialCardView cardWa, @NonNull ImageView imgBack, @NonNull ImageView imgKeypad, @NonNull ShapeableImageView imgPhoto, @NonNull ImageView imgSettings, @NonNull ImageView imgStar, @NonNull ImageView imgText, @NonNull ImageView imgVideoCall, @NonNull LinearLayout llAddContact, @NonNull LinearLayout llAddress, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull LinearLayout llEvent, @NonNull LinearLayout llFavorite, @NonNull LinearLayout llMail, @NonNull LinearLayout llMore, @NonNull LinearLayout llNotes, @NonNull LinearLayout llRelation, @NonNull MaterialCardView llWa, @NonNull LinearLayout llWebsite, @NonNull MaterialCardView llWhatsapp, @NonNull LinearLayout llWork, @NonNull View nativeAdContainer, @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvEmails, @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvNumbers, @NonNull RecyclerView rvRelations, @NonNull RecyclerView rvWaContacts, @NonNull RecyclerView rvWebsites, @NonNull TextView txtCall, @NonNull TextView txtCallHistory, @NonNull TextView txtContactInfo, @NonNull TextView txtContactNumber, @NonNull TextView txtDisplayName, @NonNull TextView txtFavorite, @NonNull TextView txtIcon, @NonNull TextView txtKeypad, @NonNull TextView txtNotes, @NonNull TextView txtRecent, @NonNull TextView txtSettings, @NonNull TextView txtText, @NonNull TextView txtVideoCall, @NonNull TextView txtWa, @NonNull TextView txtWorkInfo) {
    this.rootView = rootView;
    this.borderAddress = borderAddress;
    this.borderEvent = borderEvent;
    this.borderMail = borderMail;
    this.borderRelation = borderRelation;
    this.borderWebsite = borderWebsite;
    this.borderWork = borderWork;
    this.cardCall = cardCall;
    this.cardCall2 = cardCall2;
    this.cardText = cardText;
    this.cardVideo = cardVideo;
    this.cardWa = cardWa;
    this.imgBack = imgBack;
    this.imgKeypad = imgKeypad;
    this.imgPhoto = imgPhoto;
    this.imgSettings = imgSettings;
    this.imgStar = imgStar;
    this.imgText = imgText;
    this.imgVideoCall = imgVideoCall;
    this.llAddContact = llAddContact;
    this.llAddress = llAddress;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llEvent = llEvent;
    this.llFavorite = llFavorite;
    this.llMail = llMail;
    this.llMore = llMore;
    this.llNotes = llNotes;
    this.llRelation = llRelation;
    this.llWa = llWa;
    this.llWebsite = llWebsite;
    this.llWhatsapp = llWhatsapp;
    this.llWork = llWork;
    this.nativeAdContainer = nativeAdContainer;
    this.rvAddress = rvAddress;
    this.rvEmails = rvEmails;
    this.rvEvents = rvEvents;
    this.rvNumbers = rvNumbers;
    this.rvRelations = rvRelations;
    this.rvWaContacts = rvWaContacts;
    this.rvWebsites = rvWebsites;
    this.txtCall = txtCall;
    this.txtCallHistory = txtCallHistory;
    this.txtContactInfo = txtContactInfo;
    this.txtContactNumber = txtContactNumber;
    this.txtDisplayName = txtDisplayName;
    this.txtFavorite = txtFavorite;
    this.txtIcon = txtIcon;
    this.txtKeypad = txtKeypad;
    this.txtNotes = txtNotes;
    this.txtRecent = txtRecent;
    this.txtSettings = txtSettings;
    this.txtText = txtText;
    this.txtVideoCall = txtVideoCall;
    this.txtWa = txtWa;
    this.txtWorkInfo = txtWorkInfo;
    this.root = rootView;
  }

  /**
   * Meets ViewBinding with the covariant LinearLayout return type, so callers get the concrete
   * class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The short form inflates with no parent and no attach, so the root's layout_ attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and never the
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_view_contact, parent, false);
    // The root is added only after inflation has finished. Any layout params the inflater took
    // from parent stay on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the view already attached
    // to parent.
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the failed id, and that is how
    // the exception below names the right view.
    int id;
    // Each lookup breaks out of this labelled block on null. Only passing every check reaches the
    // return, so the code after the block runs only on failure.
    missingId: {
      // Lookups follow the constructor's parameter order. If borderAddress and txtWorkInfo were
      // both missing, the message would name borderAddress, because it is checked first.
      id = R.id.borderAddress;
      TextView borderAddress = ViewBindings.findChildViewById(rootView, id);
      if (borderAddress == null) {
        break missingId;
      }

      id = R.id.borderEvent;
      TextView borderEvent = ViewBindings.findChildViewById(rootView, id);
      if (borderEvent == null) {
        break missingId;
      }

      id = R.id.borderMail;
      TextView borderMail = ViewBindings.findChildViewById(rootView, id);
      if (borderMail == null) {
        break missingId;
      }

      id = R.id.borderRelation;
      TextView borderRelation = ViewBindings.findChildViewById(rootView, id);
      if (borderRelation == null) {
        break missingId;
      }

      id = R.id.borderWebsite;
      TextView borderWebsite = ViewBindings.findChildViewById(rootView, id);
      if (borderWebsite == null) {
        break missingId;
      }

      id = R.id.borderWork;
      TextView borderWork = ViewBindings.findChildViewById(rootView, id);
      if (borderWork == null) {
        break missingId;
      }

      id = R.id.cardCall;
      MaterialCardView cardCall = ViewBindings.findChildViewById(rootView, id);
      if (cardCall == null) {
        break missingId;
      }

      id = R.id.cardCall2;
      MaterialCardView cardCall2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCall2 == null) {
        break missingId;
      }

      id = R.id.cardText;
      MaterialCardView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.cardWa;
      MaterialCardView cardWa = ViewBindings.findChildViewById(rootView, id);
      if (cardWa == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgKeypad;
      ImageView imgKeypad = ViewBindings.findChildViewById(rootView, id);
      if (imgKeypad == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ShapeableImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      // The resource id is img_text while the field is imgText. Renaming either side must keep
      // this pairing.
      id = R.id.img_text;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // Same split here: the id is img_video_call and the field is imgVideoCall.
      id = R.id.img_video_call;
      ImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
        break missingId;
      }

      id = R.id.llAddContact;
      LinearLayout llAddContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddContact == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llEvent;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llMail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llRelation;
      LinearLayout llRelation = ViewBindings.findChildViewById(rootView, id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.llWa;
      MaterialCardView llWa = ViewBindings.findChildViewById(rootView, id);
      if (llWa == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      MaterialCardView llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.llWork;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      // Typed as View, so this check only tests that the id exists, not what class its view has.
      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rvEmails;
      RecyclerView rvEmails = ViewBindings.findChildViewById(rootView, id);
      if (rvEmails == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.rvRelations;
      RecyclerView rvRelations = ViewBindings.findChildViewById(rootView, id);
      if (rvRelations == null) {
        break missingId;
      }

      id = R.id.rvWaContacts;
      RecyclerView rvWaContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvWaContacts == null) {
        break missingId;
      }

      id = R.id.rvWebsites;
      RecyclerView rvWebsites = ViewBindings.findChildViewById(rootView, id);
      if (rvWebsites == null) {
        break missingId;
      }

      id = R.id.txtCall;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txtCallHistory;
      TextView txtCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtCallHistory == null) {
        break missingId;
      }

      id = R.id.txtContactInfo;
      TextView txtContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactInfo == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtFavorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txtIcon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txtKeypad;
      TextView txtKeypad = ViewBindings.findChildViewById(rootView, id);
      if (txtKeypad == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtRecent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtVideoCall;
      TextView txtVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCall == null) {
        break missingId;
      }

      id = R.id.txtWa;
      TextView txtWa = ViewBindings.findChildViewById(rootView, id);
      if (txtWa == null) {
        break missingId;
      }

      id = R.id.txtWorkInfo;
      TextView txtWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkInfo == null) {
        break missingId;
      }

      // Reached only when all 56 lookups succeed. The root is cast to LinearLayout only now, so a
      // root of another class fails here even when every child exists.
      return new ViewContactBinding((LinearLayout) rootView, borderAddress, borderEvent, borderMail, borderRelation, borderWebsite, borderWork, cardCall, cardCall2, cardText, cardVideo, cardWa, imgBack, imgKeypad, imgPhoto, imgSettings, imgStar, imgText, imgVideoCall, llAddContact, llAddress, llDelete, llEdit, llEvent, llFavorite, llMail, llMore, llNotes, llRelation, llWa, llWebsite, llWhatsapp, llWork, nativeAdContainer, rvAddress, rvEmails, rvEvents, rvNumbers, rvRelations, rvWaContacts, rvWebsites, txtCall, txtCallHistory, txtContactInfo, txtContactNumber, txtDisplayName, txtFavorite, txtIcon, txtKeypad, txtNotes, txtRecent, txtSettings, txtText, txtVideoCall, txtWa, txtWorkInfo);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. An id
    // these resources do not know would make it throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the view's name, not an inflation error,
    // whenever the layout and this class disagree on an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
