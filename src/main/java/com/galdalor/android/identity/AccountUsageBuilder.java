/*
 * Fills an account-usage representation builder from an optional limit, balance and ratio. It is a
 * one-argument function that receives the builder and returns Unit. Section 1 is built from the
 * limit, section 3 from the balance under a configured title, and the progress-bar accessibility
 * label from the ratio shown as a percentage. Each of the three parts is set to null on the
 * builder when its input is null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountUsageBuilder extends Lambda implements Function1 {
    final BigDecimal $balance;
    final AccountsAndTransactionsConfiguration $configuration;
    /**
     * Only the currency code is read from this loan info, and the same code is used for both the
     * limit and the balance items.
     */
    final LoanInfo $formatter;
    final BigDecimal $limit;
    final BigDecimal $ratio;
    /**
     * Number of decimal places kept when the ratio is shown as a percentage.
     */
    final int $scale;

    public AccountUsageBuilder(BigDecimal limit, BigDecimal balance, BigDecimal ratio, int scale, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, LoanInfo extraLoanInfo) {
        super(1);
        this.$limit = limit;
        this.$balance = balance;
        this.$ratio = ratio;
        this.$scale = scale;
        this.$configuration = accountsAndTransactionsConfiguration;
        this.$formatter = extraLoanInfo;
    }

    @Override
    public Object invoke(Object builder) {
        // The cast expects the caller to pass the representation builder; any other argument
        // throws ClassCastException.
        build((AccountUsageRepresentation.AccountUsageRepresentationBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void build(@NotNull AccountUsageRepresentation.AccountUsageRepresentationBuilder AccountUsageRepresentation) {
        Intrinsics.checkNotNullParameter(AccountUsageRepresentation, "$this$AccountUsageRepresentation");
        BigDecimal limit = this.$limit;
        DeferredText budgetLimitText = null;
        AccountUsageRepresentationItem limitItem;
        if (limit == null) {
            limitItem = null;
        } else {
            // The limit item (owed amount, section 1) gets the ratio as its completion.
            limitItem = AccountUsageRepresentationItemBuilderKt.build(new AccountUsageItemConfigurer2(this.$formatter.getCurrencyCode(), limit, this.$ratio));
        }
        AccountUsageRepresentation.setSection1(limitItem);
        BigDecimal balance = this.$balance;
        AccountUsageNoCompletionItem balanceItem;
        if (balance == null) {
            balanceItem = null;
        } else {
            // Unlike the limit item, the balance item has no completion value. Its title comes
            // from the parent loan overview configuration.
            balanceItem = LoanProgressItems.createTitledValueItem(this.$configuration.getParentLoanOverview().getAccountUsageSection3Title(), balance, this.$formatter.getCurrencyCode());
        }
        AccountUsageRepresentation.setSection3(balanceItem);
        BigDecimal ratio = this.$ratio;
        BigDecimal ratioAsPercentage;
        if (ratio != null) {
            BigDecimal hundred = BigDecimal.valueOf(100);
            Intrinsics.checkNotNullExpressionValue(hundred, "valueOf(this.toLong())");
            // The ratio is treated as a fraction. For example, 0.4567 times 100 gives 45.6700, and
            // with a scale of 1, HALF_UP rounding gives 45.7.
            BigDecimal bigDecimalMultiply = ratio.multiply(hundred);
            Intrinsics.checkNotNullExpressionValue(bigDecimalMultiply, "this.multiply(other)");
            if (bigDecimalMultiply != null) {
                ratioAsPercentage = bigDecimalMultiply.setScale(this.$scale, RoundingMode.HALF_UP);
            } else {
                ratioAsPercentage = null;
            }
        } else {
            ratioAsPercentage = null;
        }
        if (ratioAsPercentage != null) {
            Object[] formatArgs = new Object[1];
            Intrinsics.checkNotNullExpressionValue(formatArgs[0] = ratioAsPercentage.toString(), "ratioAsPercentage.toString()");
            // The formatted string shows the rounded percentage, for example 45.7. The separate
            // integer argument is intValue, which truncates, so it is 45 for that value.
            budgetLimitText = FormattedTextFactory.createFormatted(this.$configuration.getParentLoanOverview().getAccountUsageProgressBarAccessibility(), ratioAsPercentage.intValue(), formatArgs);
        }
        // This stays null when no ratio was given, so the label is set to null in that case.
        AccountUsageRepresentation.setProgressBarAccessibilityLabel(budgetLimitText);
    }
}
