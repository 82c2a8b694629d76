/*
 * A one-argument Kotlin function that checks an optional amount and returns a DeferredText error,
 * or null when there is no error.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a missing amount to the "amount required" error text; any entered amount yields no error.
 */
public final class AmountToTextMapper extends Lambda implements Function1 {
    /**
     * Supplies the error text; its getter is called again on each invocation rather than read
     * once.
     */
    final SetBudgetAmountScreenConfiguration.Builder callbacks;

    public AmountToTextMapper(SetBudgetAmountScreenConfiguration.Builder callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Nullable
    public final DeferredText invoke(@Nullable BigDecimal p1) {
        // For example, null returns the builder's required-field text, while BigDecimal.ZERO
        // returns null.
        return p1 == null ? callbacks.getInputAmountRequiredFieldErrorText() : null;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge used through Function1; any argument that is not a BigDecimal fails the
        // cast.
        return invoke((BigDecimal) o);
    }
}
