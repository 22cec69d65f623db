/*
 * Attaches an OffsetMarginListener to an app bar after layout, with attachToAppBar turning a
 * Java-style default mask into the extension's default.
 */
@file:JvmName("ScrollExtensionsKt")

package app.calls

import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller

/**
 * Keeps the fast scroller's bottom above the screen edge while the app bar collapses: its bottom
 * margin goes from [maxMargin] (app bar expanded; by default the app bar's scroll range) to 0.
 */
fun AppBarLayout.attachFastScroller(scroller: RecyclerViewFastScroller, maxMargin: Int = -1) {
    val appBar = this
    // Posting defers the read until after layout, when totalScrollRange has its measured value.
    appBar.post {
        val layoutParams = scroller.layoutParams as ViewGroup.MarginLayoutParams
        // Any non-negative value, 0 included, is used as given; -1 selects the scroll range.
        val margin = if (maxMargin >= 0) maxMargin else appBar.totalScrollRange
        appBar.addOnOffsetChangedListener(OffsetMarginListener(margin, layoutParams, scroller))
    }
}

/** The Java "$default" form (bit 1 defaults maxMargin). */
fun attachToAppBar(appBar: AppBarLayout, scroller: RecyclerViewFastScroller, maxMargin: Int, mask: Int) =
    appBar.attachFastScroller(scroller, if (mask and 2 != 0) -1 else maxMargin)
