package encoding;

public interface ValueEncoder<T> extends DataEncoder<T, ValueEncoderContext> {}
