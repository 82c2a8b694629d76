/*
 * A single-method supplier that returns an untyped Object on each call.
 */
package com.galdalor.android.identity;

public interface ValueSupplier2 {
    Object get();
}
