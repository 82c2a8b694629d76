/*
 * Supplies a pair of characters through two accessors.
 */
package com.galdalor.android.identity;

public interface DelimiterPair
{
    public char getFirstChar();

    public char getSecondChar();
}
