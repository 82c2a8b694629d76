/*
 * Single-method contract that takes a FailableRunnable, a value context and an actual value, and
 * returns a FailableRunnable.
 */
package com.galdalor.android.identity;

public interface ValueTransformer {
    FailableRunnable transform(FailableRunnable valueToTransform, ValueContext getFormattedValue, Object actualValue);
}
