package com.galdalor.android.identity;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ValueSupplier8 {
    Object get();
}
