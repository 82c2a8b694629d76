/*
 * A job node that completes once with a value or a failure and exposes it through await, select
 * registration and getCompletedValue. It acts as its own event channel and reports itself closed
 * for sending.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeferredValue extends JobNodeBase implements CancellableJob, EventCollector {
   public DeferredValue(@Nullable Job parent) {
      super(true);
      // Links this node to the given parent job; parent may be null.
      this.initParentJob(parent);
   }

   @Override
   public boolean cancelWithCause(@NotNull Throwable cause) {
      // Wraps the cause in CaughtThrowable before completing, whereas completeWith passes its
      // value as is; both return makeCompleting's result.
      return this.makeCompleting(new CaughtThrowable(cause, false));
   }

   @Override
   public boolean completeWith(Object value) {
      return this.makeCompleting(value);
   }

   @Override
   @NotNull
   public EventCollector getChannel() {
      return this;
   }

   @Override
   public boolean isClosedForSend() {
      return true;
   }

   @Override
   public Object getCompletedValue() {
      return this.getCompletedInternal();
   }

   @Override
   @Nullable
   public Object await(@NotNull Continuation continuation) {
      Object value = this.awaitInternal(continuation);
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      return value;
   }

   @Override
   public <R> void collectEvents(@NotNull JobHandle select, @NotNull BinaryFunction block) {
      this.registerSelect(select, block);
   }
}
