package com.galdalor.android.identity;

/**
 * A callback that takes no arguments and returns nothing.
 */
public interface Action3 {

    /**
     * Invokes the callback.
     */
    void invoke();
}
