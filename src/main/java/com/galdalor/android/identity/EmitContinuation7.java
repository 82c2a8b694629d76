/*
 * Holds the resume state for a suspended FlowCollectorHost.Collector.emit and re-enters emit when
 * resumed.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state used while the collector emits a value.
 */
public final class EmitContinuation7 extends ContinuationImpl {
  Object value;
  int label;
  final FlowCollectorHost.Collector collector;
  
  public EmitContinuation7(FlowCollectorHost.Collector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }
  
  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object outcome) {
    value = outcome;
    // OR-ing in the sign bit keeps the low bits of label, so 1 becomes 0x80000001; emit is then
    // re-entered with null as its value.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
