/*
 * Keeps speed-dial numbers for keys 0 to 9 in a private preferences file, keyed by the digit as a
 * one-character string. Reads go through getNumber, which rejects other characters. Writes and
 * deletes check the digit the same way before editing, and they may show a toast through the
 * application context.
 */
package app.calls;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SpeedDialItem;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialStore {
    public final SharedPreferences prefs;
    public final Context appContext;

    public SpeedDialStore(Context context) {
        super();

        this.prefs = context.getSharedPreferences("SpeedDialPrefs", 0);
        // The application context is kept instead of the caller's, so later toasts do not depend
        // on the caller staying alive.
        this.appContext = context.getApplicationContext();
    }


    public final ArrayList<SpeedDialItem> getAllSpeedDials() {
        ArrayList<SpeedDialItem> speedDialList = new ArrayList();
        char start = '0';

        char end = '9';
        if (start <= end) {
            // Walks '0' to '9' inclusive and stops on the last digit instead of testing past it.
            // Unset digits are skipped, so saved keys 1 and 5 give two items in that order.
            while(true) {
                String number = this.getNumber(start);
                if (number != null) {
                    speedDialList.add(new SpeedDialItem(start, number));
                }

                if (start == end) {
                    break;
                }

                ++start;
            }
        }

        return speedDialList;
    }

    public final String getNumber(char digit) {
        // A character outside 0-9 returns null without reading preferences, the same result as a
        // digit with nothing saved.
        return this.isValidDigit(digit) ? this.prefs.getString(String.valueOf(digit), (String)null) : null;
    }

    public final boolean isValidDigit(char digit) {
        return digit >= '0' && digit <= '9';
    }

    public final void deleteSpeedDial(char digit, boolean showToast) {
        // An invalid digit is ignored silently. A valid one is removed even if it was never set,
        // and the toast appears only when requested.
        if (this.isValidDigit(digit)) {

           this.prefs.edit().remove(String.valueOf(digit)).apply();

            if (showToast) {
                Toast.makeText(this.appContext, this.appContext.getString(R.string.speed_dial_s_removed, Character.valueOf(digit)), Toast.LENGTH_SHORT).show();
            }

        }
    }

    public final void setSpeedDial( char digit, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");

        Toast toast;
        // An invalid digit only shows an error toast and nothing is saved. A valid digit
        // overwrites any earlier number for that key.
        if (!this.isValidDigit(digit)) {
            toast = Toast.makeText(this.appContext, "Invalid digit! Use 0-9.", Toast.LENGTH_SHORT);
        } else {
           this.prefs.edit().putString(String.valueOf(digit), phoneNumber).apply();
            toast = Toast.makeText(this.appContext, this.appContext.getString(R.string.speed_dial_set_for_s, String.valueOf(digit)), Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    /** The keypad's name for setSpeedDial: the contact picked for a speed-dial key. */
    public final void setNumber(char digit, String phoneNumber) {
        setSpeedDial(digit, phoneNumber);
    }
}
