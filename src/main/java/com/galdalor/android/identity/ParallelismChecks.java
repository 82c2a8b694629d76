/*
 * Validates a parallelism level. Any value of 1 or more passes, while 0 or a negative number
 * throws IllegalArgumentException naming the value.
 */
package com.galdalor.android.identity;

public abstract class ParallelismChecks {
    public static final void requirePositive(int parallelism) {
        boolean isPositive;
        if (parallelism >= 1) {
            isPositive = true;
        } else {
            isPositive = false;
        }
        if (!isPositive) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
