/*
 * Fixed ring of 128 task slots addressed by producer and consumer indices masked with 127. offer
 * fills the producer slot, and poll claims the consumer slot by compare-and-set. trySteal empties
 * one given slot when the task's mode matches. blockingTasksInBuffer counts the queued mode-1
 * tasks.
 */
package scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    private volatile Object lastScheduledTask = null;
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;
    public final AtomicReferenceArray<Task2> buffer = new AtomicReferenceArray(128);

    public final Task2 poll() {
        while (true) {
            int index = consumerIndexUpdater.get(this);
            if (index - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            // Masking maps the running index onto the ring; for example, index 130 uses slot 2.
            // Since 2^32 is a multiple of 128, the mapping stays consistent when an index
            // overflows.
            int slot = index & 127;
            // The index is claimed before the slot is emptied, so two pollers can never take the
            // same slot.
            if (consumerIndexUpdater.compareAndSet(this, index, index + 1)) {
                Task2 task = this.buffer.getAndSet(slot, null);
                // the slot was already emptied by a concurrent steal
                if (task == null) {
                    continue;
                }
                if (task.taskContext.taskMode() == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
    }

    public final Task2 offer(Task2 task) {
        // When the ring is full, the task is handed back to the caller; a null return means it was
        // queued.
        if (size() == 127) {
            return task;
        }
        if (task.taskContext.taskMode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int i = producerIndexUpdater.get(this);
        // A poller may have advanced consumerIndex without yet clearing its slot, so offer yields
        // until that slot is empty.
        while (this.buffer.get(127 & i) != null) {
            Thread.yield();
        }
        this.buffer.lazySet(i & 127, task);
        // The slot is written before producerIndex advances, so a poller that sees the new index
        // finds the task there unless a steal took it first.
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final int size() {
        return producerIndexUpdater.get(this) - consumerIndexUpdater.get(this);
    }

    public final Task2 trySteal(int index, boolean blocking) {
        int slot = index & 127;
        Task2 task = this.buffer.get(slot);
        // Returns null when the slot is empty, when the task's mode differs from the requested
        // one, or when another thread emptied the slot first.
        if (task == null || (task.taskContext.taskMode() == 1) != blocking || !this.buffer.compareAndSet(slot, task, null)) {
            return null;
        }
        if (blocking) {
            blockingTasksInBufferUpdater.decrementAndGet(this);
        }
        return task;
    }
}
