/*
 * Helpers for person names. splitName breaks a full name into first, middle and last parts.
 * formatFullName and formatNameList join parts back together while skipping empty ones, one with
 * spaces and one with commas. highlightText colors a matching piece of text inside a TextView. The
 * functions share no state, and splitName's three parts fit the formatters' parameters directly.
 */
package app.calls;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameUtilsKt {

    /**
     * Returns (first, middle, last). One token fills only first, two fill first and last, and
     * three or more put every token but the last two into first.
     */
    public static final Triple<String, String, String> splitName(String fullName) {


        // Split by whitespace
        fullName = StringsKt.trim(fullName).toString();
        // Trimming first means no empty token appears at either end; a run of spaces, tabs or
        // newlines counts as one separator.
        Pattern nativePattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");

        List tokens;

        int index = 0;
        Matcher matcher = nativePattern.matcher((CharSequence)fullName);
        // With no whitespace, including an empty string, the whole text is the single token, so an
        // empty name gives three empty strings.
        if (!matcher.find()) {
            tokens = CollectionsKt.listOf(fullName.toString());
        } else {
            ArrayList matchList = new ArrayList(10);

            do {
                // Each match closes the token before it, and the text after the last match is
                // added after the loop: "Ann  Lee" yields [Ann, Lee].
                matchList.add(fullName.subSequence(index, matcher.start()).toString());
                index = matcher.end();
            } while(matcher.find());

           matchList.add(fullName.subSequence(index, fullName.length()).toString());
            tokens = (List)matchList;
        }

        switch (tokens.size()) {
            case  1 -> {
                return new Triple(tokens.get(0), "", "");
            }
            case  2 -> {
                return new Triple(tokens.get(0), "", tokens.get(1));
            }
            default -> {
                // The list here has at least three tokens, so count is at least 1 and equals the
                // number of leading tokens kept for the first name.
                int count = tokens.size() - 2;
                if (count < 0) {
                    count = 0;
                }

                if (count < 0) {
                    String message = "Requested element count " + count + " is less than zero.";

                    throw new IllegalArgumentException(message.toString());
                }

                // Everything before the last two tokens forms the first name
                Iterable iterable;
                switch (count) {
                    case 0 -> iterable = (Iterable)EmptyList.INSTANCE;
                    default -> {
                        if (count >= tokens.size()) {
                            iterable = (Iterable)CollectionsKt.toList(tokens);
                        } else if (count == 1) {
                            iterable = (Iterable)CollectionsKt.listOf(CollectionsKt.first(tokens));
                        } else {
                            ArrayList list = new ArrayList(count);
                            Iterator iterator = tokens.iterator();
                            int index2 = 0;

                            // Copies tokens until count of them are taken; for "Ann Marie Lee
                            // Smith", count 2 keeps [Ann, Marie].
                            for(; iterator.hasNext(); ++index2) {
                                Object item = iterator.next();
                                list.add(item);
                                if (index2 == count - 1) {
                                    break;
                                }
                            }

                            iterable = (Iterable)CollectionsKt.optimizeReadOnlyList(list);
                        }
                    }
                }

                // Joined with single spaces and no limit, so that trace gives first "Ann Marie",
                // middle "Lee" and last "Smith".
                String firstNames = CollectionsKt.joinToString(iterable, " ", "", "", -1, "...", (Function1)null);

                String mname = (String)tokens.get(tokens.size() - 2);
                String lname = (String)CollectionsKt.last(tokens);
                return new Triple(firstNames, mname, lname);
            }
        }
    }

    public static final String formatFullName(String fname, String mname, String lname) {
        Intrinsics.checkNotNullParameter(fname, "fname");
        Intrinsics.checkNotNullParameter(mname, "mname");
        Intrinsics.checkNotNullParameter(lname, "lname");

        Iterable parts = (Iterable)CollectionsKt.listOf(new String[]{fname, mname, lname});
        Collection names = (Collection)(new ArrayList());

        Iterator iterator = parts.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            String part = (String)element;

            // Empty parts are dropped so no doubled or trailing spaces appear: ("Ann", "",
            // "Smith") gives "Ann Smith", and three empty parts give "".
            if (part.length() > 0) {
                names.add(element);
            }
        }

        return CollectionsKt.joinToString((Iterable)names, " ", "", "", -1, "...", (Function1)null);
    }

    public static final String formatNameList(String fname, String mname, String lname) {
        Intrinsics.checkNotNullParameter(fname, "fname");
        Intrinsics.checkNotNullParameter(mname, "mname");
        Intrinsics.checkNotNullParameter(lname, "lname");
        Iterable parts = (Iterable)CollectionsKt.listOf(new String[]{fname, mname, lname});
        Collection names = (Collection)(new ArrayList());

        Iterator iterator = parts.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            String part = (String)element;
            if (part.length() > 0) {
                names.add(element);
            }
        }

        // Same filtering, but joined with a comma and space: ("Ann", "", "Smith") gives "Ann,
        // Smith".
        return CollectionsKt.joinToString((Iterable)((List)names), ", ", "", "", -1, "...", (Function1)null);
    }

    public static final void highlightText(TextView textView, String textToHighlight, int highlightColor) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighlight");
        // Case-insensitive search for the first occurrence
        int startIndexOfLink = StringsKt.indexOf((CharSequence)textView.getText().toString(), (String)textToHighlight, 0, true);
        // Only the first match is colored, and no match leaves the text unchanged. The span covers
        // the search string's length, and flag 33 makes it exclusive at both ends.
        if (startIndexOfLink != -1) {
            SpannableString highlightedText = new SpannableString(textView.getText());
            highlightedText.setSpan(new ForegroundColorSpan(highlightColor), startIndexOfLink, startIndexOfLink + textToHighlight.length(), 33);
            textView.setText((CharSequence)highlightedText, TextView.BufferType.SPANNABLE);
        }

    }

}
