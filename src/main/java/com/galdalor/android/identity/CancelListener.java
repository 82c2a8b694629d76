/*
 * Callback with a single method, onCanceled, that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface CancelListener {
    void onCanceled();
}
