/*
 * WrappedValue2 subclass whose resolve does not read the int given to the constructor and returns
 * the module's built-in Int type. It fails on a null module or a null type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IntTypeResolver extends WrappedValue2 {
   @Override
   @NotNull
   public KotlinType resolve(@NotNull ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      KotlinType intType = module.getBuiltIns().getIntType();
      Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
      return intType;
   }

   public IntTypeResolver(int i) {
      super(i);
   }
}
