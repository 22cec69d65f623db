/*
 * A two-argument Kotlin function that ignores both arguments and returns Unit, shared through the
 * single INSTANCE object.
 */
package app.vcard;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpCallback extends Lambda implements Function2 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   public NoOpCallback() {
      super(2);
   }

   @Override
   public Object invoke(Object success, Object count) {
      return Unit.INSTANCE;
   }
}
