/*
 * Holds one shared LimitPolicy, UNBOUNDED, built from true and Integer.MAX_VALUE.
 */
package com.galdalor.android.identity;

public final class DefaultLimits {
    static final LimitPolicy UNBOUNDED = new LimitPolicy(true, Integer.MAX_VALUE);
}
