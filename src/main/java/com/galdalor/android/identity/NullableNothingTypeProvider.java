/*
 * Resolves the nullable Nothing type from a module's built-ins. It wraps null as its value and
 * fails fast on a null module or a null lookup result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NullableNothingTypeProvider extends WrappedValue {
   public NullableNothingTypeProvider() {
      super((Object)null);
   }

   @Override
   @NotNull
   public KotlinType transform(@NotNull ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      KotlinType type = module.getBuiltIns().getNullableNothingType();
      Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.nullableNothingType");
      return type;
   }
}
