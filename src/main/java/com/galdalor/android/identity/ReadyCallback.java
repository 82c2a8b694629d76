package com.galdalor.android.identity;

/**
 * Single-method callback whose onReady takes no arguments and returns nothing.
 */
public interface ReadyCallback {
    void onReady();
}
