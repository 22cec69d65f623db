/*
 * Keeps the set of on-cleared listeners for a retained activity or view-model scope and runs them
 * when a() is called. Listeners are added and removed one at a time, and each method first checks
 * for the main thread. Because the store is a HashSet, a listener added twice is kept once, and
 * the run order is not fixed.
 */
package ha;

import dagger.hilt.android.internal.ThreadUtil;

import android.os.Looper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Set;

public final class d_2 implements ActivityRetainedLifecycle, ViewModelLifecycle {
  public final Set<RetainedLifecycle.OnClearedListener> a_5 =
      new HashSet<RetainedLifecycle.OnClearedListener>();

  /**
   * Runs every registered RetainedLifecycle.OnClearedListener, main thread only. The main thread is looked up once and cached
   * in ThreadUtil.mainThread.
   */
  public void a() {
    ThreadUtil.ensureMainThread();
    for (RetainedLifecycle.OnClearedListener closeable : a_5) {
      // a_5 is being iterated here, so a listener that adds or removes listeners from inside
      // onCleared makes the HashSet iterator throw. The set is not emptied afterwards, so a second
      // call to a() runs every listener again.
      closeable.onCleared();
    }
  }

  @Override
  public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    ThreadUtil.ensureMainThread();
    a_5.add(listener);
  }

  @Override
  public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    ThreadUtil.ensureMainThread();
    a_5.remove(listener);
  }
}
