package app.listeners;

import com.google.android.material.imageview.ShapeableImageView;

import app.calls.ViewAnimationsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;

public final class DoneButtonVisibilityUpdater extends gb.j_2 implements fb.l_2 {

    public final LanguageActivity activity;

    public DoneButtonVisibilityUpdater(LanguageActivity languageActivity) {
        super(1);
        this.activity = languageActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Only true shows the done button; false leaves it as it was, so it is never hidden here.
        // A null argument fails on unboxing.
        if (((Boolean) obj).booleanValue()) {
            ShapeableImageView btnDone = (ShapeableImageView) this.activity.getBinding().btnDone;
            a.f_2.E(btnDone, "btnDone");
            ViewAnimationsKt.show(btnDone);
        }
        return ua.l_2.a;
    }
}
