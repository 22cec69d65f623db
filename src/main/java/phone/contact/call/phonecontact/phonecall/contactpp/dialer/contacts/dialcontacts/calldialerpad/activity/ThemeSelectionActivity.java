/*
 * Screen for choosing among system, light and dark themes. onCreate reads the saved "theme" string
 * from the "MyPrefss" preferences, turns it into a Theme kept in selectedTheme, and marks the
 * matching check icon through updateThemeCheck; card, back and done clicks go to listener objects
 * that receive this activity. A native ad is shown unless the static skipNativeAd flag is set or
 * the ad config turns it off, and when the config enables an interstitial on back, onCreate
 * preloads it and onBackPressed shows it.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ads2.AdManager;

import app.binding.ThemeSelectionBinding;
import app.callback.TaskDispatcher;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.BaseCallActivity;
import app.listeners.ThemeBackClickListener;
import app.listeners.ThemeClickListener;
import app.listeners.ThemeSelectionClickListener;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme;

import androidx.viewbinding.ViewBindings;

public final class ThemeSelectionActivity extends BaseCallActivity {
   /**
    * Static, so it outlives any one instance; while true, onCreate hides the native ad container
    * instead of loading an ad, and onDestroy clears it back to false.
    */
   public static boolean skipNativeAd;
   public final Lazy binding$delegate;
   /**
    * Starts as SYSTEM and is replaced in onCreate by the theme read from preferences, before any
    * click listener is attached.
    */
   public Theme selectedTheme;

   public ThemeSelectionActivity() {
      super(false, 1);
      final class BindingInflater extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View root = ThemeSelectionActivity.this.getLayoutInflater().inflate(R.layout.activity_theme_selection, null, false);
            // missingId moves forward before each lookup, so the exception below names the first
            // view in this chain that is absent from activity_theme_selection.
            int missingId = R.id.btnDone;
            ShapeableImageView btnDone = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.btnDone);
            if (btnDone != null) {
               missingId = R.id.cardDark;
               MaterialCardView cardDark = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.cardDark);
               if (cardDark != null) {
                  missingId = R.id.cardLight;
                  MaterialCardView cardLight = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.cardLight);
                  if (cardLight != null) {
                     missingId = R.id.cardSystem;
                     MaterialCardView cardSystem = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.cardSystem);
                     if (cardSystem != null) {
                        missingId = R.id.imgBack;
                        ImageView imgBack = (ImageView)ViewBindings.findChildViewById(root, R.id.imgBack);
                        if (imgBack != null) {
                           missingId = R.id.imgCheckDark;
                           ImageView imgCheckDark = (ImageView)ViewBindings.findChildViewById(root, R.id.imgCheckDark);
                           if (imgCheckDark != null) {
                              missingId = R.id.imgCheckLight;
                              ImageView imgCheckLight = (ImageView)ViewBindings.findChildViewById(root, R.id.imgCheckLight);
                              if (imgCheckLight != null) {
                                 missingId = R.id.imgCheckSystem;
                                 ImageView imgCheckSystem = (ImageView)ViewBindings.findChildViewById(root, R.id.imgCheckSystem);
                                 if (imgCheckSystem != null) {
                                    missingId = R.id.imgIcon;
                                    ImageView imgIcon = (ImageView)ViewBindings.findChildViewById(root, R.id.imgIcon);
                                    if (imgIcon != null) {
                                       missingId = R.id.llTopBar;
                                       LinearLayout llTopBar = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llTopBar);
                                       if (llTopBar != null) {
                                          missingId = R.id.native_ad_big_container;
                                          View nativeAdBigContainer = ViewBindings.findChildViewById(root, R.id.native_ad_big_container);
                                          if (nativeAdBigContainer != null) {
                                             missingId = R.id.txtHeading;
                                             TextView txtHeading = (TextView)ViewBindings.findChildViewById(root, R.id.txtHeading);
                                             if (txtHeading != null) {
                                                missingId = R.id.txtTitle;
                                                TextView txtTitle = (TextView)ViewBindings.findChildViewById(root, R.id.txtTitle);
                                                if (txtTitle != null) {
                                                   // Built only when all thirteen child views were
                                                   // found; the inflated root itself is cast to
                                                   // LinearLayout.
                                                   return new ThemeSelectionBinding((LinearLayout)root, btnDone, cardDark, cardLight, cardSystem, imgBack, imgCheckDark, imgCheckLight, imgCheckSystem, imgIcon, llTopBar, nativeAdBigContainer, txtHeading, txtTitle);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingInflater() {
            super(0);
         }
      }
      this.binding$delegate = LazyKt.lazy(new BindingInflater());
      this.selectedTheme = Theme.SYSTEM;
   }

   /**
    * The first call inflates the layout through BindingInflater; later calls return the same
    * binding, so setContentView and every listener work on one view tree.
    */
   public final ThemeSelectionBinding getBinding() {
      return (ThemeSelectionBinding)this.binding$delegate.getValue();
   }

   /**
    * Clears all three check icons first, so exactly one is checked afterwards for SYSTEM, LIGHT or
    * DARK; any other value, null included, leaves all three unchecked.
    */
   public final void updateThemeCheck(Theme theme) {
      this.getBinding().cbDark.setImageResource(R.drawable.ico_uncheck);
      this.getBinding().cbSystem.setImageResource(R.drawable.ico_uncheck);
      this.getBinding().cbLight.setImageResource(R.drawable.ico_uncheck);
      ImageView check = null;
      if (theme == Theme.SYSTEM) {
         check = this.getBinding().cbSystem;
      } else if (theme == Theme.LIGHT) {
         check = this.getBinding().cbLight;
      } else if (theme == Theme.DARK) {
         check = this.getBinding().cbDark;
      }

      if (check != null) {
         check.setImageResource(R.drawable.ico_check);
      }

   }

   @Override
   public void onBackPressed() {
      // The flag is read on each back press; when true, back shows the settings interstitial and
      // leaves what follows to TaskDispatcher(this, 22), otherwise the screen just closes.
      Boolean settingInterOnBack = AdManager.adConfig.settingInterOnBack;
      if (settingInterOnBack) {
         AdManager.showInterstitialAd(this, AdManager.adConfig.adMob.settingInterAd, new TaskDispatcher(this, 22));
      } else {
         this.finish();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding's root becomes the content view, so getBinding and findViewById below refer to
      // the same views.
      this.setContentView(this.getBinding().root);
      Context context = this.getApplicationContext();
      SharedPreferences preferences = context.getSharedPreferences("MyPrefss", 4);
      // The key is read up to three times with defaults SYSTEM, DARK and LIGHT; a missing key
      // already yields SYSTEM on the first read. Example: a stored "LIGHT" fails the SYSTEM and
      // DARK tests and then matches LIGHT, while a stored "BLUE" fails all three and falls back to
      // SYSTEM.
      String savedTheme = preferences.getString("theme", "SYSTEM");
      if (savedTheme == null) {
         savedTheme = "SYSTEM";
      }

      Theme theme;
      if (Intrinsics.areEqual(savedTheme, "SYSTEM")) {
         theme = Theme.SYSTEM;
      } else {
         context = this.getApplicationContext();
         preferences = context.getSharedPreferences("MyPrefss", 4);
         savedTheme = preferences.getString("theme", "DARK");
         if (savedTheme == null) {
            savedTheme = "DARK";
         }

         if (Intrinsics.areEqual(savedTheme, "DARK")) {
            theme = Theme.DARK;
         } else {
            context = this.getApplicationContext();
            preferences = context.getSharedPreferences("MyPrefss", 4);
            savedTheme = preferences.getString("theme", "LIGHT");
            if (savedTheme == null) {
               savedTheme = "LIGHT";
            }

            theme = Intrinsics.areEqual(savedTheme, "LIGHT") ? Theme.LIGHT : Theme.SYSTEM;
         }
      }

      // Stores the parsed theme and checks its icon so the screen opens showing the saved choice.
      this.selectedTheme = theme;
      this.updateThemeCheck(theme);
      // The dark and system cards share ThemeClickListener with arguments 0 and 1, and the light
      // card and done button share ThemeSelectionClickListener with 0 and 1; keep each class and
      // argument pair together when rewiring.
      this.getBinding().cardDark.setOnClickListener(new ThemeClickListener(this, 0));
      this.getBinding().cardLight.setOnClickListener(new ThemeSelectionClickListener(this, 0));
      this.getBinding().cardSystem.setOnClickListener(new ThemeClickListener(this, 1));
      this.getBinding().imgBack.setOnClickListener(new ThemeBackClickListener(this));
      this.getBinding().btnDone.setOnClickListener(new ThemeSelectionClickListener(this, 1));
      View nativeAdBigContainer;
      // The native ad loads only when skipNativeAd is false and native_big_themescreen is true; in
      // both other cases the same container is hidden with ViewAnimationsKt.hide.
      if (!skipNativeAd) {
         Boolean nativeBigThemescreen = AdManager.adConfig.native_big_themescreen;
         if (nativeBigThemescreen) {
            // Looked up by id after setContentView, this is the same view the binding holds as
            // nativeAdBigContainer.
            ViewGroup container = (ViewGroup)this.findViewById(R.id.native_ad_big_container);
            AdManager.showNativeAd(this, container, AdManager.adConfig.adMob.native_id_setting, false, true, false);
         } else {
            nativeAdBigContainer = this.getBinding().nativeAdBigContainer;
            ViewAnimationsKt.hide(nativeAdBigContainer);
         }
      } else {
         nativeAdBigContainer = this.getBinding().nativeAdBigContainer;
         ViewAnimationsKt.hide(nativeAdBigContainer);
      }

      // Uses the same flag and ad unit that onBackPressed reads, so the interstitial can be loaded
      // before the user presses back.
      Boolean settingInterOnBack = AdManager.adConfig.settingInterOnBack;
      if (settingInterOnBack) {
         AdManager.preloadInterstitialAd(this, AdManager.adConfig.adMob.settingInterAd);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Resets the static flag after super.onDestroy, so a later opening of this screen loads the
      // native ad again if the config allows.
      skipNativeAd = false;
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   /** The contact view model, where the chosen theme is saved (ThemeSelectionClickListener). */
   public final phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel getViewModel() {
      return getContactViewModel();
   }
}
