/*
 * Fills the recent-contact detail screen when a RecentContacts value arrives. It first shows a
 * placeholder built from the original number. If a matching contact is known, it then switches to
 * the contact view with the name in the icon text, the photo and the action rows. After that it
 * asks the system contacts provider for a display name, may replace the contact from the local
 * data source, refreshes it from the provider, and starts observing it by id with
 * RecentContactLoadedHandler. Every step reads and writes fields of the ViewRecentContactActivity,
 * above all its contact.
 */
package app.listeners;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import app.calls.ViewAnimationsKt;
import kotlin.Unit;
import app.dialer.util.CallUiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class RecentContactBinder extends Lambda implements Function1 {
    public final ViewRecentContactActivity activity;

    public RecentContactBinder(ViewRecentContactActivity viewRecentContactActivity) {
        super(1);
        this.activity = viewRecentContactActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RecentContacts recentContacts = (RecentContacts) obj;
        // A null value leaves the screen untouched.
        if (recentContacts != null) {
            ViewRecentContactActivity viewRecentContactActivity = this.activity;
            viewRecentContactActivity.recentContacts = recentContacts;
            TextView txtIcon = viewRecentContactActivity.getBinding().txtIcon;
            Intrinsics.checkNotNullExpressionValue(txtIcon, "txtIcon");
            // Placeholder state: icon text hidden, default person image shown, and both the name
            // line and the number line set to the raw number.
            ViewAnimationsKt.hide(txtIcon);
            ShapeableImageView imgPhoto = CallUiHelpers.getRecentContactState(viewRecentContactActivity.getBinding().llAddContact, "llAddContact", viewRecentContactActivity.getBinding().llAddContact, viewRecentContactActivity).imgPhoto;
            Intrinsics.checkNotNullExpressionValue(imgPhoto, "imgPhoto");
            ViewAnimationsKt.show(imgPhoto);
            viewRecentContactActivity.getBinding().imgPhoto.setImageResource(R.drawable.icon_person_photo_light);
            viewRecentContactActivity.getBinding().txtName.setText(viewRecentContactActivity.getOriginalNumber());
            TextView txtNumber = viewRecentContactActivity.getBinding().txtNumber;
            txtNumber.setText(viewRecentContactActivity.getOriginalNumber());
            RecentContacts recentContacts2 = viewRecentContactActivity.recentContacts;
            // The lookup runs only when the entry has a readable name. Otherwise contact keeps
            // whatever the activity held before, which may be a contact set by an earlier
            // invocation.
            if ((recentContacts2 != null ? recentContacts2.getReadableName() : null) != null) {
                viewRecentContactActivity.contact = viewRecentContactActivity.getContactViewModel().findContactByNumber(viewRecentContactActivity, viewRecentContactActivity.getOriginalNumber());
            }
            // With no contact the screen stays in the placeholder state and nothing below runs.
            if (viewRecentContactActivity.contact != null) {
                // Each getRecentContactState call is fed the view returned by the previous one,
                // walking llEdit, llDelete, llFavorite and llMore before reaching txtIcon.
                LinearLayout llDelete = CallUiHelpers.getRecentContactState(viewRecentContactActivity.getBinding().llEdit, "llEdit", viewRecentContactActivity.getBinding().llEdit, viewRecentContactActivity).llDelete;
                LinearLayout llFavorite = CallUiHelpers.getRecentContactState(llDelete, "llDelete", llDelete, viewRecentContactActivity).llFavorite;
                LinearLayout llMore = CallUiHelpers.getRecentContactState(llFavorite, "llFavorite", llFavorite, viewRecentContactActivity).llMore;
                TextView txtIcon2 = CallUiHelpers.getRecentContactState(llMore, "llMore", llMore, viewRecentContactActivity).txtIcon;
                Intrinsics.checkNotNullExpressionValue(txtIcon2, "txtIcon");
                ViewAnimationsKt.show(txtIcon2);
                TextView txtIcon3 = viewRecentContactActivity.getBinding().txtIcon;
                Contacts contacts = viewRecentContactActivity.contact;
                String str = "";
                if (contacts != null) {
                    String display_name = contacts.getDisplay_name();
                    if (display_name != null) {
                        // An empty display name counts as missing, so the icon text keeps the
                        // blank str default.
                        if (!Boolean.valueOf(!(display_name.length() == 0)).booleanValue()) {
                            display_name = null;
                        }
                        if (display_name != null) {
                            str = display_name;
                        }
                    }
                }
                txtIcon3.setText(str);
                LinearLayout llAddContact = viewRecentContactActivity.getBinding().llAddContact;
                Intrinsics.checkNotNullExpressionValue(llAddContact, "llAddContact");
                // The add-contact row is hidden because the number already has a contact.
                ViewAnimationsKt.hide(llAddContact);
                Contacts contacts2 = viewRecentContactActivity.contact;
                if (contacts2 != null) {
                    Contacts contacts3 = viewRecentContactActivity.contact;
                    // A photo is shown only for a non-null, non-empty URI. In that case the icon
                    // text is hidden again and Glide loads the parsed URI into the image view.
                    if ((contacts3 != null ? contacts3.getPhotoUri() : null) != null && !Intrinsics.areEqual(contacts2.getPhotoUri(), "")) {
                        TextView txtIcon4 = viewRecentContactActivity.getBinding().txtIcon;
                        Intrinsics.checkNotNullExpressionValue(txtIcon4, "txtIcon");
                        ViewAnimationsKt.hide(txtIcon4);
                        ShapeableImageView imgPhoto2 = viewRecentContactActivity.getBinding().imgPhoto;
                        Intrinsics.checkNotNullExpressionValue(imgPhoto2, "imgPhoto");
                        ViewAnimationsKt.show(imgPhoto2);
                        RequestManager with = Glide.with(viewRecentContactActivity);
                        Contacts contacts4 = viewRecentContactActivity.contact;
                        String photoUri;
                        with.load((contacts4 == null || (photoUri = contacts4.getPhotoUri()) == null) ? null : Uri.parse(photoUri)).into(viewRecentContactActivity.getBinding().imgPhoto);
                    }
                }
                CallViewModel callViewModel = viewRecentContactActivity.getCallViewModel();
                String originalNumber = viewRecentContactActivity.getOriginalNumber();
                Objects.requireNonNull(callViewModel);
                // Look the number up in the system contacts
                String str2 = null;
                try {
                    // Encoding keeps characters such as + and # inside a single path segment of
                    // the lookup URI.
                    Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(originalNumber));
                    Cursor query = viewRecentContactActivity.getContentResolver().query(withAppendedPath, new String[]{"display_name"}, null, null, null);
                    if (query != null) {
                        // Only the first row's display_name is used, and the cursor is closed
                        // before that value is kept.
                        String string = query.moveToFirst() ? query.getString(0) : null;
                        query.close();
                        str2 = string;
                    }
                } catch (Exception unused) {
                }
                // Any exception from the query leaves str2 null, which skips this replacement. A
                // found name replaces contact with the local data source's match for the number,
                // and that match may be null.
                if (str2 != null) {
                    ContactViewModel contactViewModel = viewRecentContactActivity.getContactViewModel();
                    viewRecentContactActivity.contact = contactViewModel.repository.dataSource.getContactByNumber(viewRecentContactActivity.getOriginalNumber());
                }
                // Refreshes the contact from the provider by its id and display name. Skipped when
                // the replacement above gave null.
                if (viewRecentContactActivity.contact != null) {
                    ContactViewModel contactViewModel2 = viewRecentContactActivity.getContactViewModel();
                    Contacts contacts5 = viewRecentContactActivity.contact;
                    Intrinsics.checkNotNull(contacts5);
                    String valueOf = String.valueOf(contacts5.getId());
                    Contacts contacts6 = viewRecentContactActivity.contact;
                    Intrinsics.checkNotNull(contacts6);
                    ContactViewModel.fillContactFromProvider$default(contactViewModel2, viewRecentContactActivity, valueOf, contacts6.getDisplay_name(), null, 8);
                }
                ContactViewModel contactViewModel4 = viewRecentContactActivity.getContactViewModel();
                ViewRecentContactActivity viewRecentContactActivity2 = viewRecentContactActivity;
                Contacts contacts7 = viewRecentContactActivity.contact;
                // If contact is null at this point, the id text is the string null, because that
                // is what String.valueOf gives for a null Integer.
                contactViewModel4.observeContactByName(viewRecentContactActivity2, String.valueOf(contacts7 != null ? Integer.valueOf(contacts7.getId()) : null), new RecentContactLoadedHandler(viewRecentContactActivity));
            }
        }
        return Unit.INSTANCE;
    }
}
