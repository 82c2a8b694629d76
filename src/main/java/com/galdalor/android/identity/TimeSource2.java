/*
 * Replaceable clock: each subclass decides what now() returns.
 */
package com.galdalor.android.identity;

public abstract class TimeSource2 {
    public abstract long now();
}
