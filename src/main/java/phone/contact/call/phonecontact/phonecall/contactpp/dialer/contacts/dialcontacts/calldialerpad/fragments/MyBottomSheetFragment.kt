/*
 * Builds a bottom-sheet exit dialog with a five-star rating row, an optional native ad and close,
 * cancel and rate buttons. Everything is wired in onCreateView, which inflates the layout and
 * hands this fragment to every click listener together with an integer code. Each star view is
 * wrapped in a Ref.ObjectRef, and all five refs go to every star listener. The public rating field
 * starts at DEFAULT_CODE, and onRateCallback is kept as a property; neither is read or changed in
 * this file.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import ads2.AdActivity
import ads2.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.calls.hide
import app.listeners2.MultiClickListener
import app.ui.listeners.EvenStarRatingListener
import app.ui.listeners.OddStarRatingListener
import app.ui.listeners.RatingDialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R

/**
 * Because onRateCallback has a default no-op lambda, Kotlin also generates a no-argument
 * constructor for this fragment.
 */
class MyBottomSheetFragment(var onRateCallback: () -> Unit = {}) : BottomSheetDialogFragment() {

    // @JvmField makes rating a plain public field for Java callers, with no getter or setter.
    @JvmField
    var rating: Int = DEFAULT_CODE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.bottom_sheet_exit_dialog, container, false)

        // star views are shared by reference with the star listeners
        val imgStar1 = Ref.ObjectRef<View>()
        // Each ref is filled right after it is created, so no listener is ever built with an empty
        // ref. The `as ImageView` casts below assume all five ids point to ImageViews.
        imgStar1.element = view.findViewById(R.id.imgStar1)
        val imgStar2 = Ref.ObjectRef<View>()
        imgStar2.element = view.findViewById(R.id.imgStar2)
        val imgStar3 = Ref.ObjectRef<View>()
        imgStar3.element = view.findViewById(R.id.imgStar3)
        val imgStar4 = Ref.ObjectRef<View>()
        imgStar4.element = view.findViewById(R.id.imgStar4)
        val imgStar5 = Ref.ObjectRef<View>()
        imgStar5.element = view.findViewById(R.id.imgStar5)

        // The ad is shown only when the exitScreenShowNative config flag is set. Otherwise its
        // container is passed to hide(), so the sheet does not keep an empty ad slot.
        if (AdManager.config.exitScreenShowNative){
            // This cast throws ClassCastException if the host activity is not an AdActivity.
            AdManager.showNativeAd(
                requireActivity() as AdActivity,
                view.findViewById<ViewGroup>(R.id.native_ad_container),
                AdManager.config.adMob.exitScreenNativeAd,
                false,
                false,
                false
            )
        } else {
            view.findViewById<View>(R.id.native_ad_container).hide()
        }

        // The stars alternate between the Odd and Even listener classes. The index counts up
        // within each class: odd 0, 1, 2 for stars 1, 3, 5 and even 0, 1 for stars 2, 4. The class
        // and index together are different for every star.
        view.apply {
            // Close Button
            findViewById<ImageView>(R.id.imgClose).setOnClickListener(RatingDialogClickListener(
                this@MyBottomSheetFragment,
                0
            ))

            // Cancel Button
            findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener(MultiClickListener(
                this@MyBottomSheetFragment,
                14
            ))

            // Rate Button
            findViewById<MaterialButton>(R.id.btnRateUs).isSelected = true
            // The rate button is marked selected. It uses the same listener class as the close
            // button, with code 1 instead of 0, while cancel uses MultiClickListener with code 14.
            findViewById<MaterialButton>(R.id.btnRateUs).setOnClickListener(RatingDialogClickListener(
                this@MyBottomSheetFragment,
                1
            ))

            // star clicks
            (imgStar1.element as ImageView).setOnClickListener(OddStarRatingListener(
                imgStar1,
                imgStar2,
                imgStar3,
                imgStar4,
                imgStar5,
                this@MyBottomSheetFragment,
                0
            ))

            (imgStar2.element as ImageView).setOnClickListener(EvenStarRatingListener(
                imgStar1,
                imgStar2,
                imgStar3,
                imgStar4,
                imgStar5,
                this@MyBottomSheetFragment,
                0
            ))

            (imgStar3.element as ImageView).setOnClickListener(OddStarRatingListener(
                imgStar1,
                imgStar2,
                imgStar3,
                imgStar4,
                imgStar5,
                this@MyBottomSheetFragment,
                1
            ))

            (imgStar4.element as ImageView).setOnClickListener(EvenStarRatingListener(
                imgStar1,
                imgStar2,
                imgStar3,
                imgStar4,
                imgStar5,
                this@MyBottomSheetFragment,
                1
            ))

            (imgStar5.element as ImageView).setOnClickListener(OddStarRatingListener(
                imgStar1,
                imgStar2,
                imgStar3,
                imgStar4,
                imgStar5,
                this@MyBottomSheetFragment,
                2
            ))
        }

        return view
    }

    companion object {
        /**
         * Starting value of rating.
         */
        const val DEFAULT_CODE = 0
    }
}
