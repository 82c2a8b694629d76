/*
 * Extension-style helpers on TransactionItem. The three style selectors and
 * resolveTransactionLabel share one dispatch: the billing status ordinal is looked up in
 * BillingEnumMaps, and a null status becomes -1. Branch 1 picks the pending style or text, while
 * branch 2 and -1 fall through to the normal path; any other value throws
 * NoWhenBranchMatchedException. On the normal path, isPending chooses the merchant-logo style over
 * the plain transaction style. The other helpers format the booking date and exchange rate, sign
 * the amount by its credit or debit indicator, and pick a display name.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;
import com.galdalor.deferredresources.DeferredText;

import java.text.NumberFormat;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helpers on TransactionItem: date and rate formatting, label and icon-style selection by billing
 * status, and display-name fallback.
 */
public abstract class TransactionUtils {
    @NotNull
    public static final String formatBookingDate(@NotNull TransactionItem $this$formatBookingDate) {
        Intrinsics.checkNotNullParameter($this$formatBookingDate, "<this>");
        // Uses the FULL localized date style of the default locale, which spells out the weekday
        // and month names.
        String format = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format($this$formatBookingDate.getBookingDate());
        Intrinsics.checkNotNullExpressionValue(format, "ofLocalizedDate(FormatSt…FULL).format(bookingDate)");
        return format;
    }

    /**
     * Returns an icon colour: a pending billing status uses the pending icon style, and otherwise
     * isPending decides between the merchant-logo and plain styles.
     */
    @NotNull
    public static final TextColor selectBillingTitle(@NotNull TransactionItem $this$selectBillingTitle, @NotNull TransactionsStyleConfigurationsContainer configuration, boolean isPending) {
        Intrinsics.checkNotNullParameter($this$selectBillingTitle, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        BillingStatus billingStatus = $this$selectBillingTitle.getBillingStatus();
        // A null status is given -1 here and never reaches the lookup, because calling ordinal()
        // on null would throw.
        int i = billingStatus == null ? -1 : BillingEnumMaps.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus[billingStatus.ordinal()];
        TextColor color;
        if (i != -1) {
            if (i == 1) {
                color = configuration.getPendingTransactionIconStyle().getIconColor();
                // A pending style without an icon colour throws IllegalStateException instead of
                // returning null.
                if (color == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return color;
            }
            // Branch 2 falls through to the isPending choice just as a null status does; any other
            // branch number throws.
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Example: a null status with isPending true gives the merchant-logo style's icon colour,
        // while status branch 1 ignores isPending entirely.
        if (isPending) {
            color = configuration.getTransactionIconMerchantLogoStyle().getIconColor();
        } else {
            color = configuration.getTransactionIconStyle().getIconColor();
        }
        if (color == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return color;
    }

    /**
     * The result is the item's icon-visible flag; billing status plays no part in it.
     */
    public static final boolean isPending(@NotNull TransactionItem $this$isPending) {
        Intrinsics.checkNotNullParameter($this$isPending, "<this>");
        return $this$isPending.getIconVisible();
    }

    /**
     * Builds the pill for a transaction; PillInfo's flag is true only when the text came from the
     * category lookup.
     */
    @NotNull
    public static final PillInfo resolveTransactionLabel(@NotNull TransactionItem $this$resolveTransactionLabel, @NotNull TransactionsConfig configuration) {
        Intrinsics.checkNotNullParameter($this$resolveTransactionLabel, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        BillingStatus billingStatus = $this$resolveTransactionLabel.getBillingStatus();
        int i = billingStatus == null ? -1 : BillingEnumMaps.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus[billingStatus.ordinal()];
        if (i != -1) {
            // A pending billing status goes straight to the configured pending text, flagged
            // false.
            if (i == 1) {
                return new PillInfo(configuration.getPendingTransactionText(), false);
            }
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // findStatusText gives null for a null category, or for a category mapped to null; only in
        // that case does the type text fill the pill.
        DeferredText status = findStatusText($this$resolveTransactionLabel, configuration);
        return status != null ? new PillInfo(status, true) : new PillInfo(findTypeText($this$resolveTransactionLabel, configuration), false);
    }

    /**
     * Uses the same dispatch as the icon-colour selector above but returns the chosen style's
     * background colour; a missing colour throws IllegalStateException.
     */
    @NotNull
    public static final TextColor selectBillingDetails(@NotNull TransactionItem $this$selectBillingDetails, @NotNull TransactionsStyleConfigurationsContainer configuration, boolean isPending) {
        Intrinsics.checkNotNullParameter($this$selectBillingDetails, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        BillingStatus billingStatus = $this$selectBillingDetails.getBillingStatus();
        int i = billingStatus == null ? -1 : BillingEnumMaps.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus[billingStatus.ordinal()];
        TextColor color;
        if (i != -1) {
            if (i == 1) {
                color = configuration.getPendingTransactionIconStyle().getBackgroundColor();
                if (color == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return color;
            }
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
        }
        if (isPending) {
            color = configuration.getTransactionIconMerchantLogoStyle().getBackgroundColor();
        } else {
            color = configuration.getTransactionIconStyle().getBackgroundColor();
        }
        if (color == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return color;
    }

    /**
     * Uses the same dispatch again and returns the chosen style's background resource; unlike the
     * colour selectors, a null background is passed through instead of causing a throw.
     */
    @Nullable
    public static final IconResource selectBillingIcon(@NotNull TransactionItem $this$selectBillingIcon, @NotNull TransactionsStyleConfigurationsContainer configuration, boolean isPending) {
        Intrinsics.checkNotNullParameter($this$selectBillingIcon, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        BillingStatus billingStatus = $this$selectBillingIcon.getBillingStatus();
        int i = billingStatus == null ? -1 : BillingEnumMaps.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus[billingStatus.ordinal()];
        if (i != -1) {
            if (i == 1) {
                return configuration.getPendingTransactionIconStyle().getBackground();
            }
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return isPending ? configuration.getTransactionIconMerchantLogoStyle().getBackground() : configuration.getTransactionIconStyle().getBackground();
    }

    @Nullable
    public static final Amount2 selectAmount(@NotNull TransactionItem $this$selectAmount) {
        Intrinsics.checkNotNullParameter($this$selectAmount, "<this>");
        CreditDebitIndicatorItem creditDebitIndicator = $this$selectAmount.getCreditDebitIndicator();
        // A null indicator makes this switch throw NullPointerException, and any indicator other
        // than CREDIT or DEBIT throws NoWhenBranchMatchedException.
        switch (creditDebitIndicator) {
            case CREDIT:
                return $this$selectAmount.getTransactionAmountCurrency();
            case DEBIT:
                // DEBIT returns the transaction amount with its value negated, same currency.
                Amount2 debit = $this$selectAmount.getTransactionAmountCurrency();
                Amount2.Builder negated = new Amount2.Builder();
                if (debit != null) {
                    negated.setCurrency(debit.getCurrency());
                    // The value is turned into a BigDecimal through its string form and then
                    // negated, so 12.50 becomes -12.50. A null value stays null, but the currency
                    // is still copied.
                    negated.setValue(debit.getValue() != null ? new java.math.BigDecimal(debit.getValue().toString()).negate() : null);
                }
                // A null transaction amount returns null, not an empty Amount2.
                return debit != null ? negated.build() : null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final String formatRate(TransactionItem $this$formatRate) {
        if ($this$formatRate.getCurrencyExchangeRate() == null) {
            return null;
        }
        NumberFormat currencyInstance = NumberFormat.getNumberInstance();
        // Always exactly six decimals, so a rate of 1.2 formats as 1.200000; grouping and decimal
        // separators follow the default locale.
        currencyInstance.setMinimumFractionDigits(6);
        currencyInstance.setMaximumFractionDigits(6);
        return currencyInstance.format($this$formatRate.getCurrencyExchangeRate());
    }

    @Nullable
    public static final String formatExchangeRate(@NotNull TransactionItem $this$formatExchangeRate) {
        Intrinsics.checkNotNullParameter($this$formatExchangeRate, "<this>");
        Amount2 amount2 = $this$formatExchangeRate.getTransactionAmountCurrency();
        // Returns null unless both the transaction amount and the instructed amount have a
        // currency and an exchange rate is present.
        if ((amount2 != null ? amount2.getCurrency() : null) != null) {
            Amount2 amount22 = $this$formatExchangeRate.getInstructedAmountCurrency();
            if ((amount22 != null ? amount22.getCurrency() : null) != null && $this$formatExchangeRate.getCurrencyExchangeRate() != null) {
                StringBuilder sb = new StringBuilder();
                // Example: transaction currency EUR, instructed currency USD and rate 1.0834 give
                // "EUR 1 = USD 1.083400".
                sb.append($this$formatExchangeRate.getTransactionAmountCurrency().getCurrency().getCurrencyCode());
                sb.append(" 1 = ");
                sb.append($this$formatExchangeRate.getInstructedAmountCurrency().getCurrency().getCurrencyCode());
                sb.append(' ');
                sb.append(formatRate($this$formatExchangeRate));
                return sb.toString();
            }
        }
        return null;
    }

    @Nullable
    public static final DeferredText findStatusText(@NotNull TransactionItem $this$findStatusText, @NotNull TransactionsConfig configuration) {
        Intrinsics.checkNotNullParameter($this$findStatusText, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        String category = $this$findStatusText.getCategory();
        // A null category gives null. An unmapped category falls back to a DeferredText.Constant built
        // from the raw category string; that default is created on every call.
        return category != null ? (DeferredText) configuration.getTransactionCategoryName().getOrDefault(category, new DeferredText.Constant(category)) : null;
    }

    /**
     * Does the same category lookup as findStatusText, with the same null result and the same
     * fallback to the raw category.
     */
    @Nullable
    public static final DeferredText findStatusLabel(@NotNull TransactionItem $this$findStatusLabel, @NotNull TransactionsConfig configuration) {
        Intrinsics.checkNotNullParameter($this$findStatusLabel, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        String category = $this$findStatusLabel.getCategory();
        return category != null ? (DeferredText) configuration.getTransactionCategoryName().getOrDefault(category, new DeferredText.Constant(category)) : null;
    }

    @NotNull
    public static final DeferredText findTypeText(@NotNull TransactionItem $this$findTypeText, @NotNull TransactionsConfig configuration) {
        Intrinsics.checkNotNullParameter($this$findTypeText, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Unlike the category lookups there is no null guard here; when the type has no mapped
        // name, the raw type string is the fallback.
        return (DeferredText) configuration.getTransactionTypeName().getOrDefault($this$findTypeText.getType(), new DeferredText.Constant($this$findTypeText.getType()));
    }

    @Nullable
    public static final String resolveDisplayName(@NotNull TransactionItem $this$resolveDisplayName) {
        boolean merchantNameBlank;
        String merchantName;
        Intrinsics.checkNotNullParameter($this$resolveDisplayName, "<this>");
        String merchantName2 = $this$resolveDisplayName.getMerchantName();
        // Blank covers both empty and whitespace-only strings, so a name of only spaces counts as
        // missing.
        if (merchantName2 == null || kotlin.text.StringsKt.isBlank(merchantName2)) {
            merchantNameBlank = true;
        } else {
            merchantNameBlank = false;
        }
        // Fallback order: a non-blank merchant name, then the counterparty name, then the
        // description.
        if (merchantNameBlank) {
            merchantName = $this$resolveDisplayName.getCounterPartyName();
        } else {
            merchantName = $this$resolveDisplayName.getMerchantName();
        }
        // A blank merchant name moves on to the counterparty name even when that name is itself
        // blank; only a null counterparty name falls through to the description.
        return merchantName == null ? $this$resolveDisplayName.getDescription() : merchantName;
    }
}
