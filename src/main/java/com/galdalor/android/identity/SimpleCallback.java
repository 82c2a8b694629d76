/*
 * Callback that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface SimpleCallback {
    void invoke();
}
