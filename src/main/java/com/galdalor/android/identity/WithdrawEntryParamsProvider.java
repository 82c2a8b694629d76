package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.withdraw_money_success.WithdrawMoneySuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the withdraw-success entry parameters from the screen's fragment arguments under a fixed
 * key.
 */
public final class WithdrawEntryParamsProvider extends Lambda implements Function0 {
   final WithdrawMoneySuccessScreen screen;

   public WithdrawEntryParamsProvider(WithdrawMoneySuccessScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final WithdrawSuccessParams invoke() {
      // requireArguments throws if the fragment has no arguments bundle at all.
      Parcelable parcelable = this.screen.requireArguments().getParcelable("withdrawMoneySuccessScreen_entryParams");
      // If the key is absent or holds null, this throws IllegalArgumentException rather than
      // returning null; a value of any other type fails the cast below.
      if (parcelable == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return (WithdrawSuccessParams)parcelable;
      }
   }
}
