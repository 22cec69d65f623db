/*
 * Settings screen with one switch for the after-call screen. The layout is inflated lazily through
 * binding$delegate on the first getBinding call, which onCreate makes before setContentView. The
 * switch shows checked only when the app is the default dialer, ViewBinder.hasRequiredPermission
 * passes and the call-end screen setting is on. syncToggle recomputes that in both onCreate and
 * onResume, so changes made outside the app show when the user returns. onResume also reopens the
 * permission dialog when the app is the default dialer but lacks the permission, and
 * showPermissionDialog dismisses any dialog held in the dialog field before building a new one.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.text.CallTextFormatter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import ads2.AdManager;

import app.listeners.BackButtonListener;
import app.listeners.BaseCallActivity;

import app.binding.SwitchRowBinding;
import app.binding.XiomiPermDialogBinding;

import app.callback.CallbackDispatcher;

import app.listeners2.MultiClickListener;

import com.google.android.material.card.MaterialCardView;

import app.calls.DialerUtilsKt;

import app.ui.dialog.DialogClickListener;

import kotlin.jvm.internal.Lambda;

import app.views.ViewBinder;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackScreenSettingActivity extends BaseCallActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Results from the launched activity go to a CallbackDispatcher built with this activity.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Currently shown permission dialog, or null before the first one; replaced on each
     * showPermissionDialog call.
     */
    public Dialog dialog;
    /**
     * Holds the binding until first use; the layout is inflated once, on the first getValue, and
     * every later call returns the same binding.
     */
    public final Lazy binding$delegate;

    public CallbackScreenSettingActivity() {
        super(false, 1);
        // Inflates the screen layout and binds its views, failing when a required view is missing.
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final SwitchRowBinding invoke() {
                View inflate = CallbackScreenSettingActivity.this.getLayoutInflater().inflate(R.layout.activity_call_back_screen, null, false);
                // i5 tracks the id being looked up so the exception below can name the first
                // missing view.
                int i5 = R.id.cardDialpadTone;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardDialpadTone);
                if (materialCardView != null) {
                    i5 = R.id.imgBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                    if (imageView != null) {
                        i5 = R.id.llTopBar;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTopBar);
                        if (linearLayout != null) {
                            i5 = R.id.swCallBackScreen;
                            Switch callBackSwitch = (Switch) ViewBindings.findChildViewById(inflate, R.id.swCallBackScreen);
                            if (callBackSwitch != null) {
                                i5 = R.id.txtHeading;
                                MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.txtHeading);
                                if (marqueeTextView != null) {
                                    return new SwitchRowBinding((LinearLayout) inflate, materialCardView, imageView, linearLayout, callBackSwitch, marqueeTextView);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; e.g. if imgBack is absent, i5 still holds
                // R.id.imgBack and the message names that resource.
                String resourceName = inflate.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
        // Registered in the constructor because the Activity Result API requires registration
        // before the activity reaches the started state.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 22));
    }

    public final SwitchRowBinding getBinding() {
        return (SwitchRowBinding) this.binding$delegate.getValue();
    }

    public final void showPermissionDialog() {
        // Any exception from dismissing the old dialog is swallowed so the new dialog is still
        // built and shown.
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        this.dialog = new Dialog(this);
        XiomiPermDialogBinding inflate = XiomiPermDialogBinding.inflate(getLayoutInflater());
        // The shared prompt layout reads for the main screen; this one asks for the after-call screen.
        ((TextView) inflate.getRoot().findViewById(R.id.txtTitle)).setText(R.string.after_call_perm_title);
        ((TextView) inflate.getRoot().findViewById(R.id.txtDesc)).setText(R.string.after_call_perm_desc);
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.setContentView(inflate.getRoot());
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            // Back presses and outside taps do not close this dialog.
            dialog3.setCancelable(false);
        }
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            Window window = dialog4.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog whose
                // height fits its content.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog5 = this.dialog;
        if (dialog5 != null) {
            Window window2 = dialog5.getWindow();
            if (window2 != null) {
                // The navigation bar is hidden over the dialog only when the ad config flag is
                // true; the null check throws if the flag is unset.
                Boolean hide_bottom_nav_main_screen = AdManager.adConfig.hide_bottom_nav_main_screen;
                Intrinsics.checkNotNullExpressionValue(hide_bottom_nav_main_screen, "hide_bottom_nav_main_screen");
                if (hide_bottom_nav_main_screen.booleanValue()) {
                    CallTextFormatter.hideNavigationBar(window2, "getDecorView(...)", window2);
                }
            }
        }
        Dialog dialog6 = this.dialog;
        if (dialog6 != null) {
            Window window3 = dialog6.getWindow();
            if (window3 != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog background.
                window3.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        // Taps on OK are handled by a MultiClickListener built with this activity.
        inflate.btnOk.setOnClickListener(new MultiClickListener(this, 4));
        Dialog dialog7 = this.dialog;
        if (dialog7 != null) {
            dialog7.show();
        }
    }

    public final void syncToggle() {
        // All three conditions must hold; e.g. default dialer with the permission granted but the
        // call-end setting off shows unchecked.
        getBinding().toggle.setChecked(DialerUtilsKt.isDefaultDialer(this) && ViewBinder.hasRequiredPermission(this) && DialerUtilsKt.isCallEndScreenEnabled(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        syncToggle();
        // Switch taps are handled by a DialogClickListener bound to this activity; nothing in this
        // class writes the setting directly.
        getBinding().toggle.setOnClickListener(new DialogClickListener(this, 4));
        getBinding().icon.setOnClickListener(new BackButtonListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the missing permission again each time the screen comes back.
        if (DialerUtilsKt.isDefaultDialer(this) && !ViewBinder.hasRequiredPermission(this)) {
            showPermissionDialog();
        }
        // Resynced on every resume, since default-dialer and permission status can change while
        // the screen is in the background.
        syncToggle();
    }
}
