/*
 * Turns the class-name keyed map from a() into the class-keyed map that Hilt's view-model factory
 * reads, and reports no assisted view models.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Supertype of ViewModelComponent. It hands its class-name keyed providers to the Hilt view-model factory.
 */
public abstract class BaseViewModelComponent
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {

    /** The view-model providers, keyed by class name. */
    public abstract Map<String, Provider<ViewModel>> a();

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map is built on every call; nothing is cached between calls.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        for (Map.Entry<String, Provider<ViewModel>> entry : a().entrySet()) {
            try {
                // Class.forName loads and initializes each named class. A key with no matching
                // class, such as a view model moved without its string being updated, fails here.
                map.put(Class.forName(entry.getKey()), entry.getValue());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
