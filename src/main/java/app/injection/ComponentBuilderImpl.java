/*
 * Collects the SavedStateHandle and ViewModelLifecycle that Hilt supplies through chained setters,
 * then builds a ViewModelComponent over the shared app component and parent. build() checks
 * neither value, so a setter that was never called passes null through.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ParentComponent parent;
    public SavedStateHandle savedStateRegistry;
    public ViewModelLifecycle dispatcher;

    public ComponentBuilderImpl(AppComponent appComponentParam,
                                ParentComponent parentCParam, Object callParam) {
        this.appComponent = appComponentParam;
        this.parent = parentCParam;
    }

    @Override
    public ComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateRegistry = handle;
        return this;
    }

    @Override
    public ComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.dispatcher = lifecycle;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Each build() creates a separate ViewModelComponent with its own providers.
        return new ViewModelComponent(appComponent, parent, savedStateRegistry, dispatcher, null);
    }

}
