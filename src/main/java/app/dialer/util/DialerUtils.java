/*
 * Static helpers that hide or show a layout and then return a screen's binding. They also throw on
 * a zero flag, start StringBuilders, read a non-null JSON name, combine a hash, and map int codes
 * to suffixes or region-operation names. One records a path list in a map and returns a new list
 * seeded with a key. Unknown codes throw NullPointerException for the suffixes but return "null"
 * for region operations.
 */
package app.dialer.util;

import android.util.JsonReader;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;


import databinding.ActivityCallEnd24Binding;
import app.binding.CallLogBinding;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

import app.calls.ViewAnimationsKt;
import mapping.ValueTypeMapper;
import kotlin.jvm.internal.Intrinsics;

public final class DialerUtils {

    /**
     * errorLayout goes only to the not-null check, and mainLayout is hidden before
     * CallEnd24Activity's binding is returned.
     */
    public static ActivityCallEnd24Binding resolveActivityState(LinearLayout errorLayout, String reportUrl, LinearLayout mainLayout, CallEnd24Activity receiver) {
        Intrinsics.checkNotNullExpressionValue(errorLayout, reportUrl);
        ViewAnimationsKt.hide(mainLayout);
        return receiver.getBinding();
    }

    /**
     * This one shows mainLayout instead, then returns CallLogFragment's binding.
     */
    public static CallLogBinding resolveFragmentState(LinearLayout errorLayout, String reportUrl, LinearLayout mainLayout, CallLogFragment receiver) {
        Intrinsics.checkNotNullExpressionValue(errorLayout, reportUrl);
        ViewAnimationsKt.show(mainLayout);
        return receiver.getBinding();
    }

    /**
     * Zero means failure: 0 throws through throwJavaNpe with the message, and any nonzero value
     * returns normally.
     */
    public static void checkNotNull(int isEmpty, String errorMessage) {
        if (isEmpty == 0) {
            Intrinsics.throwJavaNpe(errorMessage);
        }
    }

    public static String concatFragment(String $this$concatStrings, Fragment anotherString, String p) {
        return $this$concatStrings + anotherString + p;
    }

    /**
     * A builder is returned, not a string, so the caller can keep appending. Example: "w", 2, "x",
     * 5, "y" holds "w2x5y".
     */
    public static StringBuilder buildStringWithInts(String $this$concatStrings, int x, String s1, int y, String s2) {
        return new StringBuilder().append($this$concatStrings).append(x).append(s1).append(y).append(s2);
    }

    public static StringBuilder appendPair(String $this$concatStrings, String anotherString) {
        return new StringBuilder().append($this$concatStrings).append(anotherString);
    }

    public static StringBuilder appendThree(String $this$concatStrings, String anotherString1, String anotherString2) {
        return new StringBuilder().append($this$concatStrings).append(anotherString1).append(anotherString2);
    }

    /**
     * JsonReader.nextName throws IllegalStateException when the next token is not a name. The null
     * check guards the result.
     */
    public static String readNonNullName(JsonReader receiver) throws java.io.IOException {
        return Objects.requireNonNull(receiver.nextName());
    }

    /**
     * Int arithmetic wraps on overflow. Example: "a" hashes to 97, and y=3, z=2 give (97+3)×2 =
     * 200.
     */
    public static int hashCombine(String receiver, int y, int z) {
        return (receiver.hashCode() + y) * z;
    }

    /**
     * Codes 1 to 6 map to suffixes, each with a leading underscore; any other value throws
     * NullPointerException.
     */
    public static String getSuffix(int targetSdkVersion) {
        if (targetSdkVersion == 1) {
            return "_as";
        }
        if (targetSdkVersion == 2) {
            return "_astui";
        }
        if (targetSdkVersion == 3) {
            return "_astfd";
        }
        if (targetSdkVersion == 4) {
            return "_asti";
        }
        if (targetSdkVersion == 5) {
            return "_fs";
        }
        if (targetSdkVersion == 6) {
            return "_bs";
        }
        throw null;
    }

    /**
     * Unlike addAndCreateList, the new list starts with startKey already in it. currentPath is
     * stored by reference, and any earlier list under the same version is replaced.
     */
    public static ArrayList putAndCreateList(int version, HashMap migrations, ArrayList currentPath, int initialCapacity, String startKey) {
        migrations.put(version, currentPath);
        ArrayList newListToPopulate = new ArrayList(initialCapacity);
        newListToPopulate.add(startKey);
        return newListToPopulate;
    }

    /**
     * The two strings are joined before setText; a null piece shows as "null".
     */
    public static void setConcatenatedText(String $this$concatStrings, String anotherString, TextView view) {
        view.setText($this$concatStrings + anotherString);
    }


    public static int[] getDefaultArray6() {
        return ValueTypeMapper.values(6);
    }

    /**
     * Codes 1 to 5 map to operation names; any other value gives the string "null".
     */
    public static String getRegionOpName(int targetOp) {
        if (targetOp == 1) {
            return "MERGE";
        }
        if (targetOp == 2) {
            return "ADD";
        }
        if (targetOp == 3) {
            return "SUBTRACT";
        }
        if (targetOp == 4) {
            return "INTERSECT";
        }
        if (targetOp == 5) {
            return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }

    public static int[] getDefaultArray3() {
        return ValueTypeMapper.values(3);
    }
}
