/*
 * Shows one contact in detail and hosts every action started from it. onCreate, or onNewIntent on
 * reuse, reads the contact id and name from the intent and loads contact through the
 * ContactViewModel. Only when that load returns a contact is the screen built: initViews creates
 * the number and WhatsApp adapters and calls populateContact, which fills each section and hides
 * the empty ones, and then setClickListeners wires the buttons by integer code. The permission
 * handlers in this package read contact, contactId and the two launchers from here. Activity
 * results, including the ringtone request, come back through onActivityResult.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.adapters.ContactDetailsAdapter2;
import app.adapters.ContactLongClickListener;
import app.adapters.NumberListAdapter;
import app.adapters.WaOptionsAdapter;
import ads2.AdManager;
import app.binding.ViewContactBinding;
import app.calls.AppRestarter;
import app.calls.ContactRingtoneKt;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import app.click.DebouncedClickListener;
import app.contacts.db.ContactsDao;
import app.listeners.BaseCallActivity;
import app.listeners.ConferenceClickListener;
import app.listeners.LongClickAction;
import app.listeners.ResultCallback;
import app.listeners.ViewContactClickListener;
import app.listeners.ViewContactClickListener2;
import app.listeners.ViewContactRingtoneCallback;
import app.databinding.PopupLayoutBinding;

import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import plugin.adsdk.service.api.ListModel;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.AddressModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.EmailModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.EventModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.RelationModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WebsiteModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * getContactViewModel and showAdThen, used below, are inherited rather than declared here.
 */
public final class ViewContactActivity extends BaseCallActivity {

    public static final int DEFAULT_INT = 0;
    /**
     * Replaced on every initViews call; populateContact throws
     * UninitializedPropertyAccessException if it runs before the first one.
     */
    public NumberListAdapter adapterNumberList;
    /**
     * Created alongside adapterNumberList in initViews and, like it, checked by populateContact
     * before use.
     */
    public WaOptionsAdapter adapterWaList;
    /**
     * Null until fillContactFromProvider returns a contact, and onNewIntent can set it back to
     * null. Many methods here and the handlers call checkNotNull on it and throw while it is null.
     */
    public Contacts contact;
    /**
     * Set in onCreate and onNewIntent; getContactId throws before either has run.
     */
    public String contactId;
    /**
     * Assigned only in setupPopup.
     */
    public PopupWindow popupWindow;
    /**
     * Assigned only in setupPopup; getPopupBinding throws until then.
     */
    public PopupLayoutBinding customPopupBinding;
    /**
     * Holds the ViewContactBinding lazily; the layout is inflated on the first getBinding call,
     * which onCreate makes through setContentView.
     */
    public final Lazy binding;
    /**
     * EditContactHandler launches through this; each result goes to a ResultCallback built with
     * this activity and 0.
     */
    public final ActivityResultLauncher<Intent> intentLauncher;
    /**
     * Starts as "". Only onNewIntent and setDisplayName change it, because onCreate passes its
     * name straight to the loader, so after a plain launch getDisplayName returns "".
     */
    public String contactName;
    /**
     * RingtonePermissionHandler requests audio or storage permissions through this; the grant map
     * goes to ViewContactRingtoneCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;


    public ViewContactActivity() {
        super(false, 1);

        // Inflates activity_view_contact and looks up, in a fixed order, every child view the
        // binding needs.
        final class ViewBindingFactory extends Lambda implements Function0 {
            ViewBindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Inflated with no parent and not attached, so onCreate can make this root the
                // content view itself.
                View view = ViewContactActivity.this.getLayoutInflater().inflate(R.layout.activity_view_contact, null, false);
                // id is assigned before each lookup, so that when the block is left early it still
                // holds the id of the view that was not found.
                int id;
                // Leaves the block at the first child view missing from the layout
                missing:
                {
                    id = R.id.borderAddress;
                    TextView borderAddress = (TextView) ViewBindings.findChildViewById(view, id);
                    if (borderAddress == null) break missing;
                    id = R.id.borderEvent;
                    TextView borderEvent = (TextView) ViewBindings.findChildViewById(view, id);
                    if (borderEvent == null) break missing;
                    id = R.id.borderMail;
                    TextView borderMail = (TextView) ViewBindings.findChildViewById(view, id);
                    if (borderMail == null) break missing;
                    id = R.id.borderRelation;
                    TextView borderRelation = (TextView) ViewBindings.findChildViewById(view, id);
                    if (borderRelation == null) break missing;
                    id = R.id.borderWebsite;
                    TextView borderWebsite = (TextView) ViewBindings.findChildViewById(view, id);
                    if (borderWebsite == null) break missing;
                    id = R.id.borderWork;
                    TextView borderWork = (TextView) ViewBindings.findChildViewById(view, id);
                    if (borderWork == null) break missing;
                    id = R.id.cardCall;
                    MaterialCardView cardCall = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardCall == null) break missing;
                    id = R.id.cardCall2;
                    MaterialCardView cardCall2 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardCall2 == null) break missing;
                    id = R.id.cardText;
                    MaterialCardView cardText = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardText == null) break missing;
                    id = R.id.cardVideo;
                    MaterialCardView cardVideo = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardVideo == null) break missing;
                    id = R.id.cardWa;
                    MaterialCardView cardWa = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardWa == null) break missing;
                    id = R.id.imgBack;
                    ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgBack == null) break missing;
                    id = R.id.imgKeypad;
                    ImageView imgKeypad = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgKeypad == null) break missing;
                    id = R.id.imgPhoto;
                    ShapeableImageView imgPhoto = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                    if (imgPhoto == null) break missing;
                    id = R.id.imgSettings;
                    ImageView imgSettings = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgSettings == null) break missing;
                    id = R.id.imgStar;
                    ImageView imgStar = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgStar == null) break missing;
                    id = R.id.img_text;
                    ImageView imgText = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgText == null) break missing;
                    id = R.id.img_video_call;
                    ImageView imgVideoCall = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgVideoCall == null) break missing;
                    id = R.id.llAddContact;
                    LinearLayout llAddContact = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llAddContact == null) break missing;
                    id = R.id.llAddress;
                    LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llAddress == null) break missing;
                    id = R.id.llDelete;
                    LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llDelete == null) break missing;
                    id = R.id.llEdit;
                    LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llEdit == null) break missing;
                    id = R.id.llEvent;
                    LinearLayout llEvent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llEvent == null) break missing;
                    id = R.id.llFavorite;
                    LinearLayout llFavorite = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llFavorite == null) break missing;
                    id = R.id.llMail;
                    LinearLayout llMail = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llMail == null) break missing;
                    id = R.id.llMore;
                    LinearLayout llMore = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llMore == null) break missing;
                    id = R.id.llNotes;
                    LinearLayout llNotes = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llNotes == null) break missing;
                    id = R.id.llRelation;
                    LinearLayout llRelation = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llRelation == null) break missing;
                    id = R.id.llWa;
                    // llWa and llWhatsapp are cast to MaterialCardView; a view of another type at
                    // that id fails with ClassCastException instead of reaching the null check.
                    MaterialCardView llWa = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (llWa == null) break missing;
                    id = R.id.llWebsite;
                    LinearLayout llWebsite = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llWebsite == null) break missing;
                    id = R.id.llWhatsapp;
                    MaterialCardView llWhatsapp = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (llWhatsapp == null) break missing;
                    id = R.id.llWork;
                    LinearLayout llWork = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llWork == null) break missing;
                    id = R.id.native_ad_container;
                    // Kept as a plain View; onCreate only shows or hides it, and looks it up again
                    // by id as a ViewGroup to place the ad.
                    View nativeAdContainer = ViewBindings.findChildViewById(view, id);
                    if (nativeAdContainer == null) break missing;
                    id = R.id.rvAddress;
                    RecyclerView rvAddress = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvAddress == null) break missing;
                    id = R.id.rvEmails;
                    RecyclerView rvEmails = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvEmails == null) break missing;
                    id = R.id.rvEvents;
                    RecyclerView rvEvents = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvEvents == null) break missing;
                    id = R.id.rvNumbers;
                    RecyclerView rvNumbers = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvNumbers == null) break missing;
                    id = R.id.rvRelations;
                    RecyclerView rvRelations = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvRelations == null) break missing;
                    id = R.id.rvWaContacts;
                    RecyclerView rvWaContacts = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvWaContacts == null) break missing;
                    id = R.id.rvWebsites;
                    RecyclerView rvWebsites = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvWebsites == null) break missing;
                    id = R.id.txtCall;
                    TextView txtCall = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtCall == null) break missing;
                    id = R.id.txtCallHistory;
                    TextView txtCallHistory = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtCallHistory == null) break missing;
                    id = R.id.txtContactInfo;
                    TextView txtContactInfo = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtContactInfo == null) break missing;
                    id = R.id.txtContactNumber;
                    TextView txtContactNumber = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtContactNumber == null) break missing;
                    id = R.id.txtDisplayName;
                    TextView txtDisplayName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtDisplayName == null) break missing;
                    id = R.id.txtFavorite;
                    TextView txtFavorite = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtFavorite == null) break missing;
                    id = R.id.txtIcon;
                    TextView txtIcon = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtIcon == null) break missing;
                    id = R.id.txtKeypad;
                    TextView txtKeypad = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtKeypad == null) break missing;
                    id = R.id.txtNotes;
                    TextView txtNotes = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtNotes == null) break missing;
                    id = R.id.txtRecent;
                    TextView txtRecent = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtRecent == null) break missing;
                    id = R.id.txtSettings;
                    TextView txtSettings = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtSettings == null) break missing;
                    id = R.id.txtText;
                    TextView txtText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtText == null) break missing;
                    id = R.id.txtVideoCall;
                    TextView txtVideoCall = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtVideoCall == null) break missing;
                    id = R.id.txtWa;
                    TextView txtWa = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtWa == null) break missing;
                    id = R.id.txtWorkInfo;
                    TextView txtWorkInfo = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtWorkInfo == null) break missing;
                    // Reached only when every lookup succeeds. The root itself is cast to
                    // LinearLayout, and the arguments follow ViewContactBinding's constructor
                    // order, so a new view needs a lookup above and an argument here in the same
                    // position.
                    return new ViewContactBinding((LinearLayout) view, borderAddress,
                            borderEvent, borderMail, borderRelation, borderWebsite, borderWork,
                            cardCall, cardCall2, cardText, cardVideo, cardWa,
                            imgBack, imgKeypad, imgPhoto, imgSettings, imgStar,
                            imgText, imgVideoCall, llAddContact, llAddress,
                            llDelete, llEdit, llEvent, llFavorite,
                            llMail, llMore, llNotes, llRelation,
                            llWa, llWebsite, llWhatsapp, llWork,
                            nativeAdContainer, rvAddress, rvEmails, rvEvents, rvNumbers,
                            rvRelations, rvWaContacts, rvWebsites, txtCall, txtCallHistory,
                            txtContactInfo, txtContactNumber, txtDisplayName, txtFavorite, txtIcon,
                            txtKeypad, txtNotes, txtRecent, txtSettings, txtText,
                            txtVideoCall, txtWa, txtWorkInfo);
                }
                // getResourceName turns the id of the absent view into its full resource name, of
                // the form package:id/cardWa, for the message.
                String resourceName = view.getResources().getResourceName(id);
                // Thrown from the first getBinding call, which here is onCreate's setContentView.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // LazyKt.lazy defaults to synchronized mode, so the factory runs at most once even if two
        // threads call getBinding.
        this.binding = LazyKt.lazy(new ViewBindingFactory());
        // Result launchers must be registered before the activity reaches STARTED, and registering
        // in the constructor meets that.
        this.intentLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        this.contactName = "";
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ViewContactRingtoneCallback(this));
    }

    /**
     * Throws UninitializedPropertyAccessException while contactId is unset; otherwise it never
     * returns null.
     */
    public final String getContactId() {
        String var10000 = this.contactId;
        if (var10000 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactId");
            throw null;
        }
        return var10000;
    }

    public final ContactViewModel getViewModel() {
        return this.getContactViewModel();
    }

    /** The name the screen was opened with (updated after an edit); another name for contactName. */
    public final String getDisplayName() {
        return this.contactName;
    }

    /**
     * Only the field changes; nothing on screen is redrawn.
     */
    public final void setDisplayName(String displayName) {
        this.contactName = displayName;
    }

    /** The shown contact's number, or the number the screen was opened with. */
    public final String getContactNumber() {
        // With a loaded contact the intent extra is ignored, even when the two differ.
        if (this.contact != null) {
            return this.contact.getNumber();
        }
        String number = this.getIntent().getStringExtra("contactNumber");
        // A missing extra gives "" rather than null.
        return number == null ? "" : number;
    }

    /** Rebuilds every section from contact, as after an edit. */
    public final void showContactDetails() {
        // initViews also re-creates both adapters and writes a fresh timestamp through the DAO, so
        // each call updates the database as well as the screen. setOnClickListener replaces the
        // previous listeners rather than adding to them.
        this.initViews();
        this.setClickListeners();
    }

    public final ViewContactBinding getBinding() {
        // The first call inflates the layout and can throw NullPointerException naming a view
        // absent from it.
        return (ViewContactBinding) this.binding.getValue();
    }

    public final PopupLayoutBinding getPopupBinding() {
        PopupLayoutBinding var10000 = this.customPopupBinding;
        if (var10000 == null) {
            // The message says customPopupLayout rather than the field name customPopupBinding, so
            // search for both when tracing this error.
            Intrinsics.throwUninitializedPropertyAccessException("customPopupLayout");
            throw null;
        }
        return var10000;
    }


    public final void setupPopup() {
        // Each call inflates a new popup and replaces both fields; listeners set on an earlier
        // popup stay with that earlier view.
        this.customPopupBinding = PopupLayoutBinding.inflate(this.getLayoutInflater());
        this.popupWindow = new PopupWindow((RelativeLayout) this.getPopupBinding().root, -1, -2);
        // Edit and delete use code 6 in each of the two listener classes that the main buttons
        // also use.
        this.getPopupBinding().txtEditContact.setOnClickListener(new ViewContactClickListener(this, 6));
        this.getPopupBinding().txtDeleteContact.setOnClickListener(new ViewContactClickListener2(this, 6));
        // This screen handles only the entries above; the popup's other two belong to the recents screen.
        this.getPopupBinding().txtMenuOption.setVisibility(View.GONE);
        this.getPopupBinding().txtShareContact.setVisibility(View.GONE);

        // Only the default dialer may query blocked numbers, so isBlocked runs only in that case;
        // otherwise the block entry is hidden.
        if (DialerUtilsKt.isDefaultDialer(this)) {
            Context applicationContext = this.getApplicationContext();
            Contacts contact = this.contact;
            // Throws if contact is null, so when this app is the default dialer, setupPopup must
            // run after a contact is loaded.
            Intrinsics.checkNotNull(contact);
            TextView txtBlockNumber;
            int textRes;
            // The inner isBlocked call repeats this one on the same number. The net result is that
            // a blocked number shows R.string.unblock and any other shows R.string.block.
            if (!BlockedNumberContract.isBlocked(applicationContext, contact.getNumber())) {
                Context applicationContext1 = this.getApplicationContext();
                Contacts contact1 = this.contact;
                if (!BlockedNumberContract.isBlocked(applicationContext1,
                        contact1 != null ? contact1.getNumber() : null)) {
                    txtBlockNumber = this.getPopupBinding().txtBlockNumber;
                    textRes = R.string.block;
                } else {
                    txtBlockNumber = this.getPopupBinding().txtBlockNumber;
                    textRes = R.string.unblock;
                }
            } else {
                txtBlockNumber = this.getPopupBinding().txtBlockNumber;
                textRes = R.string.unblock;
            }
            txtBlockNumber.setText(this.getString(textRes));
        } else {
            TextView txtBlockNumber = this.getPopupBinding().txtBlockNumber;
            // The entry is hidden here but still gets the code-7 listener below.
            ViewAnimationsKt.hide(txtBlockNumber);
        }

        this.getPopupBinding().txtBlockNumber.setOnClickListener(new ViewContactClickListener(this, 7));
        // A click on the popup's background goes to ViewContactClickListener2 with code 7,
        // separate from the block entry's ViewContactClickListener code 7.
        this.getPopupBinding().root.setOnClickListener(new ViewContactClickListener2(this, 7));
        PopupWindow var51 = this.popupWindow;
        // popupWindow was assigned at the top of this method, so this check cannot fail here.
        if (var51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
        var51.setAnimationStyle(R.style.PopupAnimation);
    }

    /**
     * Fills each section from contact and hides those with nothing to show. It must run after
     * initViews has created both adapters, and it needs a non-null contact because the WhatsApp
     * step calls checkNotNull on it.
     */
    public final void populateContact() {
        ArrayList<NumberModel> numberList = new ArrayList<>();

        // Copy the contact's numbers, keeping only the first entry of each repeated number
        if (this.contact != null) {
            List<NumberModel> listNum = this.contact.getNumberList();
            if (listNum != null) {
                // Numbers are compared as exact strings, so "555" and "+555" both stay. Example:
                // ["555", "555", ""] leaves ["555", ""].
                Set<String> addedNumbers = new HashSet<>();
                List<NumberModel> uniqueNumbers = new ArrayList<>();
                for (NumberModel model : listNum) {
                    if (addedNumbers.add(model.getNumber())) {
                        uniqueNumbers.add(model);
                    }
                }

                for (NumberModel user : uniqueNumbers) {
                    String varP1 = user.getType();
                    String varP3 = user.getNumber();
                    String varP4 = user.getLabel();
                    // Only type, number and label go into each new NumberModel, so the lists below
                    // hold new models, not the contact's own objects.
                    numberList.add(new NumberModel(varP1, varP3, varP4));
                }
            }
        }

        // The list is empty when contact, its number list or every entry is absent. In that case
        // one entry is built with type "2" and contact.getNumber(), or "" with no contact.
        if (numberList.isEmpty()) {
            Contacts var33 = this.contact;
            String var34;
            if (var33 == null || (var34 = var33.getNumber()) == null) {
                var34 = "";
            }
            numberList.add(new NumberModel("2", var34));
        }

        NumberListAdapter var35 = this.adapterNumberList;
        if (var35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterNumberList");
            throw null;
        }

        // Empty numbers are removed only now, so the earlier example leaves a single row for
        // "555".
        ArrayList<NumberModel> nonEmptyNumbers = new ArrayList<>();
        for (NumberModel model : numberList) {
            if (model.getNumber().length() > 0) {
                nonEmptyNumbers.add(model);
            }
        }
        var35.setNumbers(nonEmptyNumbers);

        // Throws if initViews has not created adapterWaList yet; the same check repeats below
        // before use.
        if (this.adapterWaList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterWaList");
            throw null;
        }

        Contacts var31 = this.contact;
        if (var31 != null) {
            var31.getDisplay_name();
        }

        WaOptionsAdapter var38 = this.adapterWaList;
        if (var38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterWaList");
            throw null;
        }

        // getWhatsAppNumbers receives numberList with its empty entries still in it, while the
        // visibility check below passes only the non-empty ones.
        ArrayList<String> waNumbers = AppRestarter.getWhatsAppNumbers(numberList, this.getApplicationContext());
        Contacts var10003 = this.contact;
        Intrinsics.checkNotNull(var10003);
        // Throws NullPointerException when contact is null, which makes a loaded contact a
        // precondition for the rest of this method.
        Intrinsics.checkNotNullParameter(var10003.getDisplay_name(), "displayName");
        // items is replaced wholesale, and notifyDataSetChanged rebinds every row.
        var38.items = waNumbers;
        var38.notifyDataSetChanged();

        ArrayList<NumberModel> wanumberList = new ArrayList<>();
        for (NumberModel model : numberList) {
            if (model.getNumber().length() > 0) {
                wanumberList.add(model);
            }
        }
        // The llWa card shows when at least one non-empty number yields a WhatsApp number.
        // llWhatsapp is hidden in both branches and gets the code-5 listener only in this one.
        if (!AppRestarter.getWhatsAppNumbers(wanumberList, this.getApplicationContext()).isEmpty()) {
            MaterialCardView llWa = this.getBinding().llWa;
            ViewAnimationsKt.show(llWa);
            MaterialCardView llWhatsappIn = this.getBinding().llWhatsapp;
            ViewAnimationsKt.hide(llWhatsappIn);
            this.getBinding().llWhatsapp.setOnClickListener(new ViewContactClickListener(this, 5));
        } else {
            MaterialCardView llWa = this.getBinding().llWa;
            ViewAnimationsKt.hide(llWa);
            MaterialCardView llWhatsappIn = this.getBinding().llWhatsapp;
            ViewAnimationsKt.hide(llWhatsappIn);
        }

        var31 = this.contact;
        if (var31 != null) {
            String varIt = var31.getPhotoUri();
            // A null or empty photo URI shows the text initial and hides the photo view.
            if (varIt == null || varIt.length() == 0) {
                TextView txtIcon = this.getBinding().txtIcon;
                ViewAnimationsKt.show(txtIcon);
                ShapeableImageView imgPhoto = this.getBinding().imgPhoto;
                ViewAnimationsKt.hide(imgPhoto);
            } else {
                ShapeableImageView imgPhoto = this.getBinding().imgPhoto;
                ViewAnimationsKt.show(imgPhoto);
                // Glide rejects loads tied to a destroyed activity, so the load is skipped while
                // finishing or destroyed; the photo view has already been made visible.
                if (!this.isDestroyed() && !this.isFinishing()) {
                    RequestManager var10000 = Glide.get(this).getRequestManagerRetriever().get(this);
                    Contacts var29 = this.contact;
                    String photoUri;
                    Uri var42;
                    // photoUri is read again, and a null contact or URI passes null to load.
                    if (var29 != null && (photoUri = var29.getPhotoUri()) != null) {
                        var42 = Uri.parse(photoUri);
                    } else {
                        var42 = null;
                    }
                    var10000.load(var42).into(this.getBinding().imgPhoto);
                }
            }

            TextView var43 = this.getBinding().txtDisplayName;
            var31 = this.contact;
            Intrinsics.checkNotNull(var31);
            var43.setText(var31.getDisplay_name());
            TextView txtIcon = this.getBinding().txtIcon;
            var31 = this.contact;
            Intrinsics.checkNotNull(var31);
            String var44;
            // The initial is the first character as stored, not upper-cased: "home" gives "h", and
            // an empty name gives "#".
            if (var31.getDisplay_name().length() > 0) {
                var31 = this.contact;
                Intrinsics.checkNotNull(var31);
                var44 = String.valueOf(var31.getDisplay_name().charAt(0));
            } else {
                var44 = "#";
            }
            txtIcon.setText(var44);
            TextView var45 = this.getBinding().txtContactNumber;
            var31 = this.contact;
            Intrinsics.checkNotNull(var31);
            var45.setText(var31.getNumber().toString());
            var31 = this.contact;
            Intrinsics.checkNotNull(var31);
            // The star's tint mirrors isFav; see setFavoriteIcon.
            this.setFavoriteIcon(var31.isFav());
            DialerUtilsKt.isDefaultDialer(this);
        }

        // Emails have no has-method, but this applies the same rule inline: a non-null, non-empty
        // list.
        boolean hasEmails = false;
        var31 = this.contact;
        EmailModel emails = var31 != null ? var31.getEmails() : null;
        if (emails != null) {
            Collection<?> emailList = emails.getEmailList();
            hasEmails = emailList != null && !emailList.isEmpty();
        }

        if (hasEmails) {
            LinearLayout llMail = this.getBinding().llMail;
            ViewAnimationsKt.show(llMail);
            TextView border = this.getBinding().borderMail;
            byte var8;
            // Sections appear in the order mail, website, address, event, relation, work, notes. A
            // section's border is visible (0) only when some later section will also show, and
            // gone (8) otherwise, so the last visible section has no line under it. Example:
            // emails plus a note keeps borderMail visible, while emails alone hides it.
            if (!this.hasWebsite() && !this.hasAddress() && !this.hasEvent() && !this.hasRelation() && !this.hasWorkInfo() && !this.hasNote()) {
                var8 = 8;
            } else {
                var8 = 0;
            }
            border.setVisibility(var8);
            RecyclerView rvEmails = this.getBinding().rvEmails;
            rvEmails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            Contacts var10004 = this.contact;
            EmailModel var37;
            List var10001;
            // Falls back to an empty list when any link from contact through emails to its list is
            // null, so the adapter never receives null.
            if (var10004 == null || (var37 = var10004.getEmails()) == null
                    || (var10001 = var37.getEmailList()) == null) {
                var10001 = EmptyList.INSTANCE;
            }
            // A new layout manager and a new adapter are created on every populateContact call.
            rvEmails.setAdapter(new ContactDetailsAdapter2(this, var10001));
        } else {
            LinearLayout llMail = this.getBinding().llMail;
            ViewAnimationsKt.hide(llMail);
            TextView border = this.getBinding().borderMail;
            ViewAnimationsKt.hide(border);
        }

        if (this.hasWebsite()) {
            LinearLayout llWebsite = this.getBinding().llWebsite;
            ViewAnimationsKt.show(llWebsite);
            TextView border = this.getBinding().borderWebsite;
            byte var21;
            // Same border rule as mail, counting only the sections after websites.
            if (!this.hasAddress() && !this.hasEvent() && !this.hasRelation() && !this.hasWorkInfo() && !this.hasNote()) {
                var21 = 8;
            } else {
                var21 = 0;
            }
            border.setVisibility(var21);
            RecyclerView rvWebsites = this.getBinding().rvWebsites;
            rvWebsites.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            Contacts var22 = this.contact;
            WebsiteModel var47;
            List var10000;
            if (var22 == null || (var47 = var22.getWebsite()) == null
                    || (var10000 = var47.getWebsiteList()) == null) {
                var10000 = EmptyList.INSTANCE;
            }
            rvWebsites.setAdapter(new ContactDetailsAdapter2(this, var10000));
        } else {
            LinearLayout llWebsite = this.getBinding().llWebsite;
            ViewAnimationsKt.hide(llWebsite);
            TextView border = this.getBinding().borderWebsite;
            ViewAnimationsKt.hide(border);
        }

        if (this.hasAddress()) {
            LinearLayout llAddress = this.getBinding().llAddress;
            ViewAnimationsKt.show(llAddress);
            TextView border = this.getBinding().borderAddress;
            int visibility;
            // Same border rule, counting events, relations, work info and notes.
            if (!this.hasEvent() && !this.hasRelation() && !this.hasWorkInfo() && !this.hasNote()) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            border.setVisibility(visibility);
            RecyclerView rvAddresses = this.getBinding().rvAddress;
            rvAddresses.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            Contacts var89 = this.contact;
            AddressModel noInfo;
            List address;
            if (var89 == null || (noInfo = var89.getAddress()) == null
                    || (address = noInfo.getAddressList()) == null) {
                address = EmptyList.INSTANCE;
            }
            rvAddresses.setAdapter(new ContactDetailsAdapter2(this, address));
        } else {
            LinearLayout llAddress = this.getBinding().llAddress;
            ViewAnimationsKt.hide(llAddress);
            TextView border = this.getBinding().borderAddress;
            ViewAnimationsKt.hide(border);
        }

        if (this.hasEvent()) {
            LinearLayout llEvent = this.getBinding().llEvent;
            ViewAnimationsKt.show(llEvent);
            TextView border = this.getBinding().borderEvent;
            int visibility;
            // Same border rule, counting relations, work info and notes.
            if (!this.hasRelation() && !this.hasWorkInfo() && !this.hasNote()) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            border.setVisibility(visibility);
            RecyclerView rvEvent = this.getBinding().rvEvents;
            rvEvent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            Contacts itemViewType = this.contact;
            EventModel eventModel;
            List event;
            if (itemViewType == null || (eventModel = itemViewType.getEvent()) == null
                    || (event = eventModel.getEventList()) == null) {
                event = EmptyList.INSTANCE;
            }
            rvEvent.setAdapter(new ContactDetailsAdapter2(this, event));
        } else {
            LinearLayout llEvent = this.getBinding().llEvent;
            ViewAnimationsKt.hide(llEvent);
            TextView border = this.getBinding().borderEvent;
            ViewAnimationsKt.hide(border);
        }

        if (this.hasRelation()) {
            LinearLayout llRelation = this.getBinding().llRelation;
            ViewAnimationsKt.show(llRelation);
            TextView border = this.getBinding().borderRelation;
            int visibility;
            // Same border rule, counting work info and notes.
            if (!this.hasWorkInfo() && !this.hasNote()) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            border.setVisibility(visibility);
            RecyclerView var63 = this.getBinding().rvRelations;
            var63.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            Contacts var95 = this.contact;
            RelationModel var58;
            List relation;
            if (var95 == null || (var58 = var95.getRelation()) == null
                    || (relation = var58.getRelationList()) == null) {
                relation = EmptyList.INSTANCE;
            }
            var63.setAdapter(new ContactDetailsAdapter2(this, relation));
        } else {
            LinearLayout llRelation = this.getBinding().llRelation;
            ViewAnimationsKt.hide(llRelation);
            TextView border = this.getBinding().borderRelation;
            ViewAnimationsKt.hide(border);
        }

        if (this.hasWorkInfo()) {
            LinearLayout llWork = this.getBinding().llWork;
            ViewAnimationsKt.show(llWork);
            TextView border = this.getBinding().borderWork;
            int visibility;
            // Only notes follow work info, so its border depends on hasNote alone.
            if (!this.hasNote()) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            border.setVisibility(visibility);
            TextView var73 = this.getBinding().txtWorkInfo;
            var31 = this.contact;
            WorkInfoModel workKey;
            String var65;
            if (var31 == null || (workKey = var31.getWorkInfo()) == null
                    || (var65 = workKey.getWorkInfo()) == null) {
                var65 = "";
            }
            var73.setText(var65);
            // A long press on the work row goes to LongClickAction with code 1; the notes row uses
            // ContactLongClickListener with code 2.
            this.getBinding().llWork.setOnLongClickListener(new LongClickAction(this, 1));
        } else {
            LinearLayout llWork = this.getBinding().llWork;
            ViewAnimationsKt.hide(llWork);
            TextView border = this.getBinding().borderWork;
            ViewAnimationsKt.hide(border);
        }

        if (this.hasNote()) {
            // Notes come last, so this section has no border of its own.
            LinearLayout llNotes = this.getBinding().llNotes;
            ViewAnimationsKt.show(llNotes);
            TextView var74 = this.getBinding().txtNotes;
            var31 = this.contact;
            String var66 = "";
            if (var31 != null) {
                String note = var31.getNote();
                if (note != null) {
                    var66 = note;
                }
            }
            var74.setText(var66);
            this.getBinding().llNotes.setOnLongClickListener(new ContactLongClickListener(this, 2));
        } else {
            LinearLayout llNotes = this.getBinding().llNotes;
            ViewAnimationsKt.hide(llNotes);
        }
    }

    /**
     * True for any non-null, non-empty note; unlike hasWorkInfo there is no trim, so a note of
     * only spaces still counts.
     */
    public final boolean hasNote() {
        Contacts var10000 = this.contact;
        CharSequence it;
        if (var10000 != null) {
            it = var10000.getNote();
        } else {
            it = null;
        }

        return !(it == null || it.length() == 0);
    }

    /**
     * Reads getWebsite twice, the second time again through contact, and is true only when the
     * website list is non-null and non-empty. hasAddress, hasEvent and hasRelation follow the same
     * pattern.
     */
    public final boolean hasWebsite() {
        Contacts var1 = this.contact;
        WebsiteModel website;
        if (var1 != null) {
            website = var1.getWebsite();
        } else {
            website = null;
        }

        if (website != null) {
            Collection<?> websiteList = null;
            var1 = this.contact;
            if (var1 != null) {
                website = var1.getWebsite();
                if (website != null) {
                    websiteList = website.getWebsiteList();
                }
            }
            return websiteList != null && !websiteList.isEmpty();
        }
        return false;
    }

    /**
     * Same pattern as hasWebsite, applied to the address list.
     */
    public final boolean hasAddress() {
        Contacts var1 = this.contact;
        AddressModel address;
        if (var1 != null) {
            address = var1.getAddress();
        } else {
            address = null;
        }

        if (address != null) {
            Collection<?> addressList = null;
            var1 = this.contact;
            if (var1 != null) {
                address = var1.getAddress();
                if (address != null) {
                    addressList = address.getAddressList();
                }
            }
            return addressList != null && !addressList.isEmpty();
        }
        return false;
    }

    /**
     * Same pattern as hasWebsite, applied to the event list.
     */
    public final boolean hasEvent() {
        Contacts var1 = this.contact;
        EventModel event;
        if (var1 != null) {
            event = var1.getEvent();
        } else {
            event = null;
        }

        if (event != null) {
            Collection<?> eventList = null;
            var1 = this.contact;
            if (var1 != null) {
                event = var1.getEvent();
                if (event != null) {
                    eventList = event.getEventList();
                }
            }
            return eventList != null && !eventList.isEmpty();
        }
        return false;
    }

    /**
     * Same pattern as hasWebsite, applied to the relation list.
     */
    public final boolean hasRelation() {
        Contacts var1 = this.contact;
        RelationModel relation;
        if (var1 != null) {
            relation = var1.getRelation();
        } else {
            relation = null;
        }

        if (relation != null) {
            Collection<?> relationList = null;
            var1 = this.contact;
            if (var1 != null) {
                relation = var1.getRelation();
                if (relation != null) {
                    relationList = relation.getRelationList();
                }
            }
            return relationList != null && !relationList.isEmpty();
        }
        return false;
    }

    /**
     * Unlike the other checks, this one tests text rather than a list. It is false for a null
     * WorkInfoModel and otherwise needs a non-empty result from StringsKt.trim on getWorkInfo().
     */
    public final boolean hasWorkInfo() {
        Contacts var1 = this.contact;
        WorkInfoModel workInfo;
        if (var1 != null) {
            workInfo = var1.getWorkInfo();
        } else {
            workInfo = null;
        }

        boolean var10000;
        if (workInfo != null) {
            var1 = this.contact;
            if (var1 != null) {
                workInfo = var1.getWorkInfo();
            } else {
                workInfo = null;
            }

            Intrinsics.checkNotNull(workInfo);
            // Example: a work info of "  " trims to "" and gives false, so the work section and
            // its border stay hidden.
            var10000 = StringsKt.trim(workInfo.getWorkInfo()).toString().length() > 0;
        } else {
            var10000 = false;
        }

        return var10000;
    }

    public final void setFavoriteIcon(boolean isFavorite) {
        // SRC_IN paints the colour over the star's own pixels, keeping its shape: fg_color for a
        // favourite and color_unselected_bottom otherwise.
        this.getBinding().imgStar.setColorFilter(this.getColor(isFavorite
                ? R.color.fg_color
                : R.color.color_unselected_bottom), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Swaps in empty adapters and records the open time in the database, then fills the screen.
     * The new adapters are attached to their RecyclerViews before populateContact fills them, so
     * populateContact has to come last.
     */
    public final void initViews() {
        this.getBinding().txtVideoCall.setSelected(true);
        this.getBinding().txtWa.setSelected(true);
        this.getBinding().txtCall.setSelected(true);
        this.getBinding().txtText.setSelected(true);
        // Passes contactId and the current time in dd-MM-yyyy hh:mm a format to the DAO's
        // updateNumber on every call, including each rebuild through showContactDetails or
        // onNewIntent.
        ContactsDao var1 = this.getContactViewModel().repository.dao;
        String var2 = this.getContactId();
        // Locale.ENGLISH keeps the digits and the AM/PM marker in English whatever the device
        // language is.
        String var3 = (new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)).format(new Date());
        var1.updateNumber(var2, var3);
        this.getBinding().rvNumbers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // New adapters each time, so state held by the previous ones is dropped on a rebuild.
        this.adapterNumberList = new NumberListAdapter(this, "", new ArrayList<>());
        RecyclerView var4 = this.getBinding().rvNumbers;
        NumberListAdapter var6 = this.adapterNumberList;
        if (var6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterNumberList");
            throw null;
        }
        var4.setAdapter(var6);

        this.getBinding().rvWaContacts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.adapterWaList = new WaOptionsAdapter(this, new ArrayList<>(), "", false, 8);
        RecyclerView var5 = this.getBinding().rvWaContacts;
        WaOptionsAdapter var7 = this.adapterWaList;
        if (var7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterWaList");
            throw null;
        }
        var5.setAdapter(var7);

        this.populateContact();
    }

    /**
     * Each integer selects an action inside the listener class it is given to, so a code only
     * means something together with its class: code 1 goes to llDelete in ViewContactClickListener
     * and to cardCall in ViewContactClickListener2.
     */
    public final void setClickListeners() {
        this.getBinding().imgBack.setOnClickListener(new DebouncedClickListener(750L) {
            @Override
            public void onDebouncedClick(View view) {
                // Back goes through onBackPressed, so its ad and MainActivity handling also
                // applies to this arrow.
                ViewContactActivity.this.onBackPressed();
            }
        });
        this.getBinding().txtCallHistory.setOnClickListener(new ViewContactClickListener(this, 0));
        this.getBinding().cardCall.setOnClickListener(new ViewContactClickListener2(this, 1));
        this.getBinding().cardVideo.setOnClickListener(new ViewContactClickListener(this, 2));
        this.getBinding().llMore.setOnClickListener(new ViewContactClickListener2(this, 2));
        this.getBinding().cardText.setOnClickListener(new ViewContactClickListener(this, 3));
        this.getBinding().cardWa.setOnClickListener(new ViewContactClickListener2(this, 3));
        this.getBinding().cardCall2.setOnClickListener(new ViewContactClickListener(this, 4));
        this.getBinding().imgText.setOnClickListener(new ViewContactClickListener2(this, 4));
        // imgVideoCall shares the single ConferenceClickListener.VIEW_CONTACT instance instead of
        // a listener built with this activity.
        this.getBinding().imgVideoCall.setOnClickListener(ConferenceClickListener.VIEW_CONTACT);
        this.getBinding().llFavorite.setOnClickListener(new ViewContactClickListener2(this, 5));
        this.getBinding().llEdit.setOnClickListener(new ViewContactClickListener2(this, 0));
        this.getBinding().llDelete.setOnClickListener(new ViewContactClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        // A missing extra becomes the text "null" here, because String.valueOf given a null String
        // takes the Object overload; onNewIntent uses "" instead.
        this.contactId = String.valueOf(this.getIntent().getStringExtra("contactId"));
        // This name goes only to the loader, and contactName is left unchanged.
        String name = String.valueOf(this.getIntent().getStringExtra("contactName"));
        this.getIntent().getStringExtra("contactNumber");
        Contacts var2 = ContactViewModel.fillContactFromProvider$default(this.getContactViewModel(), this, this.getContactId(), name, null, 8);
        this.contact = var2;
        if (var2 != null) {
            this.initViews();
            this.setClickListeners();
            // The flag is unboxed here; the native ad slot is shown and filled only when it is
            // true, and hidden otherwise.
            Boolean nativeAdEnabled = AdManager.adConfig.native_small_viewcontact;
            if (nativeAdEnabled) {
                View nativeAdContainer = this.getBinding().nativeAdContainer;
                ViewAnimationsKt.show(nativeAdContainer);

                // Looked up again by id as a ViewGroup, because the binding holds this container
                // as a plain View.
                ViewGroup group = (ViewGroup) this.findViewById(R.id.native_ad_container);
                ListModel adConfig = AdManager.adConfig;
                AdManager.showNativeAd(
                        this,
                        group,
                        adConfig.adMob.native_id_viewcontact,
                        adConfig.preloadNative,
                        false,
                        false
                );
            } else {
                View nativeAdContainer = this.getBinding().nativeAdContainer;
                ViewAnimationsKt.hide(nativeAdContainer);
            }

            ListModel listModel = AdManager.adConfig;
            // The interstitial is preloaded when either skip flag is set, whatever the native-ad
            // setting.
            if (listModel.before_skip_flag || listModel.after_skip_flag) {
                AdManager.preloadInterstitialAd(this, listModel.adMob.inter_id_viewcontact);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String var10001 = intent.getStringExtra("contactId");
        if (var10001 == null) {
            var10001 = "";
        }

        this.contactId = var10001;
        var10001 = intent.getStringExtra("contactName");
        if (var10001 == null) {
            var10001 = "";
        }

        this.contactName = var10001;
        intent.getStringExtra("contactNumber");
        this.contact = ContactViewModel.fillContactFromProvider$default(this.getContactViewModel(), this, this.getContactId(), this.contactName, null, 8);
        if (this.contact == null) {
            return;
        }
        this.initViews();
        this.setClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Contacts it = this.contact;
        if (it != null) {
            ContactRingtoneKt.handleRingtonePickResult(requestCode, resultCode, data, this, it.get_ID().toString());
        }
    }

    @Override
    public void onBackPressed() {
        Intent backToMainActivity = this.getIntent();

        // Read from getIntent(), which is still the intent that first started this activity even
        // after onNewIntent.
        boolean doNotShowAd = backToMainActivity.getBooleanExtra("doNotShowAd", false);
        if (!doNotShowAd) {
            this.showAdThen(new ViewContactRingtoneCallback(this));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception from the default-dialer check is caught and ignored, so resuming goes on
        // whatever the check throws.
        try {
            DialerUtilsKt.isDefaultDialer(this);
        } catch (Exception e) {
        }
    }

}
