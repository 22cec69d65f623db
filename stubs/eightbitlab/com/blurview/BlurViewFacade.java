// Stand-in for BlurView (eightbitlab BlurView, not served here): BlurViewFacade, the settings returned by BlurView.setupWith; nothing is blurred.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Only two setters, fewer than the real facade offers.
 */
public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setFrameClearDrawable(Drawable drawable);
}
