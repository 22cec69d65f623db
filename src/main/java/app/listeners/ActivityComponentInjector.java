package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity's dependencies once its context becomes available.
 */
public class ActivityComponentInjector implements OnContextAvailableListener {
    public final ActivityComponentHolder owner;

    @Override
    public void onContextAvailable(Context context) {
        ActivityComponentHolder componentHolder = owner;
        // Inject the activity's dependencies only once
        if (componentHolder.injected) {
            return;
        }
        // As in ActivityComponentHolder.onCreate: only an application with the Hilt component
        // (MyApp) can inject; under any other application the activity runs uninjected.
        if (!(componentHolder.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        // Set before injecting, so a repeated callback skips. The owner must be a BaseActivity, or
        // the cast throws.
        componentHolder.injected = true;
        ((BaseActivityInjector) componentHolder.generatedComponent()).injectBaseActivity((BaseCallActivity) componentHolder);
    }

    public ActivityComponentInjector(ActivityComponentHolder componentHolder) {
        this.owner = componentHolder;
    }
}
