/*
 * Each helper changes one view and then returns fragment.getBinding(), so a caller can chain the
 * next step off the result. hideAndGet uses GONE, so the hidden view also gives up its layout
 * space, and showAndGet brings it back with VISIBLE. setAndGet passes collapsed straight to
 * setCollapsingScrollFlags before fetching the binding.
 */
package app.callback

import android.view.View
import app.binding.CallLogBinding
import app.calls.setCollapsingScrollFlags
import com.google.android.material.appbar.CollapsingToolbarLayout
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment

/**
 * TaskDispatcher's steps on the call-log tab (its HideHelper, ShowHelper and ToolbarHelper): each
 * changes one view of the tab, then hands back the tab's binding for the next step. The name
 * argument is the view's field name, kept for the caller's form.
 */
object CallLogViewSteps {
    fun hideAndGet(view: View, name: String, same: View, fragment: CallLogFragment): CallLogBinding {
        view.visibility = View.GONE
        return fragment.getBinding()
    }

    fun showAndGet(view: View, name: String, same: View, fragment: CallLogFragment): CallLogBinding {
        view.visibility = View.VISIBLE
        return fragment.getBinding()
    }

    /** Lets the toolbar collapse on scroll ([collapsed] true) or keeps it fixed. */
    fun setAndGet(
        toolbar: CollapsingToolbarLayout, name: String, same: CollapsingToolbarLayout,
        collapsed: Boolean, fragment: CallLogFragment
    ): CallLogBinding {
        setCollapsingScrollFlags(toolbar, collapsed)
        return fragment.getBinding()
    }
}
