/*
 * Stores quick-reply texts in a private preferences file, one string per id key. The first time,
 * the constructor seeds four default replies with ids -1 to -4 and marks this with a boolean flag
 * key. getAllResponses lists every string entry except that flag, ordered by id.
 */
package app.calls;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickResponseStore {
    public final SharedPreferences prefs;
    /**
     * One editor serves every write. Each saveResponse applies at once, and the flag is applied
     * after all four defaults.
     */
    public final SharedPreferences.Editor editor;
    public final String initFlagKey = "defaults_initialized";

    public QuickResponseStore(Context context) {

        this.prefs = context.getSharedPreferences("QuickResponsePrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.prefs.edit();

        this.editor = editor;

        // An absent flag reads as false, so seeding happens only while the flag is missing from
        // the file.
        if (!this.prefs.getBoolean(this.initFlagKey, false)) {

            this.saveResponse("-1", "Can’t talk now. What’s up?");
            this.saveResponse("-2", "I’ll call you right back.");
            this.saveResponse("-3","I’ll call you later.");
            this.saveResponse("-4", "Can’t talk now. Call me later?");
            this.editor.putBoolean(this.initFlagKey, true).apply();
        }

    }

    // All stored responses except the init flag, sorted by id
    public final ArrayList<QuickResponseItem> getAllResponses() {
        Map<String, ?> all = this.prefs.getAll();
        Collection<QuickResponseItem> items = new ArrayList<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Only string values become items, which also keeps the boolean flag out; the key
            // check excludes it by name as well.
            String message = value instanceof String ? (String) value : null;
            if (!this.initFlagKey.equals(key) && message != null) {
                items.add(new QuickResponseItem(key, message));
            }
        }
        // Ids compare as strings, not numbers: "-1" to "-4" keep that order and sort before ids
        // starting with a digit, and "10" sorts before "2".
        return (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(items, new QuickResponseIdComparator<>()));
    }

    public final void saveResponse( String id,  String message) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(message, "message");
        // Saving under an existing id overwrites its message.
        this.editor.putString(id, message).apply();
    }



    public static final class QuickResponseIdComparator<T> implements Comparator {
        @Override
        public int compare(Object a, Object b) {
            String firstId = ((QuickResponseItem)a).getId();
            String secondId = ((QuickResponseItem)b).getId();
            return ComparisonsKt.compareValues(firstId, secondId);
        }
    }
}
