/*
 * Listener for the call-theme preview's slide-to-act view. When a slide completes, it hides the
 * activity's incoming-call slider layout.
 */
package app.listeners;

import android.widget.LinearLayout;

import app.calls.ViewAnimationsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView;
import kotlin.jvm.internal.Intrinsics;

public final class SlideToActCompleteListener implements SlideToActView.OnSlideCompletedListener {
    public final CallThemePreviewActivity activity;

    public SlideToActCompleteListener(CallThemePreviewActivity callThemePreviewActivity) {
        this.activity = callThemePreviewActivity;
    }

    @Override // phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView.OnSlideCompletedListener
    public void onSlideCompleted(SlideToActView slideToActView) {
        // A null view throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(slideToActView, "view");
        CallThemePreviewActivity callThemePreviewActivity = this.activity;
        int i = CallThemePreviewActivity.DEFAULT_VALUE;
        callThemePreviewActivity.getClass();
        LinearLayout linearLayout = this.activity.getBinding().llIncomingSlider;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llIncomingSlider");
        // Only the incoming-slider container is hidden. The SlideToActView that reported
        // completion is not reset here.
        ViewAnimationsKt.hide(linearLayout);
    }
}
