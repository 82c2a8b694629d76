/*
 * Holds two strings, fixed at construction.
 */
package com.galdalor.android.identity;

public final class StringPair {
    final String first;
    final String second;

    public StringPair(String first, String second, StringPairOwner.Access access) {
        // The Access argument is neither stored nor read. Only the two strings are kept.
        this(first, second);
    }

    private StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
