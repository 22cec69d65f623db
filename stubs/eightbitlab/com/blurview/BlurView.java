// Stand-in for BlurView (eightbitlab BlurView, not served here): BlurView, a plain FrameLayout; its blur settings are kept and draw nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup root;
    private float blurRadius;
    private Drawable frameClearDrawable;
    private boolean blurEnabled = true;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing watches the root's drawing here; the real view redraws its blur on each pre-draw of
     * the root.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                blurRadius = radius;
                return this;
            }

            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
                frameClearDrawable = drawable;
                return this;
            }
        };
    }

    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
    }
}
