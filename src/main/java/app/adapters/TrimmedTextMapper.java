/*
 * One shared function object that takes a String and returns it with leading and trailing
 * whitespace removed; a non-String argument fails the cast with ClassCastException.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class TrimmedTextMapper extends Lambda implements Function1 {
    public static final TrimmedTextMapper INSTANCE;

    static {
        INSTANCE = new TrimmedTextMapper();
    }

    public TrimmedTextMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String text = (String) obj;
        return StringsKt.trim(text).toString();
    }
}
