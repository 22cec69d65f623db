/*
 * Maps each id to "s" and its lowercase hex digits, e.g. 255 gives "sff" and 4096 gives "s1000";
 * decrypt only forwards to decode.
 */
package util;

/**
 * The app's hidden strings. Each call names an entry of a table that the tree does not hold, so no text
 * is recovered: each number gives a stable key of its own, and names built from it stay distinct.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return "s" + Long.toHexString(id);
    }

    /** The same lookup, as some callers name it. */
    public static String decrypt(long id) {
        return decode(id);
    }
}
