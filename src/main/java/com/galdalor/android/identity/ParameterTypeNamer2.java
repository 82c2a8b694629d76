package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless transform, shared through INSTANCE by MethodSignatures, that turns each parameter
 * class into TypeDescriptors.descriptorOf(type).
 */
public final class ParameterTypeNamer extends LambdaBase implements SingleArgBlock {
   public static final ParameterTypeNamer INSTANCE = new ParameterTypeNamer();

   public ParameterTypeNamer() {
      super(1);
   }

   @NotNull
   public final CharSequence formatType(Class<?> type) {
      Intrinsics.o(type, "it");
      return TypeDescriptors.descriptorOf(type);
   }

   @Override
   public Object invoke(Object value) {
      return this.formatType((Class)value);
   }
}
