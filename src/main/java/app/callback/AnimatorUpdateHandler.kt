/*
 * Drives redraws and alpha changes from a ValueAnimator, and kind picks which of three
 * cast-and-act branches runs on each frame. The primary and secondary fields are untyped, so each
 * branch casts them to the types it needs, and a mismatch throws ClassCastException on the first
 * update.
 */
package app.callback

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import androidx.appcompat.app.WindowDecorActionBar
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView

class AnimatorUpdateHandler(
    val primary: Any?,
    val secondary : Any?,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {


            0 -> run {
                val listener = primary as WindowDecorActionBar.`$3`


               (listener.`this$0`.mContainerView.parent as View).let {
                   it.invalidate()
               }

            }

            1 -> run {
                // Kind 1 animates a Float that is truncated toward zero, so 127.9 becomes alpha
                // 127.
                val value = (animation.animatedValue as Float).toInt()

                // AppBarLayout reference
                 val appBarLayout = primary as AppBarLayout

                val baseAlpha = secondary as MaterialShapeDrawable
                baseAlpha.setAlpha(value)

                // Each lift-on-scroll listener gets elevation 0 and the fill color at the new
                // alpha. With no fill color, listeners are skipped but the drawable alpha is still
                // set.
                for (listener in appBarLayout.liftOnScrollListeners) {
                    val colorStateList = baseAlpha.fillColor
                    if (colorStateList != null) {
                        listener.onUpdate(
                            0f,
                            colorStateList.withAlpha(
                                value
                            ).defaultColor
                        )
                    }
                }
            }

            else -> {
                val drawable = primary as Drawable // Drawable reference
                val slideToActView = secondary as SlideToActView

                // This branch needs an Int animator, and a Float one throws here. Invalidating the
                // slider makes it redraw with the new alpha.
                drawable.alpha = animation.animatedValue as Int
                slideToActView.invalidate()
            }
        }
    }

}
