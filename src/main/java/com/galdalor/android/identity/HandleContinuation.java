/*
 * Coroutine continuation that lets AuthRequestHandler.handle suspend and be resumed. Between calls
 * it carries the handler, the resume value and the state label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {

   Object failure;

   Object result;

   int label;

   final AuthRequestHandler owner;

   public HandleContinuation(AuthRequestHandler handler, Continuation continuation){
      super(continuation);
      this.owner = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object outcome) {

      // Stores the value the suspended call resumed with, so handle can read it when it is entered
      // again.
      this.result = outcome;
      // sign bit marks the state machine as resuming
      label |= Integer.MIN_VALUE;

      // Enters handle again with this same object. Its return value is either a final value or
      // another suspension marker, and it is passed straight back.
      Object next = owner.handle(this);

      return next;
   }
}
