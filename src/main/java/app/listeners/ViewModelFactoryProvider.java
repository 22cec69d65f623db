/*
 * Zero-argument supplier that returns the given activity's default ViewModel provider factory each
 * time it is invoked.
 */
package app.listeners;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // Function0
    public final Object invoke() {
        // The factory is requested from the activity on each call rather than stored.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
