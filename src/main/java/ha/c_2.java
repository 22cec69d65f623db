package ha;

import androidx.lifecycle.q;

import ga.e_2;

import app.injection.ComponentBuilderImpl;
import app.injection.ViewModelComponent;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import n1.o_2;
import n1.s_2;

/**
 * Routes view models by class name: names in a_5 are built through c from the component's creator
 * map, and every other class goes to the delegate b.
 */
public final class c_2 implements q.b_2 {

  public interface b_2 {
    Map<String, ta.a_2<s_2>> a();
  }
  public final Set<String> a_5;
  public final q.b_2 b;
  public final androidx.lifecycle.a_2 c;

  public c_2(
      Set<String> hiltViewModelNames,
      q.b_2 delegateFactory,
      final e_2 componentBuilder) {
    this.a_5 = hiltViewModelNames;
    this.b = delegateFactory;
    // Each creation gets a fresh d_2 registry plus the given handle, set on the builder before the
    // component reads those fields.
    this.c = new androidx.lifecycle.a_2() {
      @Override
      public <T extends s_2> T d(
          String key,
          Class<T> modelClass,
          o_2 handle) {
        d_2 registry = new d_2();
        ComponentBuilderImpl builder = (ComponentBuilderImpl) componentBuilder;
        Objects.requireNonNull(builder);
        builder.savedStateHandle = handle;
        builder.lifecycle = registry;
        ta.a_2<s_2> creator =
            (ta.a_2)
                ((b_2)
                        x6.d_2.h(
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
        s_2 viewModel = creator.get();
        // Closing the view model dispatches the lifecycle's cleared callbacks.
        Closeable closeable = registry::a;
        // If b_4 is null, the registry is never attached and its closeables never run.
        Set<Closeable> closeables = viewModel.b_4;
        if (closeables != null) {
          synchronized (closeables) {
            viewModel.b_4.add(closeable);
          }
        }
        return (T) viewModel;
      }
    };
  }

  @Override
  public <T extends s_2> T a(Class<T> modelClass) {
    // For names in a_5 this overload never returns normally; the throw ends the call if c.a
    // returns.
    if (a_5.contains(modelClass.getName())) {
      // These view models are only created with creation extras.
      c.a(modelClass);
      throw null;
    }
    return b.a(modelClass);
  }

  @Override
  public <T extends s_2> T b(Class<T> modelClass, o1.a_2 extras) {
    if (a_5.contains(modelClass.getName())) {
      return c.b(modelClass, extras);
    }
    return b.b(modelClass, extras);
  }
}
