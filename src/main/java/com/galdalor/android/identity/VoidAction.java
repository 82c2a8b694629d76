package com.galdalor.android.identity;

/**
 * A callback with one no-argument, no-result method.
 */
public interface VoidAction {
    void call();
}
