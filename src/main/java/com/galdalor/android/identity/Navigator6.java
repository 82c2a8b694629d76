package com.galdalor.android.identity;

/**
 * Single-method callback that triggers navigation, taking no arguments.
 */
public interface Navigator6 {

    void navigate();

}
