package com.galdalor.android.identity;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface VoidCallback {
    /**
     * Executes the callback.
     */
    void execute();
}
