/*
 * Draws a rounded-rectangle drop shadow into a bitmap and sets it as the background of a frame
 * layout. The layout's children sit inside padding sized to fit the shadow. The constructor reads
 * the corner radius, blur radius, offsets and color from XML and sets the padding once.
 * onSizeChanged then passes the new size to createShadowBackground, which draws the shadow and
 * replaces the background. The public fields feed both steps, so changing them later affects the
 * next drawn shadow but not the padding.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;


import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public class ShadowLayout extends FrameLayout {

    public float cornerRadius;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    /**
     * When false, onSizeChanged builds a background only while none is set, so the first shadow is
     * kept through later resizes.
     */
    public boolean invalidateShadowOnSizeChanged = true;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, 0, 0);
        if (typedArray != null) {
            try {
                // Attributes are read by index within the ShadowLayout styleable. Missing ones
                // fall back to the default dimension and color resources, and the offsets fall
                // back to zero.
                cornerRadius = typedArray.getDimension(0, getResources().getDimension(R.dimen.default_corner_radius));
                shadowRadius = typedArray.getDimension(4, getResources().getDimension(R.dimen.default_shadow_radius));
                shadowDx = typedArray.getDimension(1, 0);
                shadowDy = typedArray.getDimension(2, 0);
                shadowColor = typedArray.getColor(3, getResources().getColor(R.color.default_shadow_color));
            } finally {
                typedArray.recycle();
            }
        }
        // Pad each side by the extent of the shadow
        int paddingX = (int) (shadowRadius + Math.abs(shadowDx));
        // The cast drops the fraction: shadowRadius 10.5 and shadowDx -3 give paddingX 13.
        int paddingY = (int) (shadowRadius + Math.abs(shadowDy));
        setPadding(paddingX, paddingY, paddingX, paddingY);

    }


    /**
     * The fields are copied to locals first, so the whole drawing uses one set of values.
     */
    public final void createShadowBackground(int width, int height) {
        float cornerRadius = this.cornerRadius;
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        int shadowColor = this.shadowColor;
        Bitmap backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas backgroundCanvas = new Canvas(backgroundBitmap);
        // The rect is inset on each side by the blur radius plus the absolute offset, matching the
        // padding. For a 200x100 view with radius 10, dx 0 and dy 4, it becomes left 10, top 14,
        // right 190, bottom 86.
        RectF rectF = new RectF(shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius);

        if (shadowDy > 0) {
            rectF.top += shadowDy;
            rectF.bottom -= shadowDy;
        } else if (shadowDy < 0) {
            rectF.top += Math.abs(shadowDy);
            rectF.bottom -= Math.abs(shadowDy);
        }

        if (shadowDx > 0) {
            rectF.left += shadowDx;
            rectF.right -= shadowDx;
        } else if (shadowDx < 0) {
            rectF.left += Math.abs(shadowDx);
            rectF.right -= Math.abs(shadowDx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The fill is transparent, so only the shadow layer shows. In the layout editor no layer
        // is set, so the bitmap stays empty.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setStyle(Paint.Style.FILL);

        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
        backgroundCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shadowPaint);

        setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Zero sizes are skipped because Bitmap.createBitmap rejects a zero width or height.
        if (width > 0 && height > 0 && (this.invalidateShadowOnSizeChanged || getBackground() == null)) {
            createShadowBackground(width, height);
        }
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // Returning 0 stops the background bitmap's size from setting a minimum height; the width
        // override below does the same.
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidate) {
        this.invalidateShadowOnSizeChanged = invalidate;
    }
}
