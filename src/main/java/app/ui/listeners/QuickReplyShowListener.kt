/*
 * Show listener that opens the quick-reply bottom sheet fully expanded and keeps it there.
 */
package app.ui.listeners

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.QuickReplyBottomSheetFragment

internal class QuickReplyShowListener(private val fragment: QuickReplyBottomSheetFragment): DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val fullScreenDialog = fragment.dialog as BottomSheetDialog
        // The sheet container is found by the Material library's design_bottom_sheet id; if it is
        // missing, the dialog keeps its default behaviour.
        val bottomSheet = fullScreenDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Skipping the collapsed state and turning off dragging stop the sheet from dropping
            // to a peek height or being dragged closed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }
}
