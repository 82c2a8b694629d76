/*
 * Flow emitter that fails on every emission by throwing its stored throwable, whatever value is
 * passed.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements FlowEmitter {
   @JvmField
   @NotNull
   public final Throwable throwable;

   public ThrowingFlowCollector(@NotNull Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   @Nullable
   public Object emit(@Nullable Object value, @NotNull Continuation continuation) {
      // sneakyThrow never returns. The outer throw only satisfies the compiler, which lets checked
      // throwables escape emit without a throws clause.
      throw sneakyThrow(this.throwable);
   }

   // Rethrows any throwable without declaring it as checked
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
