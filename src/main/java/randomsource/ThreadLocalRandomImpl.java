/*
 * Gives Kotlin's platform random the current thread's ThreadLocalRandom, which is looked up again
 * on every call, so each thread uses its own generator.
 */
package randomsource;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

/** Random implementation backed by ThreadLocalRandom. */
public final class ThreadLocalRandomImpl extends AbstractPlatformRandom {

  @Override
  public Random getImpl() {
    var random = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(random, "current()");
    return random;
  }
}
