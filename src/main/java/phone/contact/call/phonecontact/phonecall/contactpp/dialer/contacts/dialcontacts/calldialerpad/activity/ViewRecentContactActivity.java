/*
 * onCreate reads "numberOg" from the intent and shows it as both name and number. It hides the
 * contact-only actions and wires every click to listeners that call back into this activity. It
 * then observes the recent-contacts store for that number through a RecentContactBinder, so any
 * match arrives asynchronously after the unknown-caller state is already shown. The contact field
 * gates later steps: bindContact and the ringtone result both do nothing while it is null. On
 * back, the "doNotShowAd" extra decides whether the screen returns to MainActivity directly or
 * runs showAdThen first.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.PopupWindow;

import app.binding.RecentContactBinding;
import app.calls.CallUtils;
import app.calls.ContactRingtoneKt;
import app.calls.ViewAnimationsKt;
import app.databinding.PopupLayoutBinding;
import app.listeners.BaseCallActivity;
import app.listeners.EditContactAction;
import app.listeners.RecentContactBinder;
import app.listeners.RecentContactClickListener;
import app.listeners.ResultCallback;
import app.listeners.ViewRecentContactClickListener;
import app.wallpaper.ObserverWrapper;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * Detail screen of a call-log number ("numberOg" extra). It starts as an unknown caller; when the
 * number's recent entry matches a stored contact, RecentContactBinder fills in the contact and
 * shows its edit, delete and favourite actions.
 */
public final class ViewRecentContactActivity extends BaseCallActivity {
    public static final int NO_INDEX = 0;
    public static final int DEFAULT_CODE = 0;

    /**
     * Null until a stored contact is matched; bindContact and onActivityResult both check it
     * first.
     */
    public Contacts contact;
    public RecentContacts recentContacts;
    public PopupWindow popupWindow;
    public PopupLayoutBinding customPopupLayout;
    /**
     * Never null after onCreate, which stores "" when the extra is missing.
     */
    public String numberOg;
    public RecentContactBinding binding;

    public ViewRecentContactActivity() {
        super(false, 1);
    }

    /**
     * The first call inflates and caches, so setContentView in onCreate and every later read share
     * one binding.
     */
    public final RecentContactBinding getBinding() {
        if (this.binding == null) {
            this.binding = RecentContactBinding.inflate(getLayoutInflater());
        }
        return this.binding;
    }

    /**
     * Throws until the options popup has been opened once.
     */
    public final PopupLayoutBinding getCustomPopupLayout() {
        PopupLayoutBinding popup = this.customPopupLayout;
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPopupLayout");
            throw null;
        }
        return popup;
    }

    /** The number this screen was opened for. */
    public final String getOriginalNumber() {
        // Before onCreate runs numberOg is null, and this returns "" instead.
        String number = this.numberOg;
        return number == null ? "" : number;
    }

    /** The number calls from this screen go to: the number it was opened for. */
    public final String getPhoneNumber() {
        // No normalizing: the raw extra is the number used.
        return getOriginalNumber();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // A missing extra gives null, which is replaced by "", so observeRecentContact below never
        // receives null.
        String number = getIntent().getStringExtra("numberOg");
        this.numberOg = number == null ? "" : number;

        // Unknown-caller state until a contact is matched.
        getBinding().txtName.setText(getOriginalNumber());
        getBinding().txtNumber.setText(getOriginalNumber());
        ViewAnimationsKt.hide(getBinding().llEdit);
        ViewAnimationsKt.hide(getBinding().llDelete);
        ViewAnimationsKt.hide(getBinding().llFavorite);
        ViewAnimationsKt.hide(getBinding().txtIcon);

        getBinding().imgBack.setOnClickListener(new RecentContactClickListener(this, 0));
        getBinding().llMore.setOnClickListener(new RecentContactClickListener(this, 1));
        getBinding().cardWa.setOnClickListener(new RecentContactClickListener(this, 4));
        getBinding().cardCall.setOnClickListener(new RecentContactClickListener(this, 5));
        getBinding().llFavorite.setOnClickListener(new ViewRecentContactClickListener(this, 0));
        getBinding().llAddContact.setOnClickListener(new ViewRecentContactClickListener(this, 1));
        getBinding().txtCallHistory.setOnClickListener(new ViewRecentContactClickListener(this, 2));
        getBinding().cardText.setOnClickListener(new ViewRecentContactClickListener(this, 3));
        getBinding().llDelete.setOnClickListener(new ViewRecentContactClickListener(this, 6));
        // Both contact permissions are requested together, and EditContactAction is passed to
        // checkPermissions as the action to run.
        getBinding().llEdit.setOnClickListener(view -> CallUtils.INSTANCE.checkPermissions(this, true,
                new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new EditContactAction(this)));

        // Observed with this activity as lifecycle owner, so emissions stop when the screen is
        // destroyed; the observer may fire several times as the store changes.
        getContactViewModel().repository.recentContactsStore.observeRecentContact(getOriginalNumber())
                .observe(this, new ObserverWrapper(new RecentContactBinder(this)));
    }

    /** Shows the matched contact's name and number. */
    public final void bindContact() {
        Contacts contacts = this.contact;
        if (contacts == null) {
            return;
        }
        String name = contacts.getDisplay_name();
        // An empty display name falls back to the number, which then shows on both lines. The
        // number line always shows the original number, never one taken from the contact.
        getBinding().txtName.setText(name.length() > 0 ? name : getOriginalNumber());
        getBinding().txtNumber.setText(getOriginalNumber());
    }

    /** SRC_IN recolours the star: fg_color for a favourite, color_unselected_bottom otherwise. */
    public final void setFavoriteState(boolean isFavorite) {
        getBinding().imgStar.setColorFilter(getColor(isFavorite ? R.color.fg_color : R.color.color_unselected_bottom), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Contacts contacts = this.contact;
        // The ringtone result is applied only once a contact is matched, keyed by its id as a
        // string. Otherwise only super handles the result.
        if (contacts != null) {
            // RingtonePickerHandler starts the system picker with request code 123.
            ContactRingtoneKt.handleRingtonePickResult(requestCode, resultCode, data, this, String.valueOf(contacts.getId()));
        }
    }

    @Override
    public void onBackPressed() {
        // "doNotShowAd" defaults to false, so without it back goes through showAdThen. With it,
        // MainActivity is started explicitly and this screen finishes without an ad.
        if (getIntent().getBooleanExtra("doNotShowAd", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            showAdThen(new ResultCallback(this, 1));
        }
    }
}
