/*
 * Static helpers that read card, product and transaction models for display. Card facts mostly
 * come from the string map returned by getAdditions, read under the key constants declared here; a
 * null map or a missing key gives null or a fallback value. Product id and additions are found by
 * testing the runtime type against a fixed list of account and card classes. Transaction helpers
 * sign amounts by the credit/debit indicator, format an exchange-rate line, and turn the booking
 * date into a Date at the start of that day.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.CreditCardScheme;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.ZoneId;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class NumberConverter {

    /**
     * Keys into the additions maps. Lookups are exact and case-sensitive, except in isDelegated,
     * which lowercases each key before comparing it with ADDITION_IS_DELEGATED_KEY.
     */
    @NotNull
    public static final String ADDITION_CARD_BRAND_NAME_KEY = "cardBrandName";

    @NotNull
    public static final String ADDITION_CARD_PROCESSOR_ACCOUNT_NUMBER = "cardProcessorAccountNumber";

    @NotNull
    public static final String ADDITION_CARD_SCHEME_KEY = "scheme";

    @NotNull
    public static final String ADDITION_IS_DELEGATED_KEY = "isdelegated";

    @NotNull
    public static final String ADDITION_LAST_4_DIGITS_KEY = "last4DigitsCardNumber";

    @NotNull
    public static final String MASTERCARD_KEY = "Mastercard";

    @NotNull
    public static final String VISA_KEY = "Visa";

    /**
     * Builds the line "instructed currency 1 = transaction currency rate". Example: an instructed
     * currency of EUR, a transaction currency of USD and a rate of 1.0850 give EUR 1 = USD 1.085
     * in an English locale. Null is returned if either amount or its currency is missing, or if
     * the rate is missing.
     */
    @Nullable
    public static final String formatExchangeRate(@NotNull TransactionItem TransactionItem) {
        Currency currency;
        Currency currency2;
        Intrinsics.checkNotNullParameter(TransactionItem, "<this>");
        Amount2 transactionAmountCurrency = TransactionItem.getTransactionAmountCurrency();
        // Assigning inside the condition lets one early return cover both a missing amount and an
        // amount without a currency.
        if (transactionAmountCurrency == null || (currency = transactionAmountCurrency.getCurrency()) == null) {
            return null;
        }
        Amount2 instructedAmountCurrency = TransactionItem.getInstructedAmountCurrency();
        if (instructedAmountCurrency == null || (currency2 = instructedAmountCurrency.getCurrency()) == null) {
            return null;
        }
        BigDecimal currencyExchangeRate = TransactionItem.getCurrencyExchangeRate();
        if (currencyExchangeRate == null) {
            return null;
        }
        return currency2.getCurrencyCode() + " 1 = " + currency.getCurrencyCode() + " " + formatDecimal(currencyExchangeRate);
    }

    /**
     * Uses the device's default locale, so separators and grouping vary: 1234.5 prints as 1,234.5
     * in English and as 1.234,5 in German. At least one fraction digit is always shown, so 2
     * becomes 2.0. Up to 127 digits are kept, so rates are not cut to the default three.
     */
    private static final String formatDecimal(BigDecimal bigDecimal) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMinimumFractionDigits(1);
        numberInstance.setMaximumFractionDigits(127);
        String strFormat = numberInstance.format(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(strFormat, "exchangeFormat.format(this)");
        return strFormat;
    }

    /**
     * Prefers the cardBrandName addition. When the map is null, the key is absent, or the key maps
     * to null, the card's display name is used instead, and that may itself be null.
     */
    @Nullable
    public static final String getCardBrandName(@NotNull CreditCard2 creditCard) {
        String displayName;
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        Map<String, String> additions = creditCard.getAdditions();
        if (additions == null || (displayName = additions.get(ADDITION_CARD_BRAND_NAME_KEY)) == null) {
            displayName = creditCard.getDisplayName();
        }
        return displayName;
    }

    /**
     * The name a card row and the card header show: the display name, else the product name.
     */
    @Nullable
    public static final String getAccountName(@NotNull CreditCard2 creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        String displayName = creditCard.getDisplayName();
        return displayName != null ? displayName : creditCard.getName();
    }

    /**
     * The line under the card name: the masked card number (see maskCardNumber).
     */
    @NotNull
    public static final String getSubtitle(@NotNull CreditCard2 creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        return maskCardNumber(creditCard);
    }

    /**
     * The app's card icon, or its locked-card icon when locked is set.
     */
    @Nullable
    public static final Integer getIconId(@NotNull CreditCard2 creditCard, boolean locked) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        return locked ? com.galdalor.android.retail.app.common.R.drawable.ic_lock_card : com.galdalor.android.retail.app.common.R.drawable.ic_card;
    }

    /**
     * getIconId as an icon for card rows and the card header; no drawable id gives no icon (null).
     */
    @Nullable
    public static final IconResource.Resource getIcon(@NotNull CreditCard2 creditCard, boolean locked) {
        Integer iconId = getIconId(creditCard, locked);
        return iconId != null ? new IconResource.Resource(iconId) : null;
    }

    /**
     * Same lookup as getLast4DigitsCardNumber, but on a CardItem2's card additions. A null map or
     * a missing key gives null.
     */
    @Nullable
    public static final String getCardItemLast4Digits(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "<this>");
        Map<String, String> cardAdditions = cardItem.getCardAdditions();
        if (cardAdditions != null) {
            return cardAdditions.get(ADDITION_LAST_4_DIGITS_KEY);
        }
        return null;
    }

    /**
     * The additions come from getProductAdditions, so a product type outside that method's list
     * yields null. getOrDefault with a null default also gives null for a key that maps to null.
     */
    @Nullable
    public static final String getCardProcessorAccountNumber(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        Map<String, String> productAdditions = getProductAdditions(product);
        if (productAdditions != null) {
            return productAdditions.getOrDefault(ADDITION_CARD_PROCESSOR_ACCOUNT_NUMBER, null);
        }
        return null;
    }

    /**
     * With exactMatch the whole value must match case-sensitively. Otherwise the value goes
     * is compared ignoring case. Mastercard is tested first, so a value matching both
     * returns MASTERCARD. Any other value returns null.
     */
    @Nullable
    public static final CreditCardScheme getCardScheme(@NotNull CreditCard2 creditCard, boolean exactMatch) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        Map<String, String> additions = creditCard.getAdditions();
        if (additions != null) {
            String scheme = additions.get(ADDITION_CARD_SCHEME_KEY);
            if (scheme != null) {
                // Example: the scheme visa returns VISA when exactMatch is false but null when it
                // is true. A null map or an absent scheme key also ends in null.
                if (exactMatch) {
                    if (Intrinsics.areEqual(scheme, "Mastercard")) {
                        return CreditCardScheme.MASTERCARD;
                    }
                    if (Intrinsics.areEqual(scheme, "Visa")) {
                        return CreditCardScheme.VISA;
                    }
                } else {
                    if (StringsKt.equals(scheme, "Mastercard", true)) {
                        return CreditCardScheme.MASTERCARD;
                    }
                    if (StringsKt.equals(scheme, "Visa", true)) {
                        return CreditCardScheme.VISA;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the raw addition. maskCardNumber reads the same key but puts an empty string in
     * place of a missing value.
     */
    @Nullable
    public static final String getLast4DigitsCardNumber(@NotNull CreditCard2 creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        Map<String, String> additions = creditCard.getAdditions();
        if (additions != null) {
            return additions.get(ADDITION_LAST_4_DIGITS_KEY);
        }
        return null;
    }

    /**
     * Tests the product against eight concrete types in order and returns the additions of the
     * first match; any other ParcelableMarker2 gives null. Supporting a new product type means
     * adding a branch here and another in getProductId.
     */
    @Nullable
    public static final Map<String, String> getProductAdditions(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        return product instanceof CurrentAccount2 ? ((CurrentAccount2) product).getAdditions() : product instanceof SavingsAccount2 ? ((SavingsAccount2) product).getAdditions() : product instanceof CreditCard2 ? ((CreditCard2) product).getAdditions() : product instanceof DebitCard2 ? ((DebitCard2) product).getAdditions() : product instanceof SearchResultDetails ? ((SearchResultDetails) product).getAdditions() : product instanceof InvestmentAccount3 ? ((InvestmentAccount3) product).getAdditions() : product instanceof DescriptionSource ? ((DescriptionSource) product).getAdditions() : product instanceof GeneralAccount2 ? ((GeneralAccount2) product).getAdditions() : null;
    }

    /**
     * Checks the same types in the same order as getProductAdditions. GeneralAccount2 is the one
     * type read through getAccountId instead of getId, and unknown types return null.
     */
    @Nullable
    public static final String getProductId(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        return product instanceof CurrentAccount2 ? ((CurrentAccount2) product).getId() : product instanceof SavingsAccount2 ? ((SavingsAccount2) product).getId() : product instanceof CreditCard2 ? ((CreditCard2) product).getId() : product instanceof DebitCard2 ? ((DebitCard2) product).getId() : product instanceof SearchResultDetails ? ((SearchResultDetails) product).getId() : product instanceof InvestmentAccount3 ? ((InvestmentAccount3) product).getId() : product instanceof DescriptionSource ? ((DescriptionSource) product).getId() : product instanceof GeneralAccount2 ? ((GeneralAccount2) product).getAccountId() : null;
    }

    /**
     * Returns the raw scheme text with its case untouched. getCardScheme, by contrast, maps that
     * text to an enum.
     */
    @Nullable
    public static final String getSchemeName(@NotNull CreditCard2 creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        Map<String, String> additions = creditCard.getAdditions();
        if (additions != null) {
            return additions.get(ADDITION_CARD_SCHEME_KEY);
        }
        return null;
    }

    /**
     * A credit returns the stored amount object itself. A debit returns a new amount built through
     * NegatedAmountBuilder from that object.
     */
    @Nullable
    public static final Amount2 getTransactionAmount(@NotNull TransactionItem TransactionItem) {
        Intrinsics.checkNotNullParameter(TransactionItem, "<this>");
        Amount2 transactionAmountCurrency = TransactionItem.getTransactionAmountCurrency();
        if (transactionAmountCurrency == null) {
            return null;
        }
        CreditDebitIndicatorItem indicator = TransactionItem.getCreditDebitIndicator();
        // This is reached only when an amount exists. A missing amount therefore returns null even
        // if the indicator is null, while a null indicator with an amount present throws
        // NullPointerException from the switch.
        switch (indicator) {
            case CREDIT:
                return transactionAmountCurrency;
            case DEBIT:
                return BuildUtils.build(new NegatedAmountBuilder(transactionAmountCurrency));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same split as getTransactionAmount, and debits are negated the same way through NegatedAmountBuilder.
     */
    @Nullable
    public static final Amount2 getInstructedAmount(@NotNull TransactionItem TransactionItem) {
        Intrinsics.checkNotNullParameter(TransactionItem, "<this>");
        Amount2 instructedAmountCurrency = TransactionItem.getInstructedAmountCurrency();
        if (instructedAmountCurrency == null) {
            return null;
        }
        CreditDebitIndicatorItem indicator = TransactionItem.getCreditDebitIndicator();
        switch (indicator) {
            case CREDIT:
                return instructedAmountCurrency;
            case DEBIT:
                return BuildUtils.build(new NegatedAmountBuilder(instructedAmountCurrency));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts the booking LocalDate to the start of that day in the device's default zone, so the
     * same date gives different instants in different zones. atStartOfDay with a zone returns the
     * first valid time when midnight falls in a daylight-saving gap. A null booking date throws.
     */
    @NotNull
    public static final Date getBookingDateAsDate(@NotNull TransactionItem TransactionItem) {
        Intrinsics.checkNotNullParameter(TransactionItem, "<this>");
        Date dateFrom = Date.from(TransactionItem.getBookingDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
        Intrinsics.checkNotNullExpressionValue(dateFrom, "from(\n        bookingDat…      ).toInstant()\n    )");
        return dateFrom;
    }

    /**
     * The digits are not checked, so a value of any length is appended as it is. Example: 1234
     * gives •••• •••• •••• 1234, and a missing value leaves the masked groups with a trailing
     * space.
     */
    @NotNull
    public static final String maskCardNumber(@NotNull CreditCard2 creditCard) {
        String lastFourDigits;
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        Map<String, String> additions = creditCard.getAdditions();
        if (additions == null || (lastFourDigits = additions.get(ADDITION_LAST_4_DIGITS_KEY)) == null) {
            lastFourDigits = "";
        }
        return "•••• •••• •••• ".concat(lastFourDigits);
    }

    /**
     * Finds the isdelegated key ignoring case. Returns true only when its value is exactly
     * "true". Missing additions, a missing key or any other value all yield false.
     */
    public static final boolean isDelegated(@NotNull CreditCard2 creditCard) {
        Object next;
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        Map<String, String> additions = creditCard.getAdditions();
        boolean result = false;
        if (additions != null) {
            Set<String> setKeySet = additions.keySet();
            if (setKeySet != null) {
                Iterator<String> it = setKeySet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    String key = (String) next;
                    Locale locale = Locale.ROOT;
                    String lowerCase = key.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (Intrinsics.areEqual(lowerCase, ADDITION_IS_DELEGATED_KEY)) {
                        break;
                    }
                }
                String matchedKey = (String) next;
                if (matchedKey != null) {
                    Map<String, String> additions2 = creditCard.getAdditions();
                    result = Intrinsics.areEqual(additions2 != null ? additions2.get(matchedKey) : null, "true");
                }
            }
        }
        return result;
    }

    /**
     * compareTo ignores scale, so 0.00 and 0 both count as zero, whereas equals would treat them
     * as different.
     */
    public static final boolean isZero(@NotNull BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        return bigDecimal.compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * A BigDecimal is returned unchanged, and any other number is parsed from its toString.
     * Example: 0.1f becomes 0.1 rather than its binary expansion. Double.NaN and the infinities
     * produce text BigDecimal cannot parse, so they return null.
     */
    @Nullable
    public static final BigDecimal toBigDecimalOrNull(@NotNull Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        try {
            return number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString());
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
