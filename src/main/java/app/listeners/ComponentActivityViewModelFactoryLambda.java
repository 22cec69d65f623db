/*
 * A zero-argument Kotlin function that returns the captured activity's default ViewModelProvider
 * factory on each invoke, so code that expects a Function0 can obtain the factory lazily.
 */
package app.listeners;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentActivityViewModelFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ComponentActivityViewModelFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
