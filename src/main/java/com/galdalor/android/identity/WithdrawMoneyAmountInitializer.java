/*
 * Builder block for AmountModel that fills the amount from the withdraw-money screen's view model
 * and the currency code from its configuration. The screen is captured at construction and read on
 * each invoke, so values reflect its state at that moment, and invoke returns Unit as a Kotlin
 * receiver lambda does.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.withdraw_money.WithdrawMoneyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawMoneyAmountInitializer extends Lambda implements Function1 {
    final WithdrawMoneyScreen screen;

    public WithdrawMoneyAmountInitializer(WithdrawMoneyScreen withdrawMoneyScreen) {
        super(1);
        this.screen = withdrawMoneyScreen;
    }

    public final void bindAmountAndCurrency(@NotNull AmountModel.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Amount");
        builder.setAmount(WithdrawMoneyScreen.readViewModel(this.screen).getAmount());
        // A null anywhere in the config, amount configuration and currency chain throws
        // NullPointerException.
        builder.setCurrencyCode(WithdrawMoneyScreen.readConfig(this.screen).getAmountConfiguration().getCurrency().getCurrencyCode());
    }

    @Override
    public Object invoke(Object builder) {
        bindAmountAndCurrency((AmountModel.Builder) builder);
        return Unit.INSTANCE;
    }
}
