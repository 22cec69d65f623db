/*
 * Static helpers that share no state and do not call one another. They put four key/value pairs
 * into a map, concatenate strings, and turn small one-based int codes into Paint caps, flags or
 * work-request names. They also build a ContentProviderOperation insert, read a binder wrapper
 * from a parcel, and hide a layout before returning CallActivity's binding. An unknown code either
 * throws NullPointerException or yields the four-letter text "null", depending on the method.
 */
package app.dialer.util;

import android.content.ContentProviderOperation;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcel;
import android.widget.LinearLayout;

import com.google.android.gms.dynamic.IObjectWrapper;


import java.util.HashMap;


import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.ActivityCallBinding;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;

import app.calls.ViewAnimationsKt;
import mapping.ValueTypeMapper;
import kotlin.jvm.internal.Intrinsics;

public final class CallStateUtils {

    /**
     * Each string key gets the int just before it: historyUri→exp, instr→x, squarePattern→y,
     * shiftRightOperator→z. If a key is repeated, the later put overwrites the earlier value.
     */
    public static void putAllEntries(int exp, HashMap migrations, String historyUri, int x, String instr, int y, String squarePattern, int z, String shiftRightOperator) {
        migrations.put(historyUri, exp);
        migrations.put(instr, x);
        migrations.put(squarePattern, y);
        migrations.put(shiftRightOperator, z);
    }

    public static String concatWithInt(String $this$concatStrings, int anotherString) {
        return $this$concatStrings + anotherString;
    }

    public static String concatFive(String $this$concatStrings, String anotherString1, String anotherString2, String anotherString3, String anotherString4) {
        return $this$concatStrings + anotherString1 + anotherString2 + anotherString3 + anotherString4;
    }

    public static String concatThree(String $this$concatStrings, String anotherString1, String anotherString2) {
        return $this$concatStrings + anotherString1 + anotherString2;
    }

    /**
     * Codes are one-based: 1 gives BUTT, 2 gives ROUND, and any other nonzero value, including
     * negatives, falls to SQUARE. Only 0 throws, as a NullPointerException from throw null.
     */
    public static Paint.Cap toPaintCap(int capStyle) {
        if (capStyle == 0) {
            throw null;
        }
        // Subtracting one maps the codes onto cases; for example 3 becomes 2, which no case
        // matches, so it reaches the default.
        switch (capStyle - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not touch it after this
     * call returns.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper val = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return val;
    }

    /**
     * errorLayout is only passed to the not-null check, with reportUrl as the message; mainLayout
     * is the view that gets hidden.
     */
    public static ActivityCallBinding getCallActivityState(LinearLayout errorLayout, String reportUrl, LinearLayout mainLayout, CallActivity receiver) {
        Intrinsics.checkNotNullExpressionValue(errorLayout, reportUrl);
        ViewAnimationsKt.hide(mainLayout);
        return receiver.getBinding();
    }


    /**
     * Identity for 1 and 2; any other input throws NullPointerException rather than returning a
     * default.
     */
    public static int mapToFlag(int currentEncryptionType) {
        if (currentEncryptionType == 1) {
            return 1;
        }
        if (currentEncryptionType == 2) {
            return 2;
        }
        throw null;
    }

    /**
     * Identity for 1 through 4; 0, 5 or a negative value throws NullPointerException.
     */
    public static int mapToValue(int targetOffset) {
        if (targetOffset == 1) {
            return 1;
        }
        if (targetOffset == 2) {
            return 2;
        }
        if (targetOffset == 3) {
            return 3;
        }
        if (targetOffset == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * The boxed typeSwitch becomes the column's value, and the second pair stores a string; the
     * builder is returned unbuilt, so the caller can add more values.
     */
    public static ContentProviderOperation.Builder buildInsertOp(Uri uri, String column, Integer typeSwitch, String s, String anotherString) {
        return ContentProviderOperation.newInsert(uri).withValue(column, typeSwitch).withValue(s, anotherString);
    }

    /**
     * Example: a=7, cx=3, range=2, start=1 gives (4/2)+1 = 3. A range of 0 gives infinity or NaN
     * under float rules, not an exception.
     */
    public static float divideAndOffset(float a, float cx, float range, float start) {
        return ((a - cx) / range) + start;
    }

    public static int[] getDefaultArray3Alt() {
        return ValueTypeMapper.values(3);
    }

    public static int[] getDefaultArray2() {
        return ValueTypeMapper.values(2);
    }

    /**
     * An unknown type returns the string "null", not a null reference, so callers never get null
     * here.
     */
    public static String getWorkRequestName(int type) {
        if (type == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (type == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }
}
