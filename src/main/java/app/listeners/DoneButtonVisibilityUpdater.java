/*
 * Function1 that takes a Boolean and, when it is true, shows the language screen's done button
 * through ViewAnimationsKt.show. A false value leaves the button as it is, so this path never
 * hides it.
 */
package app.listeners;

import com.google.android.material.imageview.ShapeableImageView;

import app.calls.ViewAnimationsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoneButtonVisibilityUpdater extends Lambda<Unit> implements Function1<Object, Unit> {

    public final LanguageActivity activity;

    public DoneButtonVisibilityUpdater(LanguageActivity languageActivity) {
        super(1);
        this.activity = languageActivity;
    }

    @Override
    public Unit invoke(Object obj) {
        // The argument must be a Boolean. A null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            ShapeableImageView btnDone = (ShapeableImageView) this.activity.getBinding().btnDone;
            // Throws if the binding's btnDone is null.
            Intrinsics.checkNotNullExpressionValue(btnDone, "btnDone");
            ViewAnimationsKt.show(btnDone);
        }
        return Unit.INSTANCE;
    }
}
