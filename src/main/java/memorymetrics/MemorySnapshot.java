/*
 * Captures the runtime and one device memory reading from ActivityManager at construction time.
 */
package memorymetrics;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

/** Holds the runtime and a snapshot of the device memory info. */
public class MemorySnapshot {
  public static final AndroidLogger logger = AndroidLogger.getInstance();

  public final Runtime runtime;
  public final ActivityManager activityManager;
  public final ActivityManager.MemoryInfo memoryInfo;

  public MemorySnapshot(Context context) {
    this.runtime = Runtime.getRuntime();
    this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    this.memoryInfo = new ActivityManager.MemoryInfo();
    // The memory info is filled once, here; later reads see this snapshot and not current values.
    // A context that returns no ActivityManager makes this call fail.
    activityManager.getMemoryInfo(memoryInfo);
  }
}
