/*
 * Function-builder block that declares one parameter, named by the string given at construction,
 * with the type from ParameterTypes.defaultType.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FunctionBodyConfig extends LambdaBase implements SingleArgBlock {
   final String name;

   public FunctionBodyConfig(String name) {
      super(1);
      this.name = name;
   }

   public final void configure(@NotNull ScriptDsl.Members.FunctionBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$function");
      // A null name is not checked here and reaches builder.parameter as is.
      builder.parameter(this.name, ParameterTypes.defaultType());
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((ScriptDsl.Members.FunctionBuilder)builder);
      return Unit.INSTANCE;
   }
}
