/*
 * Deferred supplier that, each time it is invoked, returns the captured activity's default
 * ViewModel factory at that moment rather than one fetched when this object was created.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public final ComponentActivity activity;
}
