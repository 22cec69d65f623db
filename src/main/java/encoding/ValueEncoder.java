/*
 * A Firebase Encoder that writes values into a ValueEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.Encoder;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
