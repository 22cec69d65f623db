/*
 * Deferred supplier that returns the captured activity's ViewModelStore on every call, so code
 * that needs the store fetches it only when it invokes this.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }

    public final ComponentActivity activity;
}
