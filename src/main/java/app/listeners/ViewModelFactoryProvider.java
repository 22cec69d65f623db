package app.listeners;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default view-model factory when invoked.
 */
public final class ViewModelFactoryProvider extends gb.j_2 implements fb.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // fb.a_2
    public final Object a() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
