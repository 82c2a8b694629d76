/*
 * Coroutine handler bound to a context and continuation that answers false from handleException
 * for every throwable, so none is reported as handled here.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public final class SuppressingExceptionHandler extends CoroutineHandlerBase {
   public SuppressingExceptionHandler(@NotNull CoroutineContext context, @NotNull Continuation continuation) {
      super(context, continuation);
   }

   @Override
   public boolean handleException(@NotNull Throwable err) {
      return false;
   }
}
