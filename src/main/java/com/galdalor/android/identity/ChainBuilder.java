/*
 * Fluent builder contract whose begin and append calls return a ChainBuilder, so calls can be
 * chained.
 */
package com.galdalor.android.identity;

public interface ChainBuilder {
    ChainBuilder appendInt(int i);

    ChainBuilder begin();

    void clear();

    ChainBuilder appendRange(int i, int i2);

    void isEmpty();

    ChainBuilder append(Object obj);
}
