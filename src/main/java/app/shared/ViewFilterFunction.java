package app.shared;

import android.view.View;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import collections.CollectionUtilsKt;
import functions.Function1;
import lambdas.Lambda;
import view.ViewCompat;
import view.ViewPropertyAnimatorCompat;

import app.dialer.util.Intrinsics;

/**
 * Predicate over name-to-view entries. It yields true only when the view's transition name is in
 * keys.
 */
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
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.viewPropertyAnimatorMap;
        return CollectionUtilsKt.contains(
                this.keys,
                ViewCompat.Api21Impl.getTransitionName(value)
        );
    }
}
