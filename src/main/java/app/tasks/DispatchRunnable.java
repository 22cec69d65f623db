package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.listeners.PremiumActivityRunnable;
import app.calls.ViewAnimationsKt;
import ads2.AdManager;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;

import l.b1_2;

import okhttp3.internal.ws.RealWebSocket;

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

import z8.o0_2;

/**
 * One Runnable type serves many unrelated callbacks: tag picks the branch and target is cast to
 * the type that branch expects. Any tag without its own case falls to the default branch, so its
 * target must be a PremiumActivity or the cast throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object target; // usually "this" instance

    public DispatchRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;

    }

    @Override
    public final void run() {
        try {
            switch (this.tag) {
                case 21: {
                    MyApp app = (MyApp) this.target;
                    // static reads below only trigger class initialisation
                    int defaultValue = MyApp.CallLogObserver.defaultValue;
                    a.f_2.F(app, "this$0");
                    CallViewModel callViewModel = new CallViewModel(app.getRepository(), app);
                    Context applicationContext = app.getApplicationContext();
                    a.f_2.E(applicationContext, "getApplicationContext(...)");
                    callViewModel.fetchCallLog(applicationContext);
                    return;
                }
                case 15: {
                    SideSheetBehavior.c_2 settleCallback = (SideSheetBehavior.c_2) this.target;
                    // b is cleared first, whichever path follows.
                    settleCallback.b = false;
                    x0.c_2 dragHelper = settleCallback.this$0.i;
                    if (dragHelper == null) {
                        SideSheetBehavior sideSheetBehavior = settleCallback.this$0;
                        if (sideSheetBehavior.h == 2) {
                            sideSheetBehavior.t(settleCallback.a);
                        }
                        return;
                    }
                    // If the helper reports more movement, this callback is scheduled again with
                    // the same a. Otherwise t(a) is called, but only while h is still 2.
                    if (dragHelper.i(true)) {
                        settleCallback.a(settleCallback.a);
                        return;
                    }
                    SideSheetBehavior sideSheetBehavior = settleCallback.this$0;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.t(settleCallback.a);
                    }
                    return;
                }
                case 17: {
                    a8.l_2.a_2 holder = (a8.l_2.a_2) this.target;
                    // b is cleared before the lock is taken.
                    holder.b.set(null);
                    Map<String, String> map = null;
                    // Checking and clearing the mark under the holder's lock lets only one run
                    // take the map for each marked value. The call to g happens outside the lock.
                    synchronized (holder) {
                        if (holder.a.isMarked()) {
                            map = holder.a.getReference().a();
                            AtomicMarkableReference<a8.d_2> atomicMarkableReference = holder.a;
                            atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                        }
                    }
                    if (map != null) {
                        a8.l_2 outer = holder.this$0;
                        outer.a.g(outer.c, map, holder.c);
                    }
                    return;
                }
                case 12: {
                    androidx.room.e_2 liveData = (androidx.room.e_2) this.target;
                    int trackerState = androidx.room.e_2.v;
                    a.f_2.F(liveData, "this$0");
                    // The compareAndSet makes sure only the first run of this target registers the
                    // observer with the tracker.
                    if (liveData.s.compareAndSet(false, true)) {
                        androidx.room.c_2 tracker = liveData.l.e;
                        androidx.room.c_2.b_2 observer = liveData.p;
                        Objects.requireNonNull(tracker);
                        a.f_2.F(observer, "observer");
                        tracker.a(new androidx.room.c_2.d_2(tracker, observer));
                    }
                    // r guards the computation so only one run computes at a time, and q marks
                    // pending invalidations. The outer loop checks q again after r is released, so
                    // an invalidation that lands between the inner loop ending and r being reset
                    // is not lost.
                    while (true) {
                        boolean computed = false;
                        if (liveData.r.compareAndSet(false, true)) {
                            try {
                                Object value = null;
                                // Each pass clears q before computing. An invalidation during
                                // call() sets q again and forces another pass, so only the latest
                                // value is posted.
                                while (liveData.q.compareAndSet(true, false)) {
                                    try {
                                        value = liveData.o.call();
                                        computed = true;
                                    } catch (Exception e) {
                                        throw new RuntimeException("Exception while computing database live data.", e);
                                    }
                                }
                                // A value is posted only if at least one computation ran, so a
                                // null from a run with no invalidation is never delivered.
                                if (computed) {
                                    liveData.j(value);
                                }
                            } finally {
                                // r is released even when the computation throws, so later runs
                                // can still compute.
                                liveData.r.set(false);
                            }
                        }
                        if (!computed || !liveData.q.get()) {
                            return;
                        }
                    }
                }
                case 11: {
                    c2.l_2 owner = (c2.l_2) this.target;
                    a.f_2.F(owner, "this$0");
                    owner.h.a(owner.g, owner.i);
                    return;
                }
                case 10: {
                    c2.j_2 owner = (c2.j_2) this.target;
                    a.f_2.F(owner, "this$0");
                    owner.g.a("TRANSACTION SUCCESSFUL", va.m_2.g);
                    return;
                }
                case 8: {
                    androidx.room.c_2 tracker = (androidx.room.c_2) this.target;
                    // Locks are taken in this order: tracker.m first, then the state object. Any
                    // other code that takes both must use the same order.
                    synchronized (tracker.m) {
                        tracker.g = false;
                        androidx.room.c_2.a_2 state = tracker.i;
                        synchronized (state) {
                            // Every entry of b is reset and d is set in one step under the state
                            // lock, so no reader sees a partial reset.
                            Arrays.fill(state.b, false);
                            state.d = true;
                        }
                        Closeable closeable = tracker.h;
                        if (closeable != null) {
                            // close() may throw IOException. It leaves run() through rethrow,
                            // after g and the state have been reset.
                            closeable.close();
                        }
                    }
                    return;
                }
                case 6: {
                    Fragment.a((Fragment) this.target);
                    return;
                }
                case 3: {
                    ((Toolbar) this.target).r();
                    return;
                }
                case 4: {
                    ((b1_2) this.target).a();
                    return;
                }
                case 5: {
                    ((androidx.emoji2.text.f_2.b_2) this.target).c();
                    return;
                }
                case 22: {
                    AddContactActivity activity = (AddContactActivity) this.target;
                    int initIndex = AddContactActivity.INIT_INDEX;
                    a.f_2.F(activity, "this$0");
                    Editable text = activity.getBinding().editText.getText();
                    // A null text is skipped. Otherwise the cursor moves to the end, e.g. after
                    // "abc" the selection is 3.
                    if (text != null) {
                        activity.getBinding().editText.setSelection(text.length());
                    }
                    return;
                }
                case 0: {
                    Activity activity = (ComponentActivity) this.target;
                    a.f_2.F(activity, "this$0");
                    activity.invalidateOptionsMenu();
                    return;
                }
                case 1: {
                    ComponentActivity.d_2 executor = (ComponentActivity.d_2) this.target;
                    a.f_2.F(executor, "this$0");
                    Runnable pending = executor.h;
                    // h is cleared only after it runs. If run() throws, h stays set and runs again
                    // on the next dispatch.
                    if (pending != null) {
                        pending.run();
                        executor.h = null;
                    }
                    return;
                }
                case 7: {
                    a.e_2.n(this.target);
                    a.f_2.F(null, "this$0");
                    throw null;
                }
                case 9: {
                    androidx.room.d_2 client = (androidx.room.d_2) this.target;
                    a.f_2.F(client, "this$0");
                    androidx.room.c_2 tracker = client.b;
                    androidx.room.c_2.b_2 observer = client.e;
                    if (observer == null) {
                        a.f_2.M0("observer");
                        throw null;
                    }
                    tracker.e(observer);
                    return;
                }
                case 16: {
                    ((s6.d_2) this.target).t(true);
                    return;
                }
                case 18: {
                    o0_2.a_2 request = (o0_2.a_2) this.target;
                    request.a.getAction();
                    request.a();
                    return;
                }
                case 19: {
                    l9.d_2 owner = (l9.d_2) this.target;
                    l9.c_2 controller = owner.r;
                    boolean enabled = owner.w;
                    controller.d.a(enabled);
                    controller.e.a(enabled);
                    return;
                }
                case 20: {
                    RealWebSocket.a((RealWebSocket) this.target);
                    return;
                }
                case 23: {
                    AddToEmergencyActivity activity = (AddToEmergencyActivity) this.target;
                    int initIndex = AddToEmergencyActivity.INIT_INDEX;
                    a.f_2.F(activity, "this$0");
                    // 8 is View.GONE, so the loader also takes no layout space.
                    activity.getBinding().loaderView.setVisibility(8);
                    return;
                }
                case 24: {
                    CallEnd24Activity activity = (CallEnd24Activity) this.target;
                    int initIndex = CallEnd24Activity.INIT_INDEX;
                    a.f_2.F(activity, "this$0");
                    // This runnable can run after the activity has started to close, so
                    // refreshContent() runs only while it is alive.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        activity.refreshContent();
                    }
                    return;
                }
                case 25: {
                    ContactSelectionActivity activity = (ContactSelectionActivity) this.target;
                    int initIndex = ContactSelectionActivity.INIT_INDEX;
                    a.f_2.F(activity, "this$0");
                    activity.getBinding().loaderView.setVisibility(8);
                    return;
                }
                case 26: {
                    Activity activity = (ImportExportActivity) this.target;
                    a.f_2.F(activity, "this$0");
                    String string = activity.getString(R.string.contacts_imported_successfully);
                    a.f_2.E(string, "getString(...)");
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, string, 0).show();
                    return;
                }
                case 27: {
                    Activity activity = (LanguageActivity) this.target;
                    int initIndex = LanguageActivity.INIT_INDEX;
                    a.f_2.F(activity, "this$0");
                    // finish() is skipped if the activity is already finishing or destroyed.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        activity.finish();
                    }
                    return;
                }
                case 28: {
                    MainActivity activity = (MainActivity) this.target;
                    MainActivity instance = MainActivity.instance;
                    a.f_2.F(activity, "this$0");
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // The Boolean is unboxed below. E runs first with the field name.
                        Boolean hide_bottom_nav_main_screen = AdManager.config.hide_bottom_nav_main_screen;
                        a.f_2.E(hide_bottom_nav_main_screen, "hide_bottom_nav_main_screen");
                        if (hide_bottom_nav_main_screen) {
                            activity.hideBottomNavigation();
                        }
                    }
                    return;
                }
                default: {
                    PremiumActivity activity = (PremiumActivity) this.target;
                    int initIndex = PremiumActivity.INIT_INDEX;
                    a.f_2.F(activity, "this$0");
                    LottieAnimationView animationView = activity.getBinding().animationView;
                    a.f_2.E(animationView, "animationView");
                    ViewAnimationsKt.show(animationView);
                    // The follow-up runnable runs on the main thread 2000 ms after the animation
                    // is shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new PremiumActivityRunnable(activity, 1), 2000L);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged, including checked ones such as the IOException
            // that close() may throw in tag 8.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (such as from close()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked or wrapped here. The declared return type
        // only lets callers write "throw rethrow(...)"; this method never returns normally.
        throw (T) thrown;
    }
}
