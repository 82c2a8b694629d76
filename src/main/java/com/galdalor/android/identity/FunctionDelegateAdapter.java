/*
 * Wraps a no-argument function as an Action2 whose perform runs it. Equality and hash code come
 * from the wrapped function, so two adapters around the same function are equal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionDelegateAdapter implements MessageAction.Action2, FunctionDelegateHolder {

   private final Function0 function;

   public FunctionDelegateAdapter(Function0 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Equal only to objects that are both an Action2 and a FunctionDelegateHolder and whose
      // delegates are equal.
      if (other instanceof MessageAction.Action2 && other instanceof FunctionDelegateHolder) {
         return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   @NotNull
   public final MarkerInterface getFunctionDelegate() {
      return function;
   }

   @Override
   public final int hashCode() {
      return getFunctionDelegate().hashCode();
   }

   @Override
   public final void perform() {
      // The function's return value is discarded.
      function.invoke();
   }
}
