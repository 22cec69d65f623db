package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import calls.CallContactHelper;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallReminderModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/**
 * Base for call screens. It creates its view models lazily and applies the saved language to both
 * the base context and the activity.
 */
public class BaseCallActivity extends ActivityComponentHolder {
   /**
    * Helper for call related actions on this activity
    */
   public CallContactHelper callHelper;
   public PowerManager.WakeLock wakeLock;
   public final Lazy callReminderModelDelegate;
   public final Lazy contactViewModelDelegate;
   public final Lazy callViewModelDelegate;

   /**
    * Neither parameter is read; the no-arg constructor passes false and 1.
    */
   public BaseCallActivity(boolean unusedFlag, int unusedMask) {
      DefaultViewModelFactoryProvider reminderFactory = new DefaultViewModelFactoryProvider(this);
      // Nothing is created here. Each model is built on first use of its getter and scoped to this
      // activity's ViewModelStore.
      callReminderModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallReminderModel.class), new ViewModelStoreProvider(this), reminderFactory, new CreationExtrasProvider(null, this));
      ViewModelFactoryProvider contactFactory = new ViewModelFactoryProvider(this);
      contactViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreProvider2(this), contactFactory, new ComponentActivityExtrasLambda(null, this));
      ComponentActivityViewModelFactoryLambda callFactory = new ComponentActivityViewModelFactoryLambda(this);
      callViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallViewModel.class), new ViewModelStoreProvider3(this), callFactory, new ComponentActivityViewModelExtras(null, this));
   }

   public BaseCallActivity() {
      this(false, 1);
   }

   /**
    * Hides the navigation bar; it comes back transiently on swipe.
    */
   public final void setLightStatusBars() {
      // Any exception is swallowed, so a failure leaves the bars as they were instead of stopping
      // the caller.
      try {
         Window window = getWindow();
         View decorView = getWindow().getDecorView();

         WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
         controller.setSystemBarsBehavior(2);
         controller.hide(2);
      } catch (Exception exception) {
      }
   }

   /**
    * Clears all system UI visibility flags of this activity's window
    */
   public final void hideSystemUi(Activity activity) {
      // Acts on this activity's window whatever activity is passed in.
      this.getWindow().getDecorView().setSystemUiVisibility(0);
   }

   public final CallContactHelper getCallHelper() {
      CallContactHelper helper = this.callHelper;
      if (helper != null) {
         return helper;
      } else {
         // Reading callHelper before it is assigned throws UninitializedPropertyAccessException.
         Intrinsics.throwUninitializedPropertyAccessException("callHelper");
         throw null;
      }
   }

   public final CallReminderModel getCallReminderModel() {
      return (CallReminderModel)this.callReminderModelDelegate.getValue();
   }

   /** The screen data the Recents adapter reads: this activity. */
   public final BaseCallActivity getActivityData() {
      return this;
   }

   public final CallViewModel getCallViewModel() {
      return (CallViewModel)this.callViewModelDelegate.getValue();
   }

   public final ContactViewModel getContactViewModel() {
      return (ContactViewModel)this.contactViewModelDelegate.getValue();
   }

   public final void makeSystemBarsTransparent() {
      // ---- Make system bars fully transparent (edge-to-edge) ----
      Window window = getWindow();
      if (window != null) {
         // The LAYOUT flags let content draw behind the status and navigation bars while keeping
         // layout insets stable.
         window.getDecorView().setSystemUiVisibility(
                 View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                         | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                         | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
         );
      }
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
   }

   @Override
   public void attachBaseContext(Context newBase) {
      Intrinsics.checkNotNullParameter(newBase, "newBase");
      // The base context is replaced by a localized one before any resources are read from it.
      super.attachBaseContext(DialerUtilsKt.createLocalizedContext(newBase, false, (String)null, 3));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Retrieve the selected language
      CallUtils callUtils = CallUtils.INSTANCE;
      Context applicationContext = this.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      String code = callUtils.getLanguage(applicationContext).getCode();

      // Update the locale before initializing the layout
      DialerUtilsKt.applyLocale(this, false, code);
      // The locale is applied on both sides of super.onCreate, so resources read during creation
      // and afterwards use the same language.
      super.onCreate(savedInstanceState);
      // Apply the locale for the current context
      DialerUtilsKt.applyLocale(this, false, code);
   }

   @Override
   public void onPause() {
      super.onPause();
      this.isFinishing();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   /**
    * TaskDispatcher is one callback for many result types (its kind picks the cast), so Java sees it
    * as a callback of Object; it is handed on as a plain callback for whatever contract is given.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public final <I> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
           androidx.activity.result.contract.ActivityResultContract<I, ?> contract, app.callback.TaskDispatcher callback) {
       return registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) contract,
               (androidx.activity.result.ActivityResultCallback) callback);
   }
}
