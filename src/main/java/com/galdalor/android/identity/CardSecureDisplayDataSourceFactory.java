package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory lambda that builds a CardSecureDisplayDataSourceImpl around the shared
 * SuspendRemoteDataSource single.
 */
public final class CardSecureDisplayDataSourceFactory extends Lambda implements Function2 {
   public static final CardSecureDisplayDataSourceFactory INSTANCE = new CardSecureDisplayDataSourceFactory();

   public CardSecureDisplayDataSourceFactory() {
      super(2);
   }

   @NotNull
   public final CardSecureDisplayDataSource invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Resolution throws if SuspendRemoteDataSource is missing from the container.
      return new CardSecureDisplayDataSourceImpl((SuspendRemoteDataSource)$this$factory.get(Reflection.getOrCreateKotlinClass(SuspendRemoteDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }
}
