package randomsource;

import random.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.KotlinSupport;

/** Random implementation backed by ThreadLocalRandom. */
public final class ThreadLocalRandomImpl extends RandomBase {

  @Override
  public Random getRandom() {
    var random = ThreadLocalRandom.current();
    KotlinSupport.checkNotNullExpressionValue(random, "current()");
    return random;
  }
}
