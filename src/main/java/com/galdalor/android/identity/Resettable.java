/*
 * Anything whose state can be put back to its starting point through a single reset call.
 */
package com.galdalor.android.identity;

public interface Resettable {
    void reset();
}
