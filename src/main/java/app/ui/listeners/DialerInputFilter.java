/*
 * InputFilter, shared through one INSTANCE, that keeps only the characters + 0-9 * # from entered
 * text. Blank input is replaced with nothing. Input with no disallowed characters passes
 * unchanged. Otherwise the allowed characters are returned in their original order.
 */
package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class DialerInputFilter implements InputFilter {
    public static final DialerInputFilter INSTANCE = new DialerInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String allowed = "+0123456789*#";
        // Blank also covers whitespace, so a typed space is dropped.
        if (StringsKt.isBlank(source)) {
            return "";
        }
        StringBuilder filtered = new StringBuilder();
        int length = source.length();
        for (int i = 0; i < length; i++) {
            char charAt = source.charAt(i);
            // Example: "12-3a" keeps "123", which is shorter than the source, so "123" replaces
            // the typed text.
            if (StringsKt.contains(allowed, charAt, false)) {
                filtered.append(charAt);
            }
        }
        // Returning null accepts the input unchanged
        if (filtered.length() == source.length()) {
            filtered = null;
        }
        return filtered;
    }
}
