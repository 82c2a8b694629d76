/*
 * Declares a single callback, onAction, that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface ActionListener4 {
    void onAction();
}
