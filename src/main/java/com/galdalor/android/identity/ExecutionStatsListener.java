/*
 * Feeds test-run events into the counters, list and timing fields of ExecutionStats through its
 * static accessors. It keeps no state of its own besides the owner.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

/** RunListener that aggregates per-test statistics into the owning ExecutionStats. */
public final class ExecutionStatsListener extends RunListener {
    final ExecutionStats owner;

    private ExecutionStatsListener(ExecutionStats stats) {
        this.owner = stats;
    }

    @Override
    public void e(ExecutionStats result) throws Exception {
        long now = System.currentTimeMillis();
        // Elapsed time is now minus the start stored by f, so f must run before e. Each start and
        // end pair adds its span: a start of 1000 and an end of 1250 add 250 to durationTotal.
        ExecutionStats.durationTotal(this.owner).addAndGet(now - (ExecutionStats.startTime(this.owner)).get());
    }

    @Override
    public void b(ErrorInfo info) throws Exception {
        ExecutionStats.infoList(this.owner).add(info);
    }

    @Override
    public void a(ErrorInfo info) {
        // a only counts infos, while b keeps each ErrorInfo itself in the list.
        ExecutionStats.infoCounter(this.owner).getAndIncrement();
    }

    @Override
    public void c(ErrorHandler handler) throws Exception {
        ExecutionStats.errorCounter(this.owner).getAndIncrement();
    }

    @Override
    public void d(ErrorHandler handler) throws Exception {
        ExecutionStats.ignoredCounter(this.owner).getAndIncrement();
    }

    @Override
    public void f(ErrorHandler handler) throws Exception {
        ExecutionStats.startTime(this.owner).set(System.currentTimeMillis());
    }
}
