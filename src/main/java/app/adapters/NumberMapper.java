/*
 * A singleton Kotlin function of arity one: invoke casts its argument to CharSequence and returns
 * the trimmed text as a String, so " 555 1234 " becomes "555 1234".
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Maps one entry of a contact's comma-separated numbers to the number itself, trimmed.
 */
public final class NumberMapper extends Lambda implements Function1 {
    public static final NumberMapper INSTANCE = new NumberMapper();

    public NumberMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return StringsKt.trim((CharSequence) obj).toString();
    }
}
