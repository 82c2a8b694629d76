/*
 * A one-argument block that defines a function on a FunctionBuilder under the captured name. The
 * return and parameter types come from FunctionTypes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FunctionDescriptorInitializer extends LambdaBase implements SingleArgBlock {
   final String name;

   public FunctionDescriptorInitializer(String name) {
      super(1);
      this.name = name;
   }

   public final void configure(@NotNull FunctionRegistry.Builder.FunctionBuilder $this$null) {
      Intrinsics.checkNotNullParameter($this$null, "$this$function");
      $this$null.define(this.name, FunctionTypes.returnType(), FunctionTypes.parameterTypes());
   }

   @Override
   public Object invoke(Object builder) {
      // Casts the argument, configures it and always returns Unit.
      this.configure((FunctionRegistry.Builder.FunctionBuilder)builder);
      return Unit.INSTANCE;
   }
}
