/*
 * Forwards each observed value straight to the wrapped function and returns that function as its
 * delegate.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/** Adapts a Kotlin function to a LiveData observer. */
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   /**
    * Two observers are equal when both wrap equal functions, even if the other one is a different
    * class that implements Observer and FunctionAdapter. hashCode uses the same function, so equal
    * observers hash alike.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof Observer && other instanceof FunctionAdapter
            ? Objects.equals(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
