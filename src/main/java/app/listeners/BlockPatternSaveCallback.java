/*
 * Takes one BlockPattern as a Kotlin function argument, removes its pattern text from the string
 * set for its match type, then refills the activity's adapter list and redraws it.
 * BlockPatternStore.prefs is shared static state and must be set before invoke runs. Otherwise a
 * Kotlin uninitialized-property exception is thrown. The three match types use separate keys
 * (starts_with, contains and ends_with), so each removal touches only one set.
 */
package app.listeners;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.adapters.BlockPatternAdapter;
import app.calls.BlockPatternStore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.BlockPattern;

/**
 * Removes a block pattern (its row's remove icon) from the preference key for its type, then reloads the adapter's list
 * from storage.
 */
public final class BlockPatternSaveCallback extends Lambda implements Function1 {
    /**
     * The adapter field is read anew at each step of every invoke, so each use below checks it for
     * null again.
     */
    public final NumberSeriesActivity activity;

    public BlockPatternSaveCallback(NumberSeriesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        BlockPattern blockPattern = (BlockPattern) value;
        Intrinsics.checkNotNullParameter(blockPattern, "it");
        // Each case reads its own key with an empty-set default, so a key that was never written
        // gives an empty list and writes back an empty set. Any other type reaches default, and
        // only the adapter refresh runs.
        switch (blockPattern.getType()) {
            case STARTS_WITH: {
                String pattern = blockPattern.getPattern();
                Intrinsics.checkNotNullParameter(pattern, "pattern");
                SharedPreferences prefs = BlockPatternStore.prefs;
                if (prefs == null) {
                    // Reading prefs before BlockPatternStore sets it raises
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Set<String> stringSet = prefs.getStringSet("starts_with", EmptySet.INSTANCE);
                Intrinsics.checkNotNull(stringSet);
                // The stored set is copied to a list before minus, which drops the first equal
                // element. A set holds no duplicates, so this removes the pattern entirely, and a
                // missing pattern leaves the list unchanged. Example: {"91","800"} minus "800"
                // gives ["91"].
                List add = CollectionsKt.minus(CollectionsKt.toMutableList(stringSet), pattern);
                SharedPreferences editPrefs = BlockPatternStore.prefs;
                if (editPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // A new set is written rather than changing the one getStringSet returned. apply
                // updates the in-memory preferences at once and writes to disk in the background.
                editPrefs.edit().putStringSet("starts_with", CollectionsKt.toSet(add)).apply();
                break;
            }
            case CONTAINS: {
                String pattern = blockPattern.getPattern();
                Intrinsics.checkNotNullParameter(pattern, "pattern");
                SharedPreferences prefs = BlockPatternStore.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Set<String> stringSet = prefs.getStringSet("contains", EmptySet.INSTANCE);
                Intrinsics.checkNotNull(stringSet);
                List add = CollectionsKt.minus(CollectionsKt.toMutableList(stringSet), pattern);
                SharedPreferences editPrefs = BlockPatternStore.prefs;
                if (editPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                editPrefs.edit().putStringSet("contains", CollectionsKt.toSet(add)).apply();
                break;
            }
            case ENDS_WITH: {
                String pattern = blockPattern.getPattern();
                Intrinsics.checkNotNullParameter(pattern, "pattern");
                SharedPreferences prefs = BlockPatternStore.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Set<String> stringSet = prefs.getStringSet("ends_with", EmptySet.INSTANCE);
                Intrinsics.checkNotNull(stringSet);
                List add = CollectionsKt.minus(CollectionsKt.toMutableList(stringSet), pattern);
                SharedPreferences editPrefs = BlockPatternStore.prefs;
                if (editPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                editPrefs.edit().putStringSet("ends_with", CollectionsKt.toSet(add)).apply();
                break;
            }
            default:
                break;
        }
        BlockPatternAdapter blockPatternAdapter = this.activity.adapter;
        if (blockPatternAdapter != null) {
            // Clearing and then refilling keeps the same ArrayList instance the adapter holds,
            // replacing all of its contents rather than removing just the one row.
            ArrayList<BlockPattern> arrayList = blockPatternAdapter.patterns;
            if (arrayList != null) {
                arrayList.clear();
            }
        }
        BlockPatternAdapter blockPatternAdapter2 = this.activity.adapter;
        if (!(blockPatternAdapter2 == null || blockPatternAdapter2.patterns == null)) {
            // The list is rebuilt from BlockPatternStore.getAllBlockPatterns, so the rows shown
            // match what the store returns after the removal.
            blockPatternAdapter2.patterns.addAll(BlockPatternStore.getAllBlockPatterns());
        }
        BlockPatternAdapter blockPatternAdapter3 = this.activity.adapter;
        if (blockPatternAdapter3 != null) {
            // notifyDataSetChanged redraws every row, because the whole list was replaced and no
            // single changed position is reported.
            blockPatternAdapter3.notifyDataSetChanged();
        }
        // Unit is returned because the Kotlin Function1 contract needs a result even when there is
        // none.
        return Unit.INSTANCE;
    }
}
