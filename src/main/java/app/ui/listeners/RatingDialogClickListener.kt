/*
 * Click handler for the rating bottom sheet, where mode 0 only dismisses the sheet and any other
 * mode submits the selected star rating.
 */
package app.ui.listeners

import android.view.View
import android.widget.Toast
import ads2.AdActivity
import ads2.AdManager
import app.calls.setRateDone
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.MyBottomSheetFragment

internal class RatingDialogClickListener(private val fragment: MyBottomSheetFragment, private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
               fragment.dismiss()
            }


            else -> {
                // A rating of 0 means no star is picked, so the user gets a prompt and the sheet
                // stays open.
                if (fragment.rating == 0) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.please_select_rating_star),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.rating == 5) {
                    // Five stars mark rating as done and open the rate flow through AdManager,
                    // which needs the host activity to be an AdActivity.
                    fragment.requireActivity().setRateDone(true)
                    AdManager.openRateApp(fragment.requireActivity() as AdActivity)
                    fragment.dismiss()
                } else {
                    // Any other rating, such as 1 to 4, is recorded as done and thanked with a
                    // toast, without opening the rate flow.
                    fragment.requireActivity().setRateDone(true)
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
                    fragment.dismiss()
                }
            }
        }
    }
}
