/*
 * Holds the 64-symbol URL-safe Base64 alphabet, where '-' and '_' take the places of '+' and '/'.
 * It also holds a reverse lookup from symbol to 6-bit value and the bit-size constants that a
 * coder needs to split bytes into symbols. Everything is static, so all callers share the same
 * tables.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class Base64UrlAlphabet {

    /**
     * Symbols in value order: the character at index i encodes the 6-bit value i. For example, 'A'
     * is 0, 'a' is 26, '0' is 52 and '_' is 63.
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
     * Inverse of DICT, keyed by one-character Strings rather than chars, so a decoder must look up
     * String.valueOf(c). A character outside the alphabet has no entry. Example: "z" maps to 51.
     */
    @NotNull
    private static final Map<String, Integer> INDEX_BY_CHAR = MapsKt.mapOfPairs(TuplesKt.pairOf("A", 0), TuplesKt.pairOf("B", 1), TuplesKt.pairOf("C", 2), TuplesKt.pairOf("D", 3), TuplesKt.pairOf("E", 4), TuplesKt.pairOf("F", 5), TuplesKt.pairOf("G", 6), TuplesKt.pairOf("H", 7), TuplesKt.pairOf("I", 8), TuplesKt.pairOf("J", 9), TuplesKt.pairOf("K", 10), TuplesKt.pairOf("L", 11), TuplesKt.pairOf("M", 12), TuplesKt.pairOf("N", 13), TuplesKt.pairOf("O", 14), TuplesKt.pairOf("P", 15), TuplesKt.pairOf("Q", 16), TuplesKt.pairOf("R", 17), TuplesKt.pairOf("S", 18), TuplesKt.pairOf("T", 19), TuplesKt.pairOf("U", 20), TuplesKt.pairOf("V", 21), TuplesKt.pairOf("W", 22), TuplesKt.pairOf("X", 23), TuplesKt.pairOf("Y", 24), TuplesKt.pairOf("Z", 25), TuplesKt.pairOf("a", 26), TuplesKt.pairOf("b", 27), TuplesKt.pairOf("c", 28), TuplesKt.pairOf("d", 29), TuplesKt.pairOf("e", 30), TuplesKt.pairOf("f", 31), TuplesKt.pairOf("g", 32), TuplesKt.pairOf("h", 33), TuplesKt.pairOf("i", 34), TuplesKt.pairOf("j", 35), TuplesKt.pairOf("k", 36), TuplesKt.pairOf("l", 37), TuplesKt.pairOf("m", 38), TuplesKt.pairOf("n", 39), TuplesKt.pairOf("o", 40), TuplesKt.pairOf("p", 41), TuplesKt.pairOf("q", 42), TuplesKt.pairOf("r", 43), TuplesKt.pairOf("s", 44), TuplesKt.pairOf("t", 45), TuplesKt.pairOf("u", 46), TuplesKt.pairOf("v", 47), TuplesKt.pairOf("w", 48), TuplesKt.pairOf("x", 49), TuplesKt.pairOf("y", 50), TuplesKt.pairOf("z", 51), TuplesKt.pairOf("0", 52), TuplesKt.pairOf("1", 53), TuplesKt.pairOf("2", 54), TuplesKt.pairOf("3", 55), TuplesKt.pairOf("4", 56), TuplesKt.pairOf("5", 57), TuplesKt.pairOf("6", 58), TuplesKt.pairOf("7", 59), TuplesKt.pairOf("8", 60), TuplesKt.pairOf("9", 61), TuplesKt.pairOf("-", 62), TuplesKt.pairOf("_", 63));

    public static final int getBasis() {
        return BASIS;
    }

    public static final int getLcm() {
        return LCM;
    }

    /**
     * Returned as a raw Map whose keys are Strings and whose values are Integers.
     */
    public static final Map getIndexByChar() {
        return INDEX_BY_CHAR;
    }
}
