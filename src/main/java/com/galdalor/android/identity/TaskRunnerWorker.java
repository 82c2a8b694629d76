/*
 * Runnable that drains a TaskRunner. It takes the next ready task while holding the runner's lock
 * and runs it outside the lock, stopping when no task is ready. With FINE logging on, it times
 * each run with the queue owner's clock. If a task throws, the worker first resubmits itself to
 * the runner's executor and then rethrows, so the remaining tasks still get a worker.
 */
package com.galdalor.android.identity;

import java.util.logging.Level;

public final class TaskRunnerWorker implements Runnable {
    final TaskRunner taskRunner;

    public TaskRunnerWorker(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public void run() {
        // Keeps running ready tasks until the runner has none left.
        Task task;
        while (true) {
            Throwable failure;
            synchronized (taskRunner) {
                // Only taking the task needs the runner's lock; running it happens outside, so
                // other threads can schedule meanwhile.
                if ((task = taskRunner.nextTask()) == null) {
                    break;
                }
            }

            TaskQueue queue = task.getQueue();
            // Every task handed out is expected to have a queue; a null one throws here.
            Intrinsics.checkNotNull(queue);

            TaskRunner taskRunner = this.taskRunner;
            boolean loggerIsLoggable = TaskRunner.logger.get().isLoggable(Level.FINE);
            // The -1 start is only read when logging is on, in which case it has been replaced by
            // a real clock reading.
            long startNs = -1L;
            if (loggerIsLoggable) {
                startNs = queue.getOwner().getClock().nanoTime();
                TaskLogs.log(task, queue, "starting");
            }

            try {
                TaskRunner.runTask(taskRunner, task);
                KotlinUnit unit = KotlinUnit.INSTANCE;
            } catch (Throwable e) {
                failure = e;

                try {
                    // Resubmitting happens before the failure propagates; the finally block still
                    // logs the failed run if execute itself throws.
                    taskRunner.getExecutor().execute(this);
                } finally {
                    if (loggerIsLoggable) {
                        TaskLogs.log(task, queue, Intrinsics.stringPlus("failed a run in ", TaskLogs.formatDuration(queue.getOwner().getClock().nanoTime() - startNs)));
                    }
                }
                // Another run has been scheduled; the failure still propagates.
                throw sneakyThrow(failure);
            }

            if (loggerIsLoggable) {
                TaskLogs.log(task, queue, Intrinsics.stringPlus("finished run in ", TaskLogs.formatDuration(queue.getOwner().getClock().nanoTime() - startNs)));
            }
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
