/*
 * Starts the app in Robolectric from its launcher intent, follows each screen it starts until
 * MainActivity and then clicks every bottom-bar tab, saving a PNG and printing the visible texts
 * at each stop. startApp grants PERMISSIONS, gives the app the dialer role and registers the phone
 * providers before anything launches, then hands every started intent to start, which builds, sets
 * up and saves that activity. save renders the decor view to a numbered file and gathers texts
 * through collectTexts. The shot counter ties file numbers to call order, and the other test
 * classes reuse PERMISSIONS and registerPhoneProviders.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start runner: starts the app as a phone does (the manifest's Application, then the launcher
 * activity), follows the activities it starts to the main screen and taps each of the five bottom
 * tabs. For every screen reached it saves target/screens/NN-name.png and prints the texts shown.
 * Run: mvn -o -q test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    /**
     * Granted before the first activity starts, so screens that check these take their granted
     * path; StylesJobsTest grants the same array.
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO};
    /** The bottom bar of activity_main, in the pager's order: FAVORITES, Recents, CONTACT, KEYPAD, SETTING. */
    static final String[] TABS = {"llFavorite", "ll_call_log", "llAllContact", "llKeypad", "llSetting"};
    /**
     * Indexed like TABS: entry i names the PNG and log lines for tab i, so both arrays must keep
     * the same length and order.
     */
    static final String[] TAB_NAMES = {"favorites", "recents", "contacts", "keypad", "settings"};

    /**
     * Counts saved screens in one run; save pre-increments it, so the first file is numbered 01
     * and the order of save calls decides every number.
     */
    int shot;

    @Test
    public void startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Printing the class shows whether the manifest's Application ran rather than a default
        // one.
        System.out.println("Application: " + app.getClass().getName());
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        shadowApp.grantPermissions(PERMISSIONS);
        // The user makes the app the phone's dialer, as the screens ask.
        Shadows.shadowOf(app.getSystemService(android.app.role.RoleManager.class)).addHeldRole(android.app.role.RoleManager.ROLE_DIALER);
        // Registered before launch so the first screen's queries already find the providers.
        registerPhoneProviders();

        // The same launch intent a home screen would use; start needs it to name a component.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(launch);
        // Follows the started activities (splash -> language / main) until the main screen or a
        // screen that starts nothing more.
        for (int step = 0; step < 6 && activity != null && !activity.getClass().getSimpleName().equals("MainActivity"); step++) {
            // Advances up to ten seconds of looper time, so a delayed start posted by a splash
            // screen fires before the started intent is read.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // The activity's own queue is checked first; an intent started through the application
            // context lands on the application's shadow instead.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowApp.getNextStartedActivity();
            }
            // A screen that waits for the user (the language screen) goes on with its done button.
            int done = activity.getResources().getIdentifier("btnDone", "id", app.getPackageName());
            // Only tapped when nothing was started yet, the id exists and the current layout
            // really holds that view.
            if (next == null && done != 0 && activity.findViewById(done) != null) {
                System.out.println("Tapping btnDone on " + activity.getClass().getSimpleName());
                activity.findViewById(done).performClick();
                ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // A missing component means an implicit intent, which start cannot load by class name,
            // so the walk stops.
            if (next == null || next.getComponent() == null) {
                System.out.println("No further activity started by " + activity.getClass().getSimpleName());
                break;
            }
            activity = start(next);
        }
        if (activity == null || !activity.getClass().getSimpleName().equals("MainActivity")) {
            System.out.println("Main screen not reached");
            return;
        }
        // The bottom bar: the parent of llKeypad, an id only activity_main has (a page may hold a view
        // under another tab's id, e.g. the Favourites page's own llFavorite).
        View bar = (View) activity.findViewById(activity.getResources().getIdentifier(TABS[3], "id", app.getPackageName())).getParent();
        for (int i = 0; i < TABS.length; i++) {
            int id = activity.getResources().getIdentifier(TABS[i], "id", app.getPackageName());
            // An id of 0 means the name is unknown; searching inside bar, not the whole activity,
            // skips a page's own view with the same id.
            View tab = id == 0 ? null : bar.findViewById(id);
            if (tab == null) {
                System.out.println("Tab " + TAB_NAMES[i] + ": no view " + TABS[i]);
                continue;
            }
            tab.performClick();
            // Two seconds of looper time let the pager switch pages before the screen is drawn.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            save(activity, "main-" + TAB_NAMES[i]);
        }
    }

    /** Starts one activity from its intent, saves its screen and prints its texts. */
    Activity start(Intent intent) throws Exception {
        // The class is loaded by name from the intent's component, and the same intent is passed
        // on so its extras reach the new activity.
        String name = intent.getComponent().getClassName();
        System.out.println("Starting " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup runs create, start, post-create, resume and visible in order, as a real launch
        // would.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity activity = controller.get();
        // The file is named after the simple class name, e.g. the first call writes 01-<simple
        // name>.png.
        save(activity, cls.getSimpleName());
        return activity;
    }

    /** The SQLite stand-in for the phone's contacts, call log and blocked numbers, when present. */
    static void registerPhoneProviders() {
        // Reflection keeps the runner working when that provider class is absent; any lookup
        // failure only prints and returns.
        try {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName("phoneproviders.PhoneProvider");
            // AUTHORITIES is a static string of authorities separated by ';'; each one gets its
            // own provider instance, so "a;b" creates two.
            String all = (String) cls.getField("AUTHORITIES").get(null);
            for (String authority : all.split(";")) {
                ProviderInfo info = new ProviderInfo();
                info.authority = authority;
                Robolectric.buildContentProvider(cls).create(info);
            }
        } catch (ReflectiveOperationException e) {
            System.out.println("No phone provider stand-in: " + e);
        }
    }

    void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // With no size yet the decor falls back to 1080 by 1920 pixels, the 360 by 640 dp of the
        // qualifiers at three pixels per dp.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 360 * 3;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 640 * 3;
        // Measure and layout run only for a never laid-out decor; one already laid out keeps its
        // own size.
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Real pixels depend on the class's native graphics mode.
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d pads the counter: shot 3 and name main-keypad give 03-main-keypad.png; past 99 the
        // number just widens.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Screen " + file.getName() + ": " + texts);
    }

    /** The texts on screen: views hidden, or off screen (the pager's other pages), are skipped. */
    static void collectTexts(View view, List<String> texts) {
        // getGlobalVisibleRect is false when no part of the view is on screen, which drops the
        // pager's off-screen pages; returning here also skips the whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Any TextView subclass counts, buttons and edit fields included; empty texts are left
        // out.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Children are walked depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
