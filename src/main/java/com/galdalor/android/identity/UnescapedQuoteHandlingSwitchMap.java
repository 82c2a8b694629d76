/*
 * Lookup table mapping each UnescapedQuoteHandling constant's ordinal to a fixed case number from
 * 1 to 5, for switch statements over that enum.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.csv.UnescapedQuoteHandling;

public abstract class UnescapedQuoteHandlingSwitchMap {
    /**
     * Sized from the enum's constant count at runtime; any slot not assigned below stays 0, which
     * no case number uses.
     */
    static final int[] $SwitchMap$org$junit$jupiter$params$shadow$com$univocity$parsers$csv$UnescapedQuoteHandling = new int[UnescapedQuoteHandling.values().length];

    static {
        // Each assignment is guarded on its own: a constant missing at runtime throws
        // NoSuchFieldError, leaving only its slot at 0 while the rest are filled. For example,
        // SKIP_VALUE always maps to 1, wherever its ordinal falls.
        try {
            $SwitchMap$org$junit$jupiter$params$shadow$com$univocity$parsers$csv$UnescapedQuoteHandling[UnescapedQuoteHandling.SKIP_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$junit$jupiter$params$shadow$com$univocity$parsers$csv$UnescapedQuoteHandling[UnescapedQuoteHandling.RAISE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$junit$jupiter$params$shadow$com$univocity$parsers$csv$UnescapedQuoteHandling[UnescapedQuoteHandling.BACK_TO_DELIMITER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$junit$jupiter$params$shadow$com$univocity$parsers$csv$UnescapedQuoteHandling[UnescapedQuoteHandling.STOP_AT_CLOSING_QUOTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$junit$jupiter$params$shadow$com$univocity$parsers$csv$UnescapedQuoteHandling[UnescapedQuoteHandling.STOP_AT_DELIMITER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
