/*
 * Callback taking any number of untyped arguments and returning nothing.
 */
package com.galdalor.android.identity;

public interface VarargsCallback {
    void call(Object... args);
}
