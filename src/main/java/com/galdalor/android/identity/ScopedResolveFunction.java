/*
 * Zero-argument function that captures a Scope, a Qualifier and a parameters function. On invoke
 * it passes the Qualifier and parameters function, together with Reflection.d(Object.class), to
 * the scope's L method and returns the result, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ScopedResolveFunction extends Lambda implements Function0 {
   final Scope scope;
   final Qualifier qualifier;

   final Function0 parameters;

   public ScopedResolveFunction(Scope scope, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.scope = scope;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @Nullable
   public final Object invoke() {
       Scope scope = this.scope;
       Qualifier qua = this.qualifier;
       Function0 p = this.parameters;
       // marker for the reified type parameter
       Intrinsics.y(4, "T?");
       return scope.L(Reflection.d(Object.class), qua, p);
   }
}
