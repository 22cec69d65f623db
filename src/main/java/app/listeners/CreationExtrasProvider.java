package app.listeners;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default view-model creation extras when invoked.
 */
public final class CreationExtrasProvider extends gb.j_2 implements fb.a_2 {
    public final ComponentActivity activity;

    /**
     * The function0 argument is not stored or used.
     */
    public CreationExtrasProvider(fb.a_2 function0, ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // fb.a_2
    public final Object a() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
