/*
 * Debounced handler for the language screen's save button. When the adapter's checkable flag is
 * false, it only shows a select-language toast. Otherwise it posts the selected language to
 * ContactViewModel.languageLiveData and continues. If the screen was opened from the splash, the
 * ad config decides between saving right away and showing the language interstitial first. Opened
 * from anywhere else, it requests the interstitial with a TaskDispatcher.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.click.DebouncedClickListener;

import ads2.AdManager;

import app.adapters.LanguageAdapter;
import app.callback.CallbackDispatcher;
import app.callback.TaskDispatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SaveLanguageClickListener extends DebouncedClickListener {

    public final LanguageActivity activity;

    public SaveLanguageClickListener(LanguageActivity languageActivity) {
        super(750L);
        this.activity = languageActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        LanguageAdapter languageAdapter = this.activity.languageAdapter;
        if (languageAdapter == null) {
            // languageAdapter must be initialised before the first click; otherwise this throws.
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        } else if (!languageAdapter.checkable) {
            String string = this.activity.getString(R.string.select_language);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, string, 0).show();
        } else {
            // postValue hands the value to the main thread later, so observers receive it after
            // this click handler returns.
            ContactViewModel.languageLiveData.postValue(languageAdapter.selectedLanguage);
            LanguageActivity target = this.activity;
            if (target.isFromSplash()) {
                Boolean languageShowInterWhenDone = AdManager.adConfig.languageShowInterWhenDone;
                Intrinsics.checkNotNullExpressionValue(languageShowInterWhenDone, "languageShowInterWhenDone");
                // A null flag would already have thrown at the check above. False skips the ad and
                // calls saveLanguageAndContinue with false.
                if (!languageShowInterWhenDone.booleanValue()) {
                    this.activity.saveLanguageAndContinue(false);
                    return;
                }
                target = this.activity;
                // The splash path hands the ad a CallbackDispatcher built on the activity with id
                // 26; the other path uses a TaskDispatcher with id 18.
                AdManager.showInterstitialAd(target, AdManager.adConfig.adMob.languageInterAd, new CallbackDispatcher(target, 26));
                return;
            }
            AdManager.showInterstitialAd(target, AdManager.adConfig.adMob.languageInterAd, new TaskDispatcher(target, 18));
        }
    }
}
