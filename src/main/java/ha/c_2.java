package ha;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import app.injection.ComponentBuilderImpl;
import app.injection.ViewModelComponent;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Routes view models by class name: names in hiltViewModelKeys are built through hiltViewModelFactory from the component's creator
 * map, and every other class goes to the delegate delegateFactory.
 */
public final class c_2 implements ViewModelProvider.Factory {

  public interface ViewModelFactoriesEntryPoint {
    Map<String, Provider<ViewModel>> getHiltViewModelMap();
  }
  public final Set<String> hiltViewModelKeys;
  public final ViewModelProvider.Factory delegateFactory;
  public final AbstractSavedStateViewModelFactory hiltViewModelFactory;

  public c_2(
      Set<String> hiltViewModelNames,
      ViewModelProvider.Factory delegateFactory,
      final ViewModelComponentBuilder componentBuilder) {
    this.hiltViewModelKeys = hiltViewModelNames;
    this.delegateFactory = delegateFactory;
    // Each creation gets a fresh RetainedLifecycleImpl registry plus the given handle, set on the builder before the
    // component reads those fields.
    this.hiltViewModelFactory = new AbstractSavedStateViewModelFactory() {
      @Override
      public <T extends ViewModel> T create(
          String key,
          Class<T> modelClass,
          SavedStateHandle handle) {
        RetainedLifecycleImpl registry = new RetainedLifecycleImpl();
        ComponentBuilderImpl builder = (ComponentBuilderImpl) componentBuilder;
        Objects.requireNonNull(builder);
        builder.savedStateHandle = handle;
        builder.lifecycle = registry;
        Provider<ViewModel> creator =
            (Provider)
                ((ViewModelFactoriesEntryPoint)
                        EntryPoints.get(
                            new ViewModelComponent(
                                builder.singletonComponent,
                                builder.retainedComponent,
                                builder.savedStateHandle,
                                builder.lifecycle,
                                null),
                            ViewModelFactoriesEntryPoint.class))
                    .getHiltViewModelMap()
                    .get(modelClass.getName());
        // A name in hiltViewModelKeys with no entry in the creator map fails here rather than falling back to
        // the delegate.
        if (creator == null) {
          throw new IllegalStateException(
              "Expected the @HiltViewModel-annotated class '"
                  + modelClass.getName()
                  + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel viewModel = creator.get();
        // Closing the view model dispatches the lifecycle's cleared callbacks.
        Closeable closeable = registry::dispatchOnCleared;
        // If impl is null, the registry is never attached and its closeables never run.
            viewModel.addCloseable(closeable);
        return (T) viewModel;
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // For names in hiltViewModelKeys this overload never returns normally; the throw ends the call if hiltViewModelFactory.create
    // returns.
    if (hiltViewModelKeys.contains(modelClass.getName())) {
      // These view models are only created with creation extras.
      hiltViewModelFactory.create(modelClass);
      throw null;
    }
    return delegateFactory.create(modelClass);
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    if (hiltViewModelKeys.contains(modelClass.getName())) {
      return hiltViewModelFactory.create(modelClass, extras);
    }
    return delegateFactory.create(modelClass, extras);
  }
}
