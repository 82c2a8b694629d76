package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StatementsFilterDefaults extends LambdaBase implements SingleArgBlock {
   public static final StatementsFilterDefaults instance = new StatementsFilterDefaults();

   public StatementsFilterDefaults() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.configureDefaults((AccountStatementsFilterSelection.Builder)o);
      return KotlinUnit.UNIT;
   }

   /**
    * The builder is left untouched, so the initial selection is whatever the builder yields
    * unchanged. A null builder throws.
    */
   public final void configureDefaults(@NotNull AccountStatementsFilterSelection.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$AccountStatementsFilterSelection");
   }
}
