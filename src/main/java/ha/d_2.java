package ha;

import app.dialer.util.f_2;

import android.os.Looper;

import da.b_2;

import java.util.HashSet;
import java.util.Set;

public final class d_2 implements da.a_2, b_2 {
  public final Set<ka.a_2> a_5 =
      new HashSet<ka.a_2>();

  /**
   * Runs every registered ka.a_2, main thread only. The main thread is looked up once and cached
   * in f_2.l.
   */
  public void a() {
    if (f_2.l == null) {
      f_2.l = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != f_2.l) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    for (ka.a_2 closeable : a_5) {
      closeable.a();
    }
  }
}
