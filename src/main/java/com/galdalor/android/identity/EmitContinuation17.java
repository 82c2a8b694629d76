/*
 * Resumption state for a suspended owner.emit call. invokeSuspend stores the resumed result, sets
 * the sign bit of state, and calls emit again with a null value and itself, so emit can continue.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {

  Object result;
  int state;
  Object value;
  final MappedFlowCollector owner;

  public EmitContinuation17(MappedFlowCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // sign bit marks the call as a resumption
    this.state |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
