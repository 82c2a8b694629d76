/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value to
 * the function. Equality and hash code follow the wrapped function, so two wrappers of the same
 * function count as the same observer.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
   private final Function1 function;
   
   public ObserverFunctionWrapper(@NotNull Function1 function) {
      super();
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }
   
   @Override
   public final boolean equals(@Nullable Object other) {
      boolean result;
      // Any object that is both an Observer and a FunctionAdapter can equal this one, not just
      // this class, as long as its delegate equals this one's.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }
      
      return result;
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
   
   @Override
   public final void onChanged(Object p1) {
      this.function.invoke(p1);
   }
}
