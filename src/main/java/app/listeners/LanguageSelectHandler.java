/*
 * Marks the chosen Language in the activity's language list and redraws that list. It serves both
 * as a Function1 and as an androidx Observer whose onChanged forwards to invoke, so either path
 * has the same effect.
 */
package app.listeners;

import app.adapters.LanguageAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language;

public final class LanguageSelectHandler extends Lambda<Unit> implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    @Override public void onChanged(Object value) { invoke(value); }
    public final LanguageActivity activity;

    public LanguageSelectHandler(LanguageActivity languageActivity) {
        super(1);
        this.activity = languageActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Language language = (Language) obj;
        LanguageAdapter languageAdapter = this.activity.languageAdapter;
        if (languageAdapter != null) {
            // A null language throws here, before the adapter is changed.
            Intrinsics.checkNotNull(language);
            languageAdapter.selectedLanguage = language;
            // notifyDataSetChanged rebinds every row, so rows bound with the previous selection
            // are redrawn as well.
            languageAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // Reached only while languageAdapter is still null. The call throws
        // UninitializedPropertyAccessException, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
        throw null;
    }
}
