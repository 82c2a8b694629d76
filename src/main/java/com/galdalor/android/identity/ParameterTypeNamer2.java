/*
 * Turns a Class into the string from TypeDescriptors.descriptorOf. It is exposed as a shared
 * stateless INSTANCE, so it can be passed wherever a SingleArgBlock is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParameterTypeNamer2 extends LambdaBase implements SingleArgBlock {
   public static final ParameterTypeNamer2 INSTANCE = new ParameterTypeNamer2();

   public ParameterTypeNamer2() {
      super(1);
   }

   @NotNull
   public final CharSequence formatType(Class<?> type) {
      Intrinsics.o(type, "it");
      return TypeDescriptors.descriptorOf(type);
   }

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a Class fails the cast with ClassCastException.
      return this.formatType((Class)value);
   }
}
