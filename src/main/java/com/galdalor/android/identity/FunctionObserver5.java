/*
 * Adapts a Kotlin one-argument function to an androidx.lifecycle Observer, calling the function
 * with each changed value. Equality and hashing depend only on the wrapped function, so two
 * adapters around equal functions compare equal and hash alike.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver5 implements Observer, FunctionAdapter {
   private final Function1 function;

   public FunctionObserver5(Function1 function) {
      // A null function is rejected here, so onChanged and hashCode always have a function to
      // call.
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      boolean equal;
      // Any object that is both an Observer and a FunctionAdapter can be equal, not only this
      // class. Anything else, including null, is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   @NotNull
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
