/*
 * Resumes the collector's emit. It stores the resumed result, sets the sign bit of label as a
 * resumption flag, and calls emit again with this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendingCollectorContinuation extends InterceptingContinuation {
   Object result;
   int label;
   final SendingFlow.SendingCollector collector;

   public SendingCollectorContinuation(SendingFlow.SendingCollector collector, Continuation1 continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
