/*
 * Kotlin coroutine continuation for RemoteUserProfileDataSource.fetch. It keeps fetch's saved
 * arguments, its result and its resume point between suspensions, and re-enters fetch when
 * resumed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatefulContinuation extends ContinuationImpl {
   Object firstArg;
   Object secondArg;
   Object result;
   int label;
   final RemoteUserProfileDataSource owner;

   public StatefulContinuation(RemoteUserProfileDataSource owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call to fetch as a resumption with this
      // continuation, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, this);
   }
}
