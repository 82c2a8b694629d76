/*
 * Builder function that fills a currency amount from the create-pocket-goal screen, using the
 * amount typed in the input and the currency code from the goal view model's currency info. invoke
 * casts its argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatePocketGoalCurrencyConfigurator extends Lambda implements Function1 {
    final CreatePocketGoalScreen screen;

    public CreatePocketGoalCurrencyConfigurator(CreatePocketGoalScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void fillCurrency(@NotNull CurrencyAmount.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Currency");
        BigDecimal amount = CreatePocketGoalScreen.bindingOf(screen).getAmountInput().getAmount();
        // A missing amount is set as null rather than a string; BigDecimal.toString can use
        // exponent notation, for example 1E+3.
        builder.setAmount(amount != null ? amount.toString() : null);
        builder.setCurrencyCode(CreatePocketGoalScreen.goalViewModelOf(screen).getCurrencyInfo().getCurrency().getCurrencyCode());
    }

    @Override
    public Object invoke(Object value) {
        this.fillCurrency((CurrencyAmount.Builder)value);
        return Unit.INSTANCE;
    }
}
