package app.listeners;

import androidx.activity.ComponentActivity;

/**
 * Supplier returning the activity's default ViewModel provider factory, fetched again on every
 * call.
 */
public final class ComponentActivityViewModelFactoryLambda extends gb.j_2 implements fb.a_2 {
    public final ComponentActivity activity;

    public ComponentActivityViewModelFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object a() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
