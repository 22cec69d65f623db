/*
 * Stateless static helpers that turn int codes into names, booleans or longs, join or collect
 * strings, and run Kotlin not-null checks. Others deserialize JSON with Gson, wire a dialog's
 * button before showing it, describe a RecyclerView, and show a layout before returning
 * ViewRecentContactActivity's binding. Unknown codes are handled per method: some return the
 * string "null", others throw NullPointerException.
 */
package app.dialer.util;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.listeners.OptionDialogDismissListener;

import java.util.HashSet;


import app.binding.RecentContactBinding;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

import app.calls.ViewAnimationsKt;
import mapping.ValueTypeMapper;
import kotlin.jvm.internal.Intrinsics;

public final class CallUiHelpers {

    /**
     * 1 gives EXPONENTIAL and 2 gives LINEAR; anything else gives the text "null" instead of
     * throwing.
     */
    public static String getBackoffName(int targetPolicy) {
        if (targetPolicy == 1) {
            return "EXPONENTIAL";
        }
        if (targetPolicy == 2) {
            return "LINEAR";
        }
        return "null";
    }

    /**
     * Codes 1 to 3 map to names; any other value gives the string "null".
     */
    public static String getInitActionName(int actionValue) {
        if (actionValue == 1) {
            return "INITIALIZE";
        }
        if (actionValue == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (actionValue == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String concatFour(String $this$concatStrings, String anotherString1, String anotherString2, String anotherString3) {
        return $this$concatStrings + anotherString1 + anotherString2 + anotherString3;
    }

    /**
     * Values and messages are paired: view with invalidFormat, y with z, g with errorMessage. The
     * first null value throws, and the checks after it do not run.
     */
    public static void checkNotNullAll(View view, String invalidFormat, String y, String z, Object g, String errorMessage) {
        Intrinsics.checkNotNullParameter(view, invalidFormat);
        Intrinsics.checkNotNullParameter(y, z);
        Intrinsics.checkNotNullParameter(g, errorMessage);
    }
    /**
     * Integer math: the product can overflow before the division, and the division truncates.
     * Example: a=7, factor=3, n=2, offset=1 gives 21/2 = 10, plus 1 = 11. An n of 0 throws
     * ArithmeticException.
     */
    public static int scaleDivideOffset(int a, int factor, int n, int offset) {
        return ((a * factor) / n) + offset;
    }
    /**
     * The suffix is appended with no separator, so any slash or delimiter must already be in p or
     * suffix.
     */
    public static Uri parseConcatUri(String p, String suffix) {
        return Uri.parse(p + suffix);
    }
    /**
     * Only null passes; any non-null object throws ClassCastException.
     */
    public static void rejectNonNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
    public static int[] getDefaultArray6Alt() {
        return ValueTypeMapper.values(6);
    }
    /**
     * The caller's builder is changed in place, and the returned string includes whatever it held
     * before.
     */
    public static String appendTwo(StringBuilder param, String stringsToAppend1, String stringsToAppend2) {
        param.append(stringsToAppend1);
        param.append(stringsToAppend2);
        return param.toString();
    }
    /**
     * HashSet ignores duplicates, so the set grows by anywhere from zero to four entries.
     */
    public static void addAllToSet(HashSet init, String requiredCryptoFactories, String requiredCryptoFactories2, String requiredCryptoFactories3, String requiredCryptoFactories4) {
        init.add(requiredCryptoFactories);
        init.add(requiredCryptoFactories2);
        init.add(requiredCryptoFactories3);
        init.add(requiredCryptoFactories4);
    }
    /**
     * Same shape as the CallActivity variant, but it shows mainLayout instead of hiding it.
     */
    public static RecentContactBinding getRecentContactState(LinearLayout errorLayout, String reportUrl, LinearLayout mainLayout, ViewRecentContactActivity receiver) {
        Intrinsics.checkNotNullExpressionValue(errorLayout, reportUrl);
        ViewAnimationsKt.show(mainLayout);
        return receiver.getBinding();
    }
    /**
     * 1 gives BASE and 2 gives REALTIME; other codes throw NullPointerException, unlike the name
     * helpers that return "null".
     */
    public static String getModeName(int targetMode) {
        if (targetMode == 1) {
            return "BASE";
        }
        if (targetMode == 2) {
            return "REALTIME";
        }
        throw null;
    }
    /**
     * Codes 1–3 give false and 4–5 give true; any other value throws NullPointerException.
     */
    public static boolean isEnabledState(int currentDecoderSupport) {
        if (currentDecoderSupport == 1) {
            return false;
        }
        if (currentDecoderSupport == 2) {
            return false;
        }
        if (currentDecoderSupport == 3) {
            return false;
        }
        if (currentDecoderSupport == 4) {
            return true;
        }
        if (currentDecoderSupport == 5) {
            return true;
        }
        throw null;
    }

    /**
     * The listener is attached before show(), so the button works from the dialog's first display.
     * The listener receives the dialog and the template id.
     */
    public static void showWithClick(Dialog receiver, int submittedTemplateId, Button btnContinue) {
        btnContinue.setOnClickListener(new OptionDialogDismissListener(receiver, submittedTemplateId));
        receiver.show();
    }

    /**
     * 1 gives OK and 2 gives BAD_CONFIG; anything else gives the string "null".
     */
    public static String getStatusName(int targetStatus) {
        if (targetStatus == 1) {
            return "OK";
        }
        if (targetStatus == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    /** The name CallEnd24Activity and TaskDispatcher call fromJson2 under. */
    public static Object fromJson(String json, Class cls) {
        return fromJson2(json, cls);
    }

    /**
     * A new Gson is made on each call, so no custom type adapters or settings apply. The result
     * must be cast by the caller.
     */
    public static Object fromJson2(String json, Class cls) {
        return new Gson().fromJson(json, cls);
    }

    public static String appendRecyclerText(RecyclerView $this$getText, StringBuilder stringBuilder) {
        // Appends to the caller's builder and returns its whole contents.
        // The text of RecyclerView's package-private exceptionLabel().
        stringBuilder.append(" " + $this$getText + ", adapter:" + $this$getText.getAdapter() + ", layout:" + $this$getText.getLayoutManager() + ", context:" + $this$getText.getContext());
        return stringBuilder.toString();
    }

    /**
     * The code is shifted down by one: 1→0, 3→2, 5→4. Values outside 1–5 throw
     * NullPointerException.
     */
    public static long mapToLong(int propertiesKey) {
        if (propertiesKey == 1) {
            return 0;
        }
        if (propertiesKey == 2) {
            return 1;
        }
        if (propertiesKey == 3) {
            return 2;
        }
        if (propertiesKey == 4) {
            return 3;
        }
        if (propertiesKey == 5) {
            return 4;
        }
        throw null;
    }
}
