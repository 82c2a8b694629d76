/*
 * Zero-argument function whose invoke always returns null; the shared INSTANCE serves callers that
 * need such a function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class NullSupplier extends LambdaBase implements Function0 {
   public static final NullSupplier INSTANCE = new NullSupplier();

   public NullSupplier() {
      super(0);
   }

   @Override
   @Nullable
   public final Object invoke() {
      return null;
   }
}
