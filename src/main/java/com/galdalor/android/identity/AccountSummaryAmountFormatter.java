/*
 * Formats an account summary's amount as currency text for display. The shared INSTANCE serves as
 * a two-argument function that takes the summary and a currency code. It returns constant deferred
 * text, or null when either input is missing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountSummaryAmountFormatter extends Lambda implements Function2 {
    public static final AccountSummaryAmountFormatter INSTANCE = new AccountSummaryAmountFormatter();

    public AccountSummaryAmountFormatter() {
        super(2);
    }

    @Nullable
    public final DeferredText format(@Nullable AccountSummary acc, @Nullable String moneyCurrencyCode) {
        boolean hasAmount;
        // A null summary and a summary without an amount both count as no amount. Because of this,
        // getAmount is only read again below for a non-null summary that has a value.
        if (acc != null && acc.getAmount() != null) {
            hasAmount = true;
        } else {
            hasAmount = false;
        }

        if (hasAmount && moneyCurrencyCode != null) {
            BigDecimal amount = acc.getAmount();
            CurrencyFormatter3 formatter = new CurrencyFormatter3();
            formatter.setCurrencyCode(moneyCurrencyCode);
            String formatted = formatter.format(amount);
            return new DeferredText.Constant(formatted);
        } else {
            return null;
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return format((AccountSummary) o, (String) o1);
    }
}
