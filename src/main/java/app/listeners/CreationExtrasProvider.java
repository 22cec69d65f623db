/*
 * Zero-argument supplier that returns the given activity's default ViewModel creation extras each
 * time it is invoked.
 */
package app.listeners;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // Function0
    public final Object invoke() {
        // The extras are fetched on every call rather than stored in the constructor, so each call
        // sees what the activity returns at that moment.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
