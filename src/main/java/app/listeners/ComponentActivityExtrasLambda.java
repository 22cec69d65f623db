package app.listeners;

import androidx.activity.ComponentActivity;

/**
 * Supplier that returns the activity's default ViewModel creation extras, read afresh on each
 * call.
 */
public final class ComponentActivityExtrasLambda extends gb.j_2 implements fb.a_2 {
    public final ComponentActivity activity;

    public ComponentActivityExtrasLambda(fb.a_2 function0, ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object a() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
