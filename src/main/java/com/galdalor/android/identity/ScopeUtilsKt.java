/*
 * Static accessor that returns a QlScope's handle as a DescriptorValueCache after a null check.
 * getHandle$annotations has an empty body.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ScopeUtilsKt {
   @NotNull
   public static final DescriptorValueCache getHandle(@NotNull QlScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      return scope.getHandle();
   }

   public static void getHandle$annotations(QlScope scope) {
   }
}
