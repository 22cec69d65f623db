package ha;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.injection.ComponentBuilderImpl;
import app.injection.ViewModelComponent;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Routes view models by class name: names in a_5 are built through c from the component's creator
 * map, and every other class goes to the delegate b.
 */
public final class c_2 implements ViewModelProvider.Factory {

  public interface b_2 {
    Map<String, Provider<ViewModel>> a();
  }
  public final Set<String> a_5;
  public final ViewModelProvider.Factory b;
  public final AbstractSavedStateViewModelFactory c;

  public c_2(
      Set<String> hiltViewModelNames,
      ViewModelProvider.Factory delegateFactory,
      final ViewModelComponentBuilder componentBuilder) {
    this.a_5 = hiltViewModelNames;
    this.b = delegateFactory;
    // Each creation gets a fresh d_2 registry plus the given handle, set on the builder before the
    // component reads those fields.
    this.c = new AbstractSavedStateViewModelFactory() {
      @Override
      public <T extends ViewModel> T create(
          String key,
          Class<T> modelClass,
          SavedStateHandle handle) {
        d_2 registry = new d_2();
        ComponentBuilderImpl builder = (ComponentBuilderImpl) componentBuilder;
        Objects.requireNonNull(builder);
        builder.savedStateHandle = handle;
        builder.lifecycle = registry;
        Provider<ViewModel> creator =
            (Provider)
                ((b_2)
                        EntryPoints.get(
                            new ViewModelComponent(
                                builder.singletonComponent,
                                builder.retainedComponent,
                                builder.savedStateHandle,
                                builder.lifecycle,
                                null),
                            b_2.class))
                    .a()
                    .get(modelClass.getName());
        // A name in a_5 with no entry in the creator map fails here rather than falling back to
        // the delegate.
        if (creator == null) {
          throw new IllegalStateException(
              "Expected the @HiltViewModel-annotated class '"
                  + modelClass.getName()
                  + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel viewModel = creator.get();
        // Closing the view model dispatches the lifecycle's cleared callbacks.
        Closeable closeable = registry::a;
        // If b_4 is null, the registry is never attached and its closeables never run.
            viewModel.addCloseable(closeable);
        return (T) viewModel;
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // For names in a_5 this overload never returns normally; the throw ends the call if c.a
    // returns.
    if (a_5.contains(modelClass.getName())) {
      // These view models are only created with creation extras.
      c.create(modelClass);
      throw null;
    }
    return b.create(modelClass);
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    if (a_5.contains(modelClass.getName())) {
      return c.create(modelClass, extras);
    }
    return b.create(modelClass, extras);
  }
}
