/*
 * Sizes an emoji replacement span by scaling the glyph dimensions stored in its metadata to the
 * height of the paint's current font. The scale and width worked out in getSize are kept in
 * fields.
 */
package emoji.metadata;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize has run at least once.
     */
    public short glyphWidth = -1;

    public final EmojiMetadata metadata;
    public float scale = 1.0f;

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        Paint.FontMetricsInt metrics = this.fontMetrics;
        // Scale is font line height over glyph height; for example ascent -40 and descent 10 give
        // 50, and a glyph height of 100 gives a scale of 0.5.
        this.scale = (Math.abs(metrics.descent - metrics.ascent) * 1.0f) / this.metadata.getReader().height();
        this.metadata.getVersion();
        // Continuing the example, a glyph width of 136 scaled by 0.5 gives 68, truncated to a
        // short.
        this.glyphWidth = (short) (this.scale * this.metadata.getReader().width());
        // Callers may pass null when they only want the width; otherwise the paint's own metrics
        // are copied so the span does not change the line's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return this.glyphWidth;
    }

    public EmojiSpan(EmojiMetadata emojiMetadata) {
        // Fails fast on null, because every sizing call dereferences the metadata.
        androidx.core.util.Preconditions.checkNotNull(emojiMetadata, "metadata cannot be null");
        this.metadata = emojiMetadata;
    }
}
