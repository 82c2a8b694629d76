/*
 * Contract with a single reset operation that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface Resettable2 {
    void reset();
}
