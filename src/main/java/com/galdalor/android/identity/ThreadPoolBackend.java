/*
 * Runs TaskRunner work on a thread pool and implements the coordinator's wait and notify on the
 * TaskRunner's own monitor. Because the pool has no queue, each task goes straight to a thread.
 * nanoTime reads the system clock.
 */
package com.galdalor.android.identity;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class ThreadPoolBackend implements TaskRunner.Backend {
   @NotNull
   private final ThreadPoolExecutor executor;

   public ThreadPoolBackend(@NotNull ThreadFactory threadFactory) {
      Intrinsics.checkNotNullParameter(threadFactory, "threadFactory");
      // Zero core threads and a SynchronousQueue mean each task goes to an idle thread or a new
      // one, and idle threads exit after 60 seconds.
      this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }

   @Override
   public void beforeTask(@NotNull TaskRunner taskRunner) {
      Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
   }

   @Override
   public long nanoTime() {
      return System.nanoTime();
   }

   @Override
   public void coordinatorNotify(@NotNull TaskRunner taskRunner) {
      Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
      // The caller must hold the TaskRunner's monitor, or IllegalMonitorStateException is thrown;
      // the same applies to wait below.
      taskRunner.notify();
   }

   @Override
   public void coordinatorWait(@NotNull TaskRunner taskRunner, long nanos) throws InterruptedException {
      Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
      // Splits nanos into whole milliseconds and a remainder for Object.wait; for example,
      // 2,500,000 ns becomes 2 ms and 500,000 ns.
      long ms = nanos / 1000000L;
      nanos -= 1000000L * ms;
      // Zero or negative nanos skip waiting, since wait(0, 0) would block until notified.
      if (ms > 0L || nanos > 0L) {
         taskRunner.wait(ms, (int)nanos);
      }

   }

   public final void shutdown() {
      // Stops accepting new tasks; tasks already running finish.
      this.executor.shutdown();
   }

   @Override
   public void execute(@NotNull Runnable runnable) {
      Intrinsics.checkNotNullParameter(runnable, "runnable");
      this.executor.execute(runnable);
   }
}
