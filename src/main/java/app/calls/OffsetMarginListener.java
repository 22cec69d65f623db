/*
 * Keeps a fast scroller's bottom margin in step with an AppBarLayout. On each offset change it
 * scales the stored maximum margin by how far the bar is still expanded. It reapplies the layout
 * params only when the computed value differs from the current one.
 */
package app.calls;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetMarginListener implements AppBarLayout.OnOffsetChangedListener {
    public final int maxMargin;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final RecyclerViewFastScroller scrollerView;

    public OffsetMarginListener(int maxMargin, ViewGroup.MarginLayoutParams marginLayoutParams, RecyclerViewFastScroller fastScrollerView) {
        this.maxMargin = maxMargin;
        this.layoutParams = marginLayoutParams;
        this.scrollerView = fastScrollerView;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int margin = this.maxMargin;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        RecyclerViewFastScroller fastScrollerView = this.scrollerView;
        Intrinsics.checkNotNullParameter(marginLayoutParams, "$layoutParams");
        Intrinsics.checkNotNullParameter(fastScrollerView, "$scrollerView");
        // Shrink the bottom margin as the app bar collapses
        int newMargin = (int) (((float)1 - ((-(float)verticalOffset / appBarLayout.getTotalScrollRange()))) * ((float)margin));
        // Skipping equal values avoids a layout request on every callback.
        if (marginLayoutParams.bottomMargin != newMargin) {
            marginLayoutParams.bottomMargin = newMargin;
            fastScrollerView.setLayoutParams(marginLayoutParams);
        }
    }
}
