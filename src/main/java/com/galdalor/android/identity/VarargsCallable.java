/*
 * Single-method callback that takes any number of untyped arguments and returns an untyped result.
 */
package com.galdalor.android.identity;

public interface VarargsCallable {
    Object call(Object... objArr);
}
