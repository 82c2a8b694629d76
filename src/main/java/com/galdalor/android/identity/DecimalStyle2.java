/*
 * Immutable set of the four characters used to write numbers: zero digit, plus sign, minus sign
 * and decimal separator. Instances come from of, which builds one from a locale's
 * DecimalFormatSymbols and caches it per locale, or from the with methods, which copy it with one
 * character changed. localizeDigits and parseDigit convert between ASCII digits and the style's
 * digits by offset from the zero digit.
 */
package com.galdalor.android.identity;

import java.util.Objects;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class DecimalStyle2 {

    /**
     * create returns this same instance for locales whose symbols match it, so cached entries for
     * those locales are identical objects.
     */
    public static final DecimalStyle2 STANDARD = new DecimalStyle2('0', '+', '-', '.');
    /**
     * The concurrency level of 2 suits few concurrent writers; nothing here removes entries.
     */
    private static final ConcurrentMap<Locale, DecimalStyle2> CACHE = new ConcurrentHashMap<>(16, 0.75f, 2);
    private final char zeroDigit;
    private final char positiveSign;
    private final char negativeSign;
    private final char decimalSeparator;

    private DecimalStyle2(char zeroChar, char positiveChar, char negativeChar, char decimalPointChar) {
        this.zeroDigit = zeroChar;
        this.positiveSign = positiveChar;
        this.negativeSign = negativeChar;
        this.decimalSeparator = decimalPointChar;
    }

    private static DecimalStyle2 create(Locale locale) {
        DecimalFormatSymbols oldSyms = DecimalFormatSymbols.getInstance(locale);
        char zeroChar = oldSyms.getZeroDigit();
        char negativeChar = oldSyms.getMinusSign();
        char decimalPointChar = oldSyms.getDecimalSeparator();
        // The plus sign is not read from the symbols; every style built here uses '+'.
        if (zeroChar == '0' && negativeChar == '-' && decimalPointChar == '.') {
            return STANDARD;
        }
        return new DecimalStyle2(zeroChar, '+', negativeChar, decimalPointChar);
    }

    public static Set<Locale> getAvailableLocales() {
        return new HashSet<>(Arrays.asList(DecimalFormatSymbols.getAvailableLocales()));
    }

    public static DecimalStyle2 of(Locale locale) {
        Objects.requireNonNull(locale, "locale");
        ConcurrentMap<Locale, DecimalStyle2> cache = CACHE;
        DecimalStyle2 info = cache.get(locale);
        if (info == null) {
            // Two threads may both build a style, but putIfAbsent keeps the first one stored and
            // the second read returns it, so all callers share one instance per locale.
            cache.putIfAbsent(locale, create(locale));
            return cache.get(locale);
        }
        return info;
    }

    public static DecimalStyle2 systemDefault() {
        return of(Locale.getDefault());
    }

    public String localizeDigits(String input) {
        if (zeroDigit == '0') {
            return input;
        }
        // Example: with zero digit U+0660, diff is 0x630, so '5' becomes U+0665. Every char is
        // shifted, including any that is not a digit.
        int diff = zeroDigit - '0';
        char[] array = input.toCharArray();
        for (int i = 0; i < array.length; i++) {
            array[i] = (char) (array[i] + diff);
        }
        return new String(array);
    }

    public int parseDigit(char c) {
        // Returns 0 to 9 when c is one of the ten chars starting at the zero digit, otherwise -1;
        // with zero '0', '7' gives 7 and 'a' gives -1.
        int diff = c - zeroDigit;
        if (diff < 0 || diff > 9) {
            return -1;
        }
        return diff;
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DecimalStyle2) {
            DecimalStyle2 other = (DecimalStyle2) obj;
            return zeroDigit == other.zeroDigit && positiveSign == other.positiveSign && negativeSign == other.negativeSign && decimalSeparator == other.decimalSeparator;
        }
        return false;
    }

    public char getNegativeSign() {
        return negativeSign;
    }

    public char getPositiveSign() {
        return positiveSign;
    }

    public char getZeroDigit() {
        return zeroDigit;
    }

    @Override
    public int hashCode() {
        // Sum of the four chars; equal styles have equal fields, so this agrees with equals.
        return zeroDigit + positiveSign + negativeSign + decimalSeparator;
    }

    /**
     * Each with method keeps the other three characters and returns this when the value is
     * unchanged.
     */
    public DecimalStyle2 withDecimalSeparator(char decimalSeparator) {
        if (decimalSeparator == this.decimalSeparator) {
            return this;
        }
        return new DecimalStyle2(zeroDigit, positiveSign, negativeSign, decimalSeparator);
    }

    public DecimalStyle2 withNegativeSign(char negativeSign) {
        if (negativeSign == this.negativeSign) {
            return this;
        }
        return new DecimalStyle2(zeroDigit, positiveSign, negativeSign, decimalSeparator);
    }

    public DecimalStyle2 withPositiveSign(char positiveSign) {
        if (positiveSign == this.positiveSign) {
            return this;
        }
        return new DecimalStyle2(zeroDigit, positiveSign, negativeSign, decimalSeparator);
    }

    public DecimalStyle2 withZeroDigit(char zeroDigit) {
        if (zeroDigit == this.zeroDigit) {
            return this;
        }
        return new DecimalStyle2(zeroDigit, positiveSign, negativeSign, decimalSeparator);
    }

    @Override
    public String toString() {
        return "DecimalStyle[" + zeroDigit + positiveSign + negativeSign + decimalSeparator + "]";
    }
}
