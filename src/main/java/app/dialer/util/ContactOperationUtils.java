/*
 * Static helpers for contact-provider insert operations, including ones whose value refers back to
 * an earlier operation's result. Others tint an image from an activity color, concatenate strings,
 * and return a fixed one-entry iterator of dispatcher factories. The rest record path lists in a
 * map, name phone-number errors, do a float scale-and-offset, and set toolbar scroll flags before
 * returning CallLogFragment's binding. None of the methods share state.
 */
package app.dialer.util;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;


import databinding.ActivityCallEnd24Binding;
import app.binding.CallLogBinding;

import app.calls.DialerUtilsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ContactOperationUtils {

    /**
     * The column's value is taken from the result of the operation at index dataOffset in the same
     * batch. That index must point to an earlier operation when the batch is applied.
     */
    public static ContentProviderOperation.Builder buildInsertWithBackRef(Uri targetUri, String column, int dataOffset, String s, String typeSwitch) {
        ContentProviderOperation.Builder result = ContentProviderOperation.newInsert(targetUri);
        result.withValueBackReference(column, dataOffset);
        result.withValue(s, typeSwitch);
        return result;
    }

    /**
     * The color filter is applied before the binding is fetched, and the returned binding is the
     * activity's own, not a copy made here.
     */
    public static ActivityCallEnd24Binding setTintFromActivity(CallEnd24Activity activity, int resourceId, ImageView imageView) {
        imageView.setColorFilter(activity.getColor(resourceId));
        return activity.getBinding();
    }

    public static String concatStrings(String $this$concatStrings, String anotherString) {
        return $this$concatStrings + anotherString;
    }

    /**
     * A null operand appears as the text "null" because of string concatenation.
     */
    public static String concatObject(String $this$concatStrings, Object anotherString) {
        return ($this$concatStrings + anotherString).toString();
    }

    /**
     * The int goes in the middle: "a", 3, "b" gives "a3b".
     */
    public static String joinWithInt(String $this$join, int elements, String str) {
        return $this$join + elements + str;
    }

    // Fixed list of service providers standing in for a ServiceLoader lookup.
    public static Iterator loadServices() {
        try {
            // The list always holds exactly one factory. Any Throwable while building it is
            // rethrown as ServiceConfigurationError, the error type ServiceLoader uses.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (java.lang.Throwable e) {
            throw new java.util.ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * The three steps are independent: append the entry, store currentPath under version
     * (replacing any earlier list for that version), and return a new empty list. The map holds a
     * reference to currentPath, so later changes to it show there. A negative initialCapacity
     * throws IllegalArgumentException.
     */
    public static ArrayList addAndCreateList(ArrayList postfixPath, String postfixEntry, int version, HashMap migrations, ArrayList currentPath, int initialCapacity) {
        postfixPath.add(postfixEntry);
        migrations.put(version, currentPath);
        ArrayList newListToPopulate = new ArrayList(initialCapacity);
        return newListToPopulate;
    }


    /**
     * Codes 1 to 5 map to error names; any other value gives the string "null".
     */
    public static String getPhoneErrorName(int targetError) {
        if (targetError == 1) {
            return "INVALID_COUNTRY_CODE";
        }
        if (targetError == 2) {
            return "NOT_A_NUMBER";
        }
        if (targetError == 3) {
            return "TOO_SHORT_AFTER_IDD";
        }
        if (targetError == 4) {
            return "TOO_SHORT_NSN";
        }
        if (targetError == 5) {
            return "TOO_LONG";
        }
        return "null";
    }

    /**
     * Example: a=5, step=3, range=0.5, start=10 gives (2×0.5)+10 = 11.
     */
    public static float lerpScaled(float a, float step, float range, float start) {
        return ((a - step) * range) + start;
    }

    /**
     * The builder's current text is copied; later appends to it do not change the returned string.
     */
    public static String concatBuilder(String $this$concat, StringBuilder anotherString) {
        return $this$concat + anotherString;
    }

    public static String concatLong(String $this$concat, long anotherString) {
        return $this$concat + anotherString;
    }

    public static CallLogBinding resolveLayoutState(CollapsingToolbarLayout toolbarLayout, String reportUrl, CollapsingToolbarLayout toolBarLayout, boolean flag, CallLogFragment receiver) {
        // The first toolbar goes to Intrinsics.checkNotNullExpressionValue, and only the second gets the scroll flags. Both may be
        // the same view.
        Intrinsics.checkNotNullExpressionValue(toolbarLayout, reportUrl);
        DialerUtilsKt.setCollapsingScrollFlags(toolBarLayout, flag);
        return receiver.getBinding();
    }
}
