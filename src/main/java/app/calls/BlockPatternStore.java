/*
 * Reads user block patterns for phone numbers from a private preferences file, where each match
 * type keeps its own string set under the keys starts_with, contains and ends_with. init must run
 * before any getter, because prefs stays null until then and every getter dereferences it. The
 * three typed getters copy a set into a list, and getAllBlockPatterns tags each string with its
 * BlockType and joins the three lists.
 */
package app.calls;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.SetsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.BlockPattern;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.BlockType;
import kotlin.collections.CollectionsKt;

public final class BlockPatternStore {
    /**
     * Shared by every caller of the static getters and replaced on each init call.
     */
    public static SharedPreferences prefs;

    // Initialize SharedPreferences
    public static final void init(Context context) {
        prefs = context.getSharedPreferences("NumberBlockPrefs", Context.MODE_PRIVATE);
    }

    // Read starts_with patterns
    public static final List<String> getStartsWithPatterns() {
        // A missing key falls back to an empty set, so a type with nothing saved yields an empty
        // list; order within a set is not defined, and the same holds for the two getters below.
        return CollectionsKt.toList(prefs.getStringSet("starts_with", SetsKt.emptySet()));

    }

    // Read contains patterns
    public static final List<String> getContainsPatterns() {
        return CollectionsKt.toList(prefs.getStringSet("contains", SetsKt.emptySet()));
    }

    // Read ends_with patterns
    public static final List<String> getEndsWithPatterns() {
        return CollectionsKt.toList(prefs.getStringSet("ends_with", SetsKt.emptySet()));
    }
    // Get ALL block patterns (all types)
    public static final List<BlockPattern> getAllBlockPatterns() {
        List<String> startsWith = getStartsWithPatterns();
        // Sized to the source list; each starts-with string then becomes a BlockPattern tagged
        // STARTS_WITH.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(startsWith, 10));
        Iterator startsIterator = startsWith.iterator();

        while(startsIterator.hasNext()) {
           String pattern = (String)startsIterator.next();
            arrayList.add(new BlockPattern(pattern, BlockType.STARTS_WITH));
        }

        List<String> contains = getContainsPatterns();
        Collection containsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contains, 10));
        Iterator containsIterator = contains.iterator();

        while(containsIterator.hasNext()) {
            String pattern = (String)containsIterator.next();
            containsList.add(new BlockPattern(pattern, BlockType.CONTAINS));
        }

        List<String> endsWith = getEndsWithPatterns();

        Collection endsList = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(endsWith, 10)));
        Iterator endsIterator = endsWith.iterator();

        while(endsIterator.hasNext()) {
            String pattern = (String)endsIterator.next();
            endsList.add(new BlockPattern(pattern, BlockType.ENDS_WITH));
        }

        // The result holds all starts-with patterns, then contains, then ends-with; starts {"12"}
        // and contains {"55"} give [12 STARTS_WITH, 55 CONTAINS]. A string saved under two keys
        // appears twice.
        List allPatterns = CollectionsKt.plus(CollectionsKt.plus(arrayList, containsList), endsList);


        return allPatterns;
    }

}
