package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory lambda with no dependencies. Each get creates a new PaymentRepositoryImpl, and the
 * parameters are ignored.
 */
public final class PaymentRepositoryFactory extends Lambda implements Function2 {
   public static final PaymentRepositoryFactory INSTANCE = new PaymentRepositoryFactory();

   public PaymentRepositoryFactory() {
      super(2);
   }

   @NotNull
   public final PaymentRepository invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PaymentRepositoryImpl();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }
}
