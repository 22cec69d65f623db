package memorymetrics;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import perf.MemoryConverter;
import perf.MemoryUnit;
import perf.Timer;

import proto.ProtoMessage;

import samples.MemorySample;

import app.tasks.DispatchRunnable2;

/** Collects memory metrics on a scheduled executor. */
public class MemoryMetricsCollector {

  public static final Logger logger = Logger.getInstance();
  public final ConcurrentLinkedQueue<MemorySample> metricsQueue;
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

  public final synchronized void startCollecting(long samplingPeriodMs, Timer appStartTime) {
    this.samplingPeriodMs = samplingPeriodMs;
    try {
      this.collectionTask =
          executor.scheduleAtFixedRate(
              new DispatchRunnable2(this, appStartTime, 17),
              /* initialDelay= */ 0,
              samplingPeriodMs,
              TimeUnit.MILLISECONDS);
    } catch (RejectedExecutionException rejected) {
      logger.warn("Unable to start collecting Memory Metrics: " + rejected.getMessage());
    }
  }

  /**
   * Builds a memory sample from the timer and the current heap usage.
   *
   * @param startupTimer timer whose values give the sample's timestamp; null yields null
   */
  public final MemorySample createMemoryMetric(Timer startupTimer) {
    if (startupTimer == null) {
      return null;
    }
    long startTime = startupTimer.startTime;
    long timestamp = startupTimer.getDuration() + startTime;
    ProtoMessage.MessageBuilder builder = MemorySample.newBuilder();
    builder.copyOnWrite();
    MemorySample.setTimestamp((MemorySample) builder.instance, timestamp);
    int usedMemory =
        MemoryConverter.toInt(MemoryUnit.BYTES.convert(runtime.totalMemory() - runtime.freeMemory()));
    builder.copyOnWrite();
    MemorySample.setUsedMemory((MemorySample) builder.instance, usedMemory);
    return (MemorySample) builder.build();
  }
}
