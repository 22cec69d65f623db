/*
 * Predicate over map entries from name to view. It returns true when the entry's view has a
 * transition name contained in the captured key collection.
 */
package app.shared;

import android.view.View;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFilterFunction extends Lambda implements Function1 {
    public final Collection<String> keys;

    public ViewFilterFunction(Collection<String> c) {
        super(1);
        this.keys = c;
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry<String, ? extends View> entry = (Map.Entry) o;
        Intrinsics.checkNotNullParameter(entry, "entry");
        View value = entry.getValue();
        // The entry's key is ignored and only the view's transition name is tested. A view with no
        // transition name matches only if the collection holds null.
        return CollectionsKt.contains(
                this.keys,
                ViewCompat.getTransitionName(value)
        );
    }
}
