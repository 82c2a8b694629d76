/*
 * Turns amount strings and money values into currency text through CurrencyFormatter3, and formats
 * dates with a pattern from DateConversionPattern. The amount methods return "" for missing input
 * instead of failing. They parse the rest with new BigDecimal, which throws NumberFormatException
 * on non-numeric text. formatCurrencyAmount and formatMoneyValue go through
 * formatSignedAmount$default, which fills in defaults for the trailing options.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.DateConversionPattern;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Currency;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class AmountFormatter2 {
    @NotNull
    public static final String formatAmount(@Nullable String src) {
        // Null or empty input returns "". The formatter is then used with no currency code set.
        if (src == null || src.length() == 0) {
            return "";
        }
        CurrencyFormatter3 formatter = new CurrencyFormatter3();
        formatter.setCurrencyCode(null);
        return formatter.format(new BigDecimal(src));
    }

    public static String formatSignedAmount$default(String src, String currency, boolean negate, boolean showPositiveSign, String prefix, int mask, Object obj) {
        // Each mask bit stands for one optional argument: 4 for negate, 8 for showPositiveSign, 16
        // for prefix. Callers passing 28 (4+8+16) get all three defaults: no negation, no plus
        // sign, no prefix.
        if ((mask & 4) != 0) {
            negate = false;
        }
        if ((mask & 8) != 0) {
            showPositiveSign = false;
        }
        if ((mask & 16) != 0) {
            prefix = null;
        }
        return formatSignedAmount(src, currency, negate, showPositiveSign, prefix);
    }

    @NotNull
    public static final String formatSignedAmount(@Nullable String src, @Nullable String currency, boolean negate, boolean showPositiveSign, @Nullable String prefix) {
        // Both the amount and the currency are required, and either one missing gives "".
        if ((src == null || src.length() == 0) || (currency == null || currency.length() == 0)) {
            return "";
        }
        String sign = "";
        // Negation works on the text by prepending "-". For example, "12.50" becomes "-12.50",
        // while "-3" stays "-3".
        if (negate) {
            sign = "-";
            // an already negative amount is not negated twice
            if (src.startsWith("-")) {
                sign = "";
            }
        }
        if (prefix == null) {
            // Replacing null with "" keeps the concatenation below from printing "null".
            prefix = "";
        }
        CurrencyFormatter3 formatter = new CurrencyFormatter3();
        formatter.setCurrencyCode(currency);
        formatter.setPositiveSign(showPositiveSign);
        return prefix + formatter.format(new BigDecimal(sign + src));
    }

    @NotNull
    public static final String formatCurrencyAmount(@NotNull String amount, @NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // An empty code returns early, because Currency.getInstance would throw on it. Any other
        // unknown code still throws IllegalArgumentException there.
        if (currencyCode.length() == 0) {
            return "";
        }
        return formatSignedAmount$default(amount, Currency.getInstance(currencyCode).getCurrencyCode(), false, false, null, 28, null);
    }

    @NotNull
    public static final String formatDate(@NotNull Date date, @NotNull DateConversionPattern pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(pattern, "pattern");

        // A new SimpleDateFormat with the default locale is built on each call, so no formatter
        // instance is shared between calls.
        String format = new SimpleDateFormat(pattern.getPattern()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(pattern.pattern).format(date)");
        return format;
    }

    @NotNull
    public static final String formatTemporal(@NotNull TemporalAccessor temporal, @NotNull DateConversionPattern pattern) {
        Intrinsics.checkNotNullParameter(temporal, "temporal");
        Intrinsics.checkNotNullParameter(pattern, "pattern");

        // DateTimeFormatter throws if the temporal lacks a field that the pattern asks for, such
        // as a time pattern on a plain date.
        String s = DateTimeFormatter.ofPattern(pattern.getPattern()).format(temporal);
        Intrinsics.checkNotNullExpressionValue(s, "ofPattern(pattern.pattern).format(temporal)");
        return s;
    }

    @NotNull
    public static final String formatMoneyValue(@NotNull Amount2 amount) {
        Intrinsics.checkNotNullParameter(amount, "<this>");
        Number value = amount.getValue();
        // The number goes through its toString into BigDecimal. A null value or null currency
        // leads formatSignedAmount to return "".
        BigDecimal decimal = value == null ? null : new BigDecimal(value.toString());
        String amountValue = decimal == null ? null : decimal.toString();
        Currency currency = amount.getCurrency();
        return formatSignedAmount$default(amountValue, currency == null ? null : currency.getCurrencyCode(), false, false, null, 28, null);
    }
}
