package com.galdalor.android.identity;
import kotlin.TuplesKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;

public final class Base64UrlAlphabet {

    /**
     * 64 symbols, one for each 6-bit value. '-' and '_' take positions 62 and 63, so encoded text
     * needs no escaping in URLs.
     */
    @NotNull
    private static final String DICT = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    @NotNull
    public static final Base64UrlAlphabetCompanion Companion = new Base64UrlAlphabetCompanion(null);

    // 2^6 = 64, so each symbol carries 6 bits
    private static final int BASIS = 6;

    // Least common multiple of 6 and 8: 4 symbols of 6 bits hold exactly 3 bytes
    private static final int LCM = 24;

    /**
     * Inverse of DICT: each key's value is its position in DICT, e.g. "A" to 0 and "_" to 63. Keys
     * are one-character strings, so a char must become a String before lookup. Change both tables
     * together.
     */
    @NotNull
    private static final Map<String, Integer> INDEX_BY_CHAR = MapsKt.mapOf(TuplesKt.to("A", 0), TuplesKt.to("B", 1), TuplesKt.to("C", 2), TuplesKt.to("D", 3), TuplesKt.to("E", 4), TuplesKt.to("F", 5), TuplesKt.to("G", 6), TuplesKt.to("H", 7), TuplesKt.to("I", 8), TuplesKt.to("J", 9), TuplesKt.to("K", 10), TuplesKt.to("L", 11), TuplesKt.to("M", 12), TuplesKt.to("N", 13), TuplesKt.to("O", 14), TuplesKt.to("P", 15), TuplesKt.to("Q", 16), TuplesKt.to("R", 17), TuplesKt.to("S", 18), TuplesKt.to("T", 19), TuplesKt.to("U", 20), TuplesKt.to("V", 21), TuplesKt.to("W", 22), TuplesKt.to("X", 23), TuplesKt.to("Y", 24), TuplesKt.to("Z", 25), TuplesKt.to("a", 26), TuplesKt.to("b", 27), TuplesKt.to("c", 28), TuplesKt.to("d", 29), TuplesKt.to("e", 30), TuplesKt.to("f", 31), TuplesKt.to("g", 32), TuplesKt.to("h", 33), TuplesKt.to("i", 34), TuplesKt.to("j", 35), TuplesKt.to("k", 36), TuplesKt.to("l", 37), TuplesKt.to("m", 38), TuplesKt.to("n", 39), TuplesKt.to("o", 40), TuplesKt.to("p", 41), TuplesKt.to("q", 42), TuplesKt.to("r", 43), TuplesKt.to("s", 44), TuplesKt.to("t", 45), TuplesKt.to("u", 46), TuplesKt.to("v", 47), TuplesKt.to("w", 48), TuplesKt.to("x", 49), TuplesKt.to("y", 50), TuplesKt.to("z", 51), TuplesKt.to("0", 52), TuplesKt.to("1", 53), TuplesKt.to("2", 54), TuplesKt.to("3", 55), TuplesKt.to("4", 56), TuplesKt.to("5", 57), TuplesKt.to("6", 58), TuplesKt.to("7", 59), TuplesKt.to("8", 60), TuplesKt.to("9", 61), TuplesKt.to("-", 62), TuplesKt.to("_", 63));

    public static final int getBasis() {
        return BASIS;
    }

    public static final int getLcm() {
        return LCM;
    }

    public static final Map getIndexByChar() {
        return INDEX_BY_CHAR;
    }
}
