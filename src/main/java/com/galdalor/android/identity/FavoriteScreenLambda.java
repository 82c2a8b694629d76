/*
 * A zero-argument function that reads the configuration from the captured FavoriteScreen's
 * accounts view model. It reads it afresh on every call, so each result reflects the view model's
 * state at that moment.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteScreenLambda extends Lambda implements Function0 {
   final FavoriteScreen screen;

   public FavoriteScreenLambda(FavoriteScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final FavoriteScreenConfiguration invoke() {
      return FavoriteScreen.getAccountsViewModel(this.screen).getConfiguration();
   }
}
