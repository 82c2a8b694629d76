package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the configuration given at construction on every call. Scope and parameters are checked
 * for null and never read.
 */
public final class SingleInstanceProvider extends LambdaBase implements BinaryFunction {
   final AuthenticationConfiguration value;

   public SingleInstanceProvider(AuthenticationConfiguration value) {
      super(2);
      this.value = value;
   }

   @NotNull
   public final AuthenticationConfiguration getValue(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return this.value;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.getValue((Scope2)scope, (ParametersHolder)parameters);
   }
}
