package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the usage representation of a credit card: the used credit with its share of the whole
 * credit (used + remaining) as progress, and the remaining credit under the available-limit title.
 * LoanProgressItems builds it only when currency, remaining credit and usage are all present and
 * their sum is not zero.
 */
public final class CreditCardUsageConfigurer extends Lambda implements Function1 {
    final CreditCard2 creditCard;

    public CreditCardUsageConfigurer(CreditCard2 creditCard) {
        super(1);
        this.creditCard = creditCard;
    }

    public final void build(@NotNull AccountUsageRepresentation.AccountUsageRepresentationBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountUsageRepresentation");
        String currencyCode = this.creditCard.getCurrency();
        BigDecimal used = this.creditCard.getCreditLimitUsage().abs();
        BigDecimal remaining = this.creditCard.getRemainingCredit().abs();
        // Two decimals, HALF_UP, like the loan bars: 250 used of 1000 in all gives 0.25. A credit
        // of nothing at all (0.00 used, 0.00 remaining) gives no ratio.
        BigDecimal ratio = LoanProgressItems.shareOf(used, remaining);
        builder.setSection1(LoanProgressItems.createDrawnAmountItem(used, currencyCode, ratio));
        builder.setSection3(LoanProgressItems.createTitledValueItem(
                new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_availableLimit),
                remaining, currencyCode));
        builder.setProgressBarAccessibilityLabel(LoanProgressItems.formatPercent(ratio, 2));
    }

    @Override
    public Object invoke(Object o) {
        build((AccountUsageRepresentation.AccountUsageRepresentationBuilder) o);
        return Unit.INSTANCE;
    }
}
