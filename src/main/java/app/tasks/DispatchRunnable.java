/*
 * Runs one of nine small actions against a stored target object, chosen by an integer tag. run()
 * casts the target to the type that the tag expects, then acts on that screen or on the
 * application object. Tags 21 to 28 each name one action, and every other tag goes to the
 * premium-screen branch. Several branches check that the activity is still alive, because the
 * action may run after the activity has started finishing. Any throwable from a branch goes
 * through rethrow and comes out unwrapped.
 */
package app.tasks;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import app.listeners.PremiumActivityRunnable;
import app.calls.ViewAnimationsKt;
import ads2.AdManager;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values outside 21–28, such as 20 or 29, fall to the default
     * PremiumActivity branch.
     */
    public final int tag;
    /**
     * Its runtime type must match the branch that tag selects, or the cast at the start of that
     * branch throws ClassCastException.
     */
    public final Object target; // usually "this" instance

    /**
     * Neither argument is checked here, so a mismatched target and tag fails only when run()
     * executes, not at construction.
     */
    public DispatchRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;

    }

    @Override
    public final void run() {
        // The whole dispatch sits in one try so that any failure, including a bad cast, passes
        // through rethrow.
        try {
            switch (this.tag) {
                case 21: {
                    MyApp app = (MyApp) this.target;
                    // static reads below only trigger class initialisation
                    int defaultValue = MyApp.CallLogObserver.defaultValue;
                    // Fails fast with a Kotlin null-check exception if the target is null.
                    Intrinsics.checkNotNullParameter(app, "this$0");
                    // A new CallViewModel is built on each run from the app's repository. It is
                    // then handed the application context rather than the app object itself.
                    CallViewModel callViewModel = new CallViewModel(app.getRepository(), app);
                    Context applicationContext = app.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    callViewModel.fetchCallLog(applicationContext);
                    return;
                }
                case 22: {
                    AddContactActivity activity = (AddContactActivity) this.target;
                    int initIndex = AddContactActivity.INIT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // getText() may return null, hence the check. Selecting at length() puts the
                    // cursor after the last character, so "Anna" gives position 4.
                    Editable text = activity.getBinding().txtFirstName.getText();
                    if (text != null) {
                        activity.getBinding().txtFirstName.setSelection(text.length());
                    }
                    return;
                }
                case 23: {
                    AddToEmergencyActivity activity = (AddToEmergencyActivity) this.target;
                    int initIndex = AddToEmergencyActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Hides the loader once the pending work for this screen is over.
                    activity.getBinding().loaderView.setVisibility(View.GONE);
                    return;
                }
                case 24: {
                    CallEnd24Activity activity = (CallEnd24Activity) this.target;
                    int initIndex = CallEnd24Activity.INIT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // refreshContent runs only while the activity is neither destroyed nor
                    // finishing, so a late run does nothing.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        activity.refreshContent();
                    }
                    return;
                }
                case 25: {
                    ContactSelectionActivity activity = (ContactSelectionActivity) this.target;
                    int initIndex = ContactSelectionActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getBinding().loaderView.setVisibility(View.GONE);
                    return;
                }
                case 26: {
                    Activity activity = (ImportExportActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String string = activity.getString(R.string.contacts_imported_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, string, 0).show();
                    return;
                }
                case 27: {
                    Activity activity = (LanguageActivity) this.target;
                    int initIndex = LanguageActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Skips finish() when the activity is already finishing or destroyed, so a
                    // late or repeated run has no effect.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        activity.finish();
                    }
                    return;
                }
                case 28: {
                    MainActivity activity = (MainActivity) this.target;
                    MainActivity instance = MainActivity.instance;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // The flag is a boxed Boolean, so the null check guards the unboxing in
                        // the if below.
                        Boolean hide_bottom_nav_main_screen = AdManager.config.hide_bottom_nav_main_screen;
                        Intrinsics.checkNotNullExpressionValue(hide_bottom_nav_main_screen, "hide_bottom_nav_main_screen");
                        // Light status-bar icons are set only when the config flag is true, and
                        // false leaves them unchanged.
                        if (hide_bottom_nav_main_screen) {
                            activity.setLightStatusBars();
                        }
                    }
                    return;
                }
                // Catches every tag not matched above, so the target must be a PremiumActivity for
                // all of them.
                default: {
                    PremiumActivity activity = (PremiumActivity) this.target;
                    int initIndex = PremiumActivity.INIT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    LottieAnimationView animationView = activity.getBinding().animationView;
                    Intrinsics.checkNotNullExpressionValue(animationView, "animationView");
                    ViewAnimationsKt.show(animationView);
                    // After the animation is shown, PremiumActivityRunnable with tag 1 is queued
                    // on the main looper to run 2000 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new PremiumActivityRunnable(activity, 1), 2000L);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw only lets Java treat this path as ending here,
            // while the original throwable propagates with its own type and stack trace.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (such as from close()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The exact throwable passed in is
        // thrown, checked or not, without wrapping.
        throw (T) thrown;
    }
}
