/*
 * Wraps a non-null TextColor in a new DeferredColorDrawable; a null receiver fails the parameter
 * check.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

public abstract class StateMapperKt {
   public static final DeferredColorDrawable wrap(TextColor color) {
      Intrinsics.checkNotNullParameter(color, "<this>");
      return new DeferredColorDrawable(color);
   }
}
