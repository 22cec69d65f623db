/*
 * Splash screen that, before the base splash setup runs, logs one-time retention milestones to
 * Firebase Analytics, turns on edge-to-edge drawing and, for users AdManager does not report as
 * premium, starts a billing product query followed by a purchase query. createNextIntent and
 * isFirstLaunch read the same "language_set" string from the "MyPrefss" preferences, so they
 * agree: a stored "true" routes to MainActivity and makes isFirstLaunch answer true, while a
 * missing key or any other value routes to LanguageActivity.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.SplashActivityBase;

import ads2.AdManager;
import ads2.CallbackPrefs;
import ads2.RetentionUtils;

import app.callback.InsetsListener;
import androidx.core.view.ViewCompat;
import app.calls.DialerUtilsKt;
import app.subscription.BillingManager;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import bindings.ActivitySplashBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.WeakHashMap;

import kotlin.Lazy;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import plugin.adsdk.service.AppOpenManager;

import androidx.viewbinding.ViewBindings;

public final class SplashActivity2 extends SplashActivityBase {
   public static final int defaultResult = 0;
   /**
    * BindingInflater runs only on the first getValue call, and that binding is reused afterwards.
    */
   public final Lazy binding$delegate;

   public SplashActivity2() {
      super(R.layout.activity_splash);
      final class BindingInflater extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View root = SplashActivity2.this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            // missingId always names the view about to be looked up, so a null lookup makes the
            // exception below report that exact view.
            int missingId = R.id.content;
            TextView content = (TextView)ViewBindings.findChildViewById(root, R.id.content);
            if (content != null) {
               missingId = R.id.ivLogo;
               ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(root, R.id.ivLogo);
               if (ivLogo != null) {
                  ConstraintLayout layout = (ConstraintLayout)root;
                  return new ActivitySplashBinding(layout, content, ivLogo, layout);
               }
            }

            // Reached only when content or ivLogo is absent; for example, with content present but
            // ivLogo missing, missingId holds R.id.ivLogo and its resource name goes into the
            // message.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingInflater() {
            super(0);
         }
      }
      this.binding$delegate = LazyKt.lazy(new BindingInflater());
   }

   @Override
   public Intent createNextIntent() {
      Context context = this.getApplicationContext();
      // language_set is stored as a string, not a boolean; only the exact text "true" counts, and
      // a null result is treated like the "false" default.
      SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefss", 4);
      String isFirstLang = sharedPreferences.getString("language_set", "false");
      if (isFirstLang == null) {
         isFirstLang = "false";
      }

      Intent intent;
      // Users whose language_set is "true" go straight to MainActivity; everyone else gets
      // LanguageActivity with the fromSplash extra set.
      if (isFirstLang.equals("true")) {
         intent = new Intent((Context)this, MainActivity.class);
      } else {
         intent = new Intent((Context)this, LanguageActivity.class);
         intent.putExtra("fromSplash", true);
      }

      return intent;
   }

   @Override
   public Boolean isFirstLaunch() {
      Context context = this.getApplicationContext();
      SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefss", 4);
      String isFirstLang = sharedPreferences.getString("language_set", "false");
      if (isFirstLang == null) {
         isFirstLang = "false";
      }

      return isFirstLang.equals("true");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      AppOpenManager.addSkippedActivity(this);

      Bundle params = new Bundle();
      params.putString("day_count", String.valueOf(RetentionUtils.getDaysSinceInstall(this)));

      // Each retention milestone is logged only once.
      int daysSinceInstall = RetentionUtils.getDaysSinceInstall(this);
      // The three checks are separate ifs, not else-if, so several milestones can fire in one
      // launch: on day 30 with no flags set, the 28-, 14- and 7-day events are all logged in that
      // order, each with day_count 30. The flag is read from callback_screen_prefs and written
      // through CallbackPrefs.saveBoolean under the same key.
      if (daysSinceInstall >= 28 && !this.getSharedPreferences("callback_screen_prefs", 0).getBoolean("retention_28_day", false)) {
         FirebaseAnalytics.getInstance((Context)this).logEvent("retention_28_day", params);
         CallbackPrefs.saveBoolean((Context)this, "retention_28_day", true);
      }

      if (daysSinceInstall >= 14 && !this.getSharedPreferences("callback_screen_prefs", 0).getBoolean("retention_14_day", false)) {
         FirebaseAnalytics.getInstance((Context)this).logEvent("retention_14_day", params);
         CallbackPrefs.saveBoolean((Context)this, "retention_14_day", true);
      }

      if (daysSinceInstall >= 7 && !this.getSharedPreferences("callback_screen_prefs", 0).getBoolean("retention_7_day", false)) {
         FirebaseAnalytics.getInstance((Context)this).logEvent("retention_7_day", params);
         CallbackPrefs.saveBoolean((Context)this, "retention_7_day", true);
      }

      DialerUtilsKt.createLocalizedContextDefault(this, false, (String)null, 2);
      int defaultLightScrim = EdgeToEdge.getDefaultLightScrim();
      // The status bar gets 0 for both scrims, a fully transparent colour, while the navigation
      // bar gets EdgeToEdge's default light and dark scrims, with SystemBarStyle.auto choosing by
      // the current night mode.
      SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
      int lightScrim = EdgeToEdge.getDefaultLightScrim();
      int darkScrim = EdgeToEdge.getDefaultDarkScrim();
      SystemBarStyle navigationBarStyle = SystemBarStyle.auto(lightScrim, darkScrim);
      View decorView = this.getWindow().getDecorView();
      Resources statusBarResources = decorView.getResources();
      Resources navigationBarResources = decorView.getResources();
      int sdkInt = Build.VERSION.SDK_INT;

      Window window = this.getWindow();
      // EdgeToEdge.enable and the billing setup both run before super.onCreate.
      EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
      window = this.getWindow();
      // Any exception thrown while creating the manager or starting the queries is caught and
      // dropped, so the splash goes on without billing.
      try {
         if (!AdManager.isPremiumUser(this.getApplicationContext())) {
            // The ObjectRef lets the local ProductDetailsCallback reach the manager later, when
            // product details arrive, and pass the same ref on to PurchaseHandler.
            final ObjectRef<BillingManager> billingManager = new ObjectRef<>();
            Context context = this.getApplicationContext();
            BillingManager manager = new BillingManager(context);
            billingManager.element = manager;
            final class ProductDetailsCallback extends Lambda implements Function1 {
               @Override
               public Object invoke(Object prices) {
                  // The prices argument is not read; any product-details result starts the
                  // purchase query.
                  billingManager.element.queryPurchases(new PurchaseHandler(billingManager));
                  return Unit.INSTANCE;
               }

               public ProductDetailsCallback() {
                  super(1);
               }
            }
            manager.queryProductDetails(EmptyListCallback.INSTANCE, new ProductDetailsCallback());
         }
      } catch (Exception e) {
      }

      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      View content = this.findViewById(R.id.content);
      InsetsListener insetsListener = InsetsListener.DEFAULT;
      // Insets handling is attached only after setContentView, because findViewById cannot find
      // the content view before the layout is set.
      ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
   }

   @Override
   public void onPause() {
      super.onPause();
   }
}
