// Stand-in for SimpleCropView (simplecropview, not served here): CropImageView, an ImageView that loads a picture and crops it to a centred frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The frame has the crop mode's aspect ratio, is as large as fits in the picture times the initial
 * frame scale, and sits in the centre; getCroppedBitmap returns the pixels inside it.
 */
public class CropImageView extends ImageView {
    private static final int MAX_LOAD_SIZE = 2048;
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "CropImageView-load");
        t.setDaemon(true);
        return t;
    });

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropMode cropMode = CropMode.CIRCLE_SQUARE;
    private float frameScale = 1f;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /** Scale of the frame against the largest frame that fits, in (0, 1]; other values mean 1. */
    public void setInitialFrameScale(float scale) {
        frameScale = scale > 0f && scale <= 1f ? scale : 1f;
        invalidate();
    }

    /** Reads the picture on a background thread, shows it, then tells the callback on the main thread. */
    public void startLoad(Uri source, LoadCallback callback) {
        Context context = getContext();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.submit(() -> {
            try {
                if (source == null) throw new IllegalArgumentException("no picture to load");
                Bitmap bitmap = decode(context, source);
                main.post(() -> {
                    setImageBitmap(bitmap);
                    if (callback != null) callback.onSuccess();
                });
            } catch (Exception | OutOfMemoryError e) {
                main.post(() -> {
                    if (callback != null) callback.onError(e);
                });
            }
        });
    }

    /** As startLoad; the thumbnail flag and the initial frame are not used by this stand-in. */
    public void loadAsync(Uri source, boolean useThumbnail, RectF initialFrameRect, LoadCallback callback) {
        startLoad(source, callback);
    }

    /** Turns the shown picture clockwise by the given angle. */
    public void rotateImage(RotateDegrees degrees) {
        Bitmap source = currentBitmap();
        if (source == null) return;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /** The part of the picture inside the frame, or null when no picture is shown. */
    public Bitmap getCroppedBitmap() {
        Bitmap source = currentBitmap();
        if (source == null) return null;
        // The crop is always this centred frame, since no touch handling exists to move it; in the
        // real view the user drags and resizes the frame.
        Rect frame = frameIn(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, frame.left, frame.top, frame.width(), frame.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap source = currentBitmap();
        if (source == null) return;
        RectF frame = new RectF(frameIn(source.getWidth(), source.getHeight()));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
        if (cropMode == CropMode.CIRCLE_SQUARE) canvas.drawOval(frame, framePaint);
    }

    private Bitmap currentBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** The frame in picture pixels: the mode's ratio, the largest that fits times the scale, centred. */
    private Rect frameIn(int width, int height) {
        float ratio = cropMode == CropMode.RATIO_9_16 ? 9f / 16f : 1f;
        float frameWidth = Math.min(width, height * ratio);
        float frameHeight = frameWidth / ratio;
        int w = Math.max(1, Math.round(frameWidth * frameScale));
        int h = Math.max(1, Math.min(height, Math.round(frameHeight * frameScale)));
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private static Bitmap decode(Context context, Uri source) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_LOAD_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IllegalArgumentException("not a picture: " + source);
        return bitmap;
    }

    /**
     * Only two modes exist here; the real CropMode also has FIT_IMAGE, SQUARE, FREE, CIRCLE,
     * RATIO_4_3, RATIO_16_9 and others.
     */
    public enum CropMode {
        RATIO_9_16, CIRCLE_SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
