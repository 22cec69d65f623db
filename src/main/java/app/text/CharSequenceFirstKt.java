package app.text;

import app.dialer.util.f_2;

import java.util.NoSuchElementException;

public class CharSequenceFirstKt extends StringUtils2 {
    /**
     * Returns the first character of a CharSequence.
     * Throws NoSuchElementException if the sequence is empty.
     */
    public static final char firstChar(CharSequence charSequence) {
        f_2.F(charSequence, "<this>");
        // An empty sequence throws instead of returning a placeholder char, so charAt(0) below
        // always has an index to read.
        if (charSequence.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return charSequence.charAt(0);
    }
}
