/*
 * Samples the Java heap on a single-thread scheduled executor. startCollecting schedules a
 * DispatchRunnable2 built with this collector and the app start timer at a fixed rate.
 * createMemoryMetric turns a timer and the current runtime heap usage into an
 * AndroidMemoryReading. The queue is concurrent so that the executor thread and other threads can
 * share it without locking. samplingPeriodMs stays -1 until a start call records a period.
 */
package memorymetrics;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.firebase.perf.logging.AndroidLogger;

import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.util.StorageUnit;
import com.google.firebase.perf.util.Timer;

import com.google.firebase.perf.v1.AndroidMemoryReading;

import app.tasks.DispatchRunnable2;

/** Collects memory metrics on a scheduled executor. */
public class MemoryMetricsCollector {

  public static final AndroidLogger logger = AndroidLogger.getInstance();
  public final ConcurrentLinkedQueue<AndroidMemoryReading> metricsQueue;
  public final Runtime runtime;
  public ScheduledFuture<?> collectionTask;
  public final ScheduledExecutorService executor;
  public long samplingPeriodMs;

  public MemoryMetricsCollector() {
    this.executor = Executors.newSingleThreadScheduledExecutor();
    this.metricsQueue = new ConcurrentLinkedQueue<>();
    this.collectionTask = null;
    this.samplingPeriodMs = -1;
    this.runtime = Runtime.getRuntime();
  }

  /**
   * Synchronized so that concurrent start calls store their period and task one after the other.
   * The JDK scheduler rejects a zero or negative period with IllegalArgumentException, which is
   * not caught here.
   */
  public final synchronized void startCollecting(long samplingPeriodMs, Timer appStartTime) {
    this.samplingPeriodMs = samplingPeriodMs;
    // The first sample runs immediately, because the initial delay is 0.
    try {
      this.collectionTask =
          executor.scheduleAtFixedRate(
              new DispatchRunnable2(this, appStartTime, 17),
              /* initialDelay= */ 0,
              samplingPeriodMs,
              TimeUnit.MILLISECONDS);
    } catch (RejectedExecutionException rejected) {
      // When the executor refuses the task, only a warning is logged, and collectionTask keeps its
      // earlier value.
      logger.warn("Unable to start collecting Memory Metrics: " + rejected.getMessage());
    }
  }

  /**
   * Builds a memory sample from the timer and the current heap usage.
   *
   * @param startupTimer timer whose values give the sample's timestamp; null yields null
   */
  public final AndroidMemoryReading createMemoryMetric(Timer startupTimer) {
    if (startupTimer == null) {
      return null;
    }
    long startTime = startupTimer.getMicros();
    // The timestamp is the timer's start micros plus the micros elapsed since then.
    long timestamp = startupTimer.getDurationMicros() + startTime;
    AndroidMemoryReading.Builder builder = AndroidMemoryReading.newBuilder();
    builder.setClientTimeUs(timestamp);
    // Used heap is total minus free bytes, converted to kilobytes and clamped to the int range.
    // For example, 64 MiB total with 16 MiB free gives 49152.
    int usedMemory =
        Utils.saturatedIntCast(StorageUnit.BYTES.toKilobytes(runtime.totalMemory() - runtime.freeMemory()));
    builder.setUsedAppJavaHeapMemoryKb(usedMemory);
    return builder.build();
  }
}
