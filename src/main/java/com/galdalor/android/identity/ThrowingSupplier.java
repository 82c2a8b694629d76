/*
 * A supplier whose get may throw any Throwable, including checked exceptions.
 */
package com.galdalor.android.identity;

public interface ThrowingSupplier {
    Object get() throws Throwable;
}
