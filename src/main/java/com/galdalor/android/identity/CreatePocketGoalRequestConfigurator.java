package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatePocketGoalRequestConfigurator extends Lambda implements Function1 {

    final CreatePocketGoalScreen screen;

    public CreatePocketGoalRequestConfigurator(CreatePocketGoalScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Sets the goal amount and the deadline on the request builder. Zero is matched with compareTo,
     * which ignores scale, so an amount such as 0.00 is treated as zero and is
     * left out.
     */
    public final void configureRequest(@NotNull PocketGoalRequestParams.Builder CreatePocketGoalRequestParams) {
        Intrinsics.checkNotNullParameter(CreatePocketGoalRequestParams, "$this$CreatePocketGoalRequestParams");
        // The amount is only sent when one was entered and it is not zero.
        CreatePocketGoalRequestParams.setAmountCurrency(CreatePocketGoalScreen.bindingOf(screen).getAmountInput().getAmount() != null
                && CreatePocketGoalScreen.bindingOf(screen).getAmountInput().getAmount().compareTo(BigDecimal.ZERO) != 0
                ? CurrencyDsl.buildCurrency(new CreatePocketGoalCurrencyConfigurator(screen)) : null);
        // The deadline is taken from the view model as is, with no check here.
        CreatePocketGoalRequestParams.setDeadline(CreatePocketGoalScreen.createViewModelOf(screen).getDeadline());
    }

    @Override
    public Object invoke(Object params) {
        this.configureRequest((PocketGoalRequestParams.Builder) params);
        return Unit.INSTANCE;
    }
}
