package com.galdalor.android.identity;

/**
 * A zero-argument function whose invoke returns its result as Object.
 */
public interface ResultSupplier extends Function0 {
    @Override
    Object invoke();
}
