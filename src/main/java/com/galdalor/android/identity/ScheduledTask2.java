/*
 * Captures an executor, command, initial delay, period, unit and kind so that scheduling can wait
 * until a completer is supplied. schedule then calls one of SchedulingExecutor's two static
 * helpers with all of them.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask2 implements ScheduledFutureWrapper.Scheduler {
  // Selects which of the executor's scheduling variants is used.
  public final int kind;
  public final SchedulingExecutor executor;
  public final Runnable command;
  public final long initialDelay;
  public final long period;
  public final TimeUnit unit;

  public ScheduledTask2(SchedulingExecutor executor, Runnable command, long initialDelay, long period, TimeUnit unit, int kind) {
    this.kind = kind;
    this.executor = executor;
    this.command = command;
    this.initialDelay = initialDelay;
    this.period = period;
    this.unit = unit;
  }

  @Override
  public final ScheduledFuture schedule(ScheduledFutureWrapper.Completer completer) {
    switch (this.kind) {
    // Only kind 0 selects scheduleAtRate; every other value, for example 1, falls through to
    // scheduleWithDelay with identical arguments.
    case 0:
      return SchedulingExecutor.scheduleAtRate(this.executor, this.command, this.initialDelay, this.period, this.unit, completer);
    default:
      return SchedulingExecutor.scheduleWithDelay(this.executor, this.command, this.initialDelay, this.period, this.unit, completer);
    }
  }
}
