/*
 * Stateless singleton ChallengeMapper that turns the item inside the given params into a
 * TotalBalanceCardItem, creating a new TotalBalanceCardMapper on each call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TotalBalanceCardItemProviderFactory implements ChallengeMapper {
   @NotNull
   public static final TotalBalanceCardItemProviderFactory INSTANCE = new TotalBalanceCardItemProviderFactory();

   /**
    * The private constructor leaves INSTANCE as the only instance.
    */
   private TotalBalanceCardItemProviderFactory() {
   }

   @Override
   @NotNull
   public TotalBalanceCardItem map(@NotNull TutorialScreen2 params) {
      Intrinsics.checkNotNullParameter(params, "totalBalanceCardItemProviderParams");
      return new TotalBalanceCardMapper().map(params.getItem());
   }
}
