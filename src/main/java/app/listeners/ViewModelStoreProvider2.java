/*
 * A zero-argument Kotlin function that returns the given activity's ViewModelStore each time it is
 * called, read at call time rather than captured when built.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }
}
