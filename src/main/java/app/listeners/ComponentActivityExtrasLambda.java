/*
 * A zero-argument Kotlin function that returns the captured activity's default ViewModel
 * CreationExtras each time it is invoked; the Function0 constructor argument is not stored.
 */
package app.listeners;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentActivityExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ComponentActivityExtrasLambda(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
