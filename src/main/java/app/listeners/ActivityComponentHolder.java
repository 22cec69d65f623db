/*
 * Activity base that owns a lazily created Hilt ActivityComponentManager. It wires the saved-state
 * holder in onCreate, clears it in onDestroy, and puts Hilt's view-model factory over the default
 * one. The component manager is created at most once per activity, through double-checked locking
 * on componentManagerLock. The ad methods at the end only forward to AdActivity.
 */
package app.listeners;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import ads2.AdActivity;
import ads2.AdCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of BaseCallActivity: builds the activity component through the app's component and
 * injects the activity once its context is available (ActivityComponentInjector). It also holds
 * the ad calls the screens make on their base.
 */
public class ActivityComponentHolder extends AdActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so that the unlocked first read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ActivityComponentHolder() {
        // Registered in the constructor so the listener is in place before the context-available
        // callback can fire.
        addOnContextAvailableListener(new ActivityComponentInjector(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the application is a Hilt component manager; otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default view-model creation extras; a valid one is
            // left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which Hilt falls back on for view models it does not build
        // itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Banner in the given container (adaptive size). */
    public void showBannerAd(ViewGroup container, String adUnitId) {
        loadAdaptiveBannerAd(container, adUnitId);
    }

    /** Interstitial when due by the skip counters, then the callback. */
    public void showAdThen(AdCallback callback) {
        showInterstitialIfDue(callback);
    }

    /** Prepares the shared ad loading dialog of this screen. */
    public void initAds() {
        createLoadingDialog();
    }
}
