/*
 * Holds an optional amount and currency and turns them into a payments Amount only when both are
 * set.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.Amount;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

public final class AmountValue {
    @Nullable
    private final BigDecimal amount;
    @Nullable
    private final String currency;

    public AmountValue(@Nullable BigDecimal amount, @Nullable String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * Returns null if either field is null; for example, 10.50 with a null currency gives null,
     * never an Amount with one part missing.
     */
    @Nullable
    public final Amount toAmount() {
        BigDecimal amount = this.amount;
        if (amount != null) {
            String currency = this.currency;
            if (currency != null) {
                return new Amount(amount, currency);
            }
        }

        return null;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final BigDecimal getAmount() {
        return this.amount;
    }
}
