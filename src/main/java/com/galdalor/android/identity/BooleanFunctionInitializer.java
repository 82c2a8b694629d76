/*
 * Lambda that fills in a function enhancement: it declares three parameters, each with the stored
 * name string and default qualifiers, and marks the return type as the primitive boolean.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class BooleanFunctionInitializer extends LambdaBase implements SingleArgBlock {

   final String name;


   public BooleanFunctionInitializer(String name) {
      super(1);
      this.name = name;
   }

   public final void configure(@NotNull SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder function) {
      Intrinsics.checkNotNullParameter(function, "$this$function");
      // The field is reread before each call, yet it is final, so all three parameters get the
      // same string.
      String currentName = this.name;
      function.parameter(currentName, EnhancementQualifiers.defaultQualifiers());
      currentName = this.name;
      function.parameter(currentName, EnhancementQualifiers.defaultQualifiers());
      currentName = this.name;
      function.parameter(currentName, EnhancementQualifiers.defaultQualifiers());
      function.returns(JvmPrimitiveType.BOOLEAN);
   }

   @Override
   public Object invoke(Object value) {
      configure((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder)value);
      return UnitValue.INSTANCE;
   }
}
