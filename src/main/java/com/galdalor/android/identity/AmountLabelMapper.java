/*
 * Turns an entered amount into a validation error text: a missing amount gives the builder's
 * required-field error text, and a present amount gives null, meaning no error.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountLabelMapper extends Lambda implements Function1 {
    final EditBudgetAmountScreenConfiguration.EditBudgetAmountScreenConfigurationBuilder this$0;

    public AmountLabelMapper(EditBudgetAmountScreenConfiguration.EditBudgetAmountScreenConfigurationBuilder builder) {
        super(1);
        this.this$0 = builder;
    }

    @Nullable
    public final DeferredText mapAmount(@Nullable BigDecimal amount) {
        if (amount == null) {
            return this.this$0.getInputAmountRequiredFieldErrorText();
        }
        return null;
    }

    @Override
    public Object invoke(Object amount) {
        // Generic entry point that casts its argument to BigDecimal, so a non-null argument of any
        // other type throws ClassCastException.
        return mapAmount((BigDecimal) amount);
    }
}
