package app.text;


import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public class CharSequenceFirstKt {
    /**
     * Returns the first character of a CharSequence.
     * Throws NoSuchElementException if the sequence is empty.
     */
    public static final char firstChar(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // An empty sequence throws instead of returning a placeholder char, so charAt(0) below
        // always has an index to read.
        if (charSequence.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return charSequence.charAt(0);
    }
}
