/*
 * Callback for picking a ringtone entry on RingtoneActivity. It stores the media as the current
 * selection, shows the done button, and hides the sound-wave animation. It then sets the
 * activity's ringtone uri from the media and resets the check image to its unchecked drawable.
 */
package app.listeners;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo;

public final class RingtoneSelectedHandler extends Lambda implements Function2 {
    public final RingtoneActivity activity;

    public RingtoneSelectedHandler(RingtoneActivity ringtoneActivity) {
        super(2);
        this.activity = ringtoneActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Boolean or the cast throws, but its value does not change
        // what follows.
        MediaInfo mediaInfo = (MediaInfo) obj;
        ((Boolean) obj2).booleanValue();
        // A null media fails here, before any view or field changes.
        Intrinsics.checkNotNullParameter(mediaInfo, "media");
        ShapeableImageView shapeableImageView = this.activity.getBinding().btnDone;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "btnDone");
        ViewAnimationsKt.show(shapeableImageView);
        this.activity.selectedMedia = mediaInfo;
        LottieAnimationView lottieAnimationView = this.activity.getBinding().imgSoundWave;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "imgSoundWave");
        ViewAnimationsKt.hide(lottieAnimationView);
        this.activity.setRingtoneUri(mediaInfo.getUri());
        // The check image is reset on every pick, whatever its earlier state.
        this.activity.getBinding().imgCheck.setImageResource(R.drawable.ico_uncheck);
        return Unit.INSTANCE;
    }
}
