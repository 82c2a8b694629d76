/*
 * Turns loan and credit-card accounts into usage representations for progress displays, and
 * provides helpers for parsing amounts and formatting percentages. fromAccount yields a
 * representation only for a credit card with currency, remaining credit and used limit whose sum
 * is non-zero. fromExtraLoan parses the drawn amount and credit limit, then lets the journey
 * configuration's accounts-screen checks choose between two layouts. The multi-legged layout is
 * built from paid or available ratios and a formatted interest rate, and the plain layout from
 * drawn amount against limit. Each builder returns null when it lacks the amounts it needs.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoanProgressItems {

    /**
     * The two resolvers are created once at class load with arguments 7 and 8, and the getters
     * return these same objects.
     */
    @NotNull
    private static final Resolver3 primaryConfig = new DefaultUsageRepresentationProvider(7);

    @NotNull
    private static final Resolver3 secondaryConfig = new DefaultUsageRepresentationProvider(8);

    public static AccountUsageRepresentation fromAccount(CreditCard2 account,
        AccountsAndTransactionsConfiguration config) {
        return buildAccountItem(account, config);
    }

    public static AccountUsageRepresentation fromExtraLoan(LoanInfo extraLoanInfo,
        AccountsAndTransactionsConfiguration config) {
        return buildLoanItem(extraLoanInfo, config);
    }

    private static final AccountUsageRepresentation buildAccountItem(CreditCard2 creditCard, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        Intrinsics.checkNotNullParameter(creditCard, "account");
        Intrinsics.checkNotNullParameter(accountsAndTransactionsConfiguration, "<anonymous parameter 1>");
        // All three amounts must be present; if any is null the method skips straight to returning
        // null.
        if ((creditCard.getCurrency() != null) && creditCard.getRemainingCredit() != null && creditCard.getCreditLimitUsage() != null) {
            final var add = creditCard.getRemainingCredit().add(creditCard.getCreditLimitUsage());
            Intrinsics.checkNotNullExpressionValue(add, "this.add(other)");
            // A card whose remaining credit and used limit add up to zero, for example 0 and 0,
            // gets no representation.
            if (!Intrinsics.areEqual(add, BigDecimal.ZERO)) {
                return AccountUsageRepresentationBuilders.build(new CreditCardUsageConfigurer(creditCard));
            }
        }
        return null;
    }

    private static final AccountUsageRepresentation buildLoanItem(LoanInfo extraLoanInfo, AccountsAndTransactionsConfiguration journeyConfig) {
        BigDecimal usage;
        BigDecimal percentageAsFactor;
        BigDecimal decimalValue;

        Intrinsics.checkNotNullParameter(extraLoanInfo, "extraLoanInfo");
        Intrinsics.checkNotNullParameter(journeyConfig, "journeyConfig");
        DeferredText percentage;
        // Both amounts go through parseDecimal, so they are absolute values, and unparsable text
        // becomes null just like an absent value.
        String drawnAmount = extraLoanInfo.getDrawnAmount();
        if (drawnAmount != null) {
            usage = parseDecimal(drawnAmount);
        } else {
            usage = null;
        }
        String creditLimitString = extraLoanInfo.getCreditLimit();
        if (creditLimitString != null) {
            decimalValue = parseDecimal(creditLimitString);
        } else {
            decimalValue = null;
        }
        if ((usage != null) && (decimalValue != null)) {
            // Factor of drawn to limit, two decimals, HALF_UP: 250 of 1000 gives 0.25, and 1 of 3
            // gives 0.33. A zero limit gives no factor.
            percentageAsFactor = decimalValue.signum() != 0 ? usage.divide(decimalValue, 2, java.math.RoundingMode.HALF_UP) : null;
        } else {
            percentageAsFactor = null;
        }
        // The multi-legged loan checks of the accounts screen decide the layout: the new one for
        // multi-legged loans, with the child-loan texts for a child leg.
        AccountDetailsProviderParams loanParams = BuildersKt3.build(new AccountDetailsProviderConfigurer(extraLoanInfo, journeyConfig));
        // The configuration's matchers run against parameters built from this loan and
        // configuration. The child check is consulted only when the multi-legged check passes.
        final boolean shouldShowNewUI = journeyConfig.getAccountsScreen().isMultiLeggedLoan().matches(loanParams);
        AccountUsageRepresentation obtained;
        if (shouldShowNewUI) {
            boolean isChild = journeyConfig.getAccountsScreen().isMLLChild().matches(loanParams);
            String interestRate = extraLoanInfo.getInterestRate();
            if (interestRate != null) {
                DeferredTextMapper formatter = journeyConfig.getPercentageFormatter();
                // The rate text is trimmed and parsed, and a blank or non-numeric rate leads to no
                // percentage text. A parsed rate is turned into a fraction by PercentageUtils and
                // passed on in plain notation, without an exponent.
                BigDecimal amountValue = kotlin.text.StringsKt.toBigDecimalOrNull(kotlin.text.StringsKt.trim((CharSequence) interestRate).toString());
                BigDecimal fractionValue;
                String interestRatePlain;
                if (amountValue != null && (fractionValue = PercentageUtils.percentageToFraction(amountValue)) != null) {
                    interestRatePlain = fractionValue.toPlainString();
                } else {
                    interestRatePlain = null;
                }
                if (interestRatePlain != null) {
                    // PercentageFormatterInit2 fills the builder with the configuration and the
                    // rate text, and then the configuration's formatter turns it into display
                    // text.
                    PercentageFormatterParams.Builder percentageParams = new PercentageFormatterParams.Builder();
                    new PercentageFormatterInit2(journeyConfig, interestRatePlain).invoke(percentageParams);
                    percentage = formatter.format(percentageParams.build());
                } else {
                    percentage = null;
                }
            } else {
                percentage = null;
            }
            String childLoanPaid = extraLoanInfo.getPaidAmount();
            BigDecimal parsedDecimal;

            if (childLoanPaid != null) {
                parsedDecimal = parseDecimal(childLoanPaid);
            } else {
                parsedDecimal = null;
            }
            String availableBalanceString = extraLoanInfo.getAvailableBalance();
            BigDecimal availableBalance;
            if (availableBalanceString != null) {
                availableBalance = parseDecimal(availableBalanceString);
            } else {
                availableBalance = null;
            }
            // Each ratio is the paid or available amount's share of itself plus the drawn amount.
            BigDecimal paidRatio = usage != null && parsedDecimal != null ? shareOf(parsedDecimal, usage) : null;
            // Drawn 700 with available 300 gives 300 / (300 + 700) = 0.30. Drawn 0 with available
            // 0 gives null because shareOf rejects a zero total.
            BigDecimal availableRatio = usage != null && availableBalance != null ? shareOf(availableBalance, usage) : null;

            // A child leg needs the drawn or the available amount, and a parent leg needs the
            // drawn or the paid amount. One present amount is enough, so the ratio passed on may
            // still be null.
            if (isChild) {
                if (usage == null && availableBalance == null) {
                    return null;
                }
            } else if (usage == null && parsedDecimal == null) {
                return null;
            }
            // Child legs show the available amount and its ratio under the available-amount title,
            // and other legs show the paid amount and its ratio under the paid-amount title.
            BigDecimal progressValue = isChild ? availableRatio : paidRatio;
            DeferredText.Resource titleText = isChild
                    ? new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_childLoan_progress_availableAmount_title)
                    : new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_childLoan_progress_paidAmount_title);
            BigDecimal lastValue = isChild ? availableBalance : parsedDecimal;
            obtained = AccountUsageRepresentationBuilders.build(new ChildLoanUsageConfigurer(usage, extraLoanInfo, progressValue, lastValue, titleText, percentage, percentageAsFactor, 2));
        } else {
            // The plain layout needs the drawn amount or the credit limit; the factor passed with
            // them may still be null.
            if (usage == null && decimalValue == null) {
                return null;
            }
            obtained = AccountUsageRepresentationBuilders.build(new AccountUsageBuilder(usage, decimalValue, percentageAsFactor, 2, journeyConfig, extraLoanInfo));
        }
        return obtained;
    }

    /**
     * Returns part's share of part + rest to two decimals, rounded HALF_UP, or null when the total
     * is zero. Part 1 with rest 2 gives 0.33, and part 2 with rest 2 gives 0.50.
     */
    static BigDecimal shareOf(BigDecimal part, BigDecimal rest) {
        BigDecimal total = part.add(rest);
        return total.signum() == 0 ? null : part.divide(total, 2, RoundingMode.HALF_UP);
    }

    /**
     * Parses text as a BigDecimal and drops its sign: "-12.50" gives 12.50, and "abc" gives null
     * because the NumberFormatException is caught.
     */
    @Nullable
    public static final BigDecimal parseDecimal(@NotNull String textValue) {
        Intrinsics.checkNotNullParameter(textValue, "<this>");
        try {
            BigDecimal parsedValue = new BigDecimal(textValue);
            parsedValue = parsedValue.abs();
            return parsedValue;
        } catch (java.lang.Exception e) {
            return null;
        }
    }

    @NotNull
    public static final Resolver3 getPrimaryConfig() {
        return primaryConfig;
    }

    @NotNull
    public static final Resolver3 getSecondaryConfig() {
        return secondaryConfig;
    }

    /**
     * Scales a fraction to a percentage with the given number of decimals, rounded HALF_UP, and
     * wraps it in the parent-loan progress plural text. 0.256 with position 0 gives 26, and with
     * position 1 gives 25.6. A null fraction gives null.
     */
    @Nullable
    public static final DeferredText formatPercent(@Nullable BigDecimal percent, int position) {
        BigDecimal scaledPercent;
        DeferredText next;
        BigDecimal firstMultiply;

        if (percent != null) {
            BigDecimal hundred = java.math.BigDecimal.valueOf(100);
            Intrinsics.checkNotNullExpressionValue(hundred, "valueOf(this.toLong())");
            firstMultiply = percent.multiply(hundred);
            Intrinsics.checkNotNullExpressionValue(firstMultiply, "this.multiply(other)");

            if (firstMultiply != null) {
                scaledPercent = firstMultiply.setScale(position, java.math.RoundingMode.HALF_UP);
            } else {
                scaledPercent = null;
            }
        } else {
            scaledPercent = null;
        }
        if (scaledPercent != null) {
            int res = com.galdalor.android.retail.journey.accounts_and_transactions.R.plurals.accountsAndTransactions_parentLoan_progress_contentDescription;
            final var stringPercent = scaledPercent.toString();
            Intrinsics.checkNotNullExpressionValue(stringPercent, "ratioAsPercentage.toString()");
            // The integer part picks the plural form and the scaled string is the shown argument,
            // so 25.6 selects the form for 25 while displaying "25.6".
            next = FormattedTextFactory.createFormatted(new StringResource.PluralResource(res), scaledPercent.intValue(), stringPercent);
        } else {
            next = null;
        }
        return next;
    }

    /**
     * Builds the drawn-amount item through AccountUsageItemConfigurer2; the currency code and
     * credit limit may each be null.
     */
    @NotNull
    public static final AccountUsageRepresentationItem createDrawnAmountItem(@NotNull BigDecimal drawnAmount, @Nullable String drawnAmountCurrencyCode,
        @Nullable BigDecimal creditLimit) {
        Intrinsics.checkNotNullParameter(drawnAmount, "drawnAmount");
        return AccountUsageRepresentationItemBuilderKt.build(new AccountUsageItemConfigurer2(drawnAmountCurrencyCode, drawnAmount, creditLimit));
    }

    /**
     * Creates a builder, lets AccountUsageNoCompletionInit fill in title, currency and value, then
     * builds the item. The currency code may be null.
     */
    @NotNull
    public static final AccountUsageNoCompletionItem createTitledValueItem(@NotNull DeferredText titleText, @NotNull BigDecimal value,
        @Nullable String currencyCode) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(value, "value");
        AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder builder = new AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder();
        new AccountUsageNoCompletionInit(titleText, currencyCode, value).invoke(builder);
        return builder.build();
    }


}
