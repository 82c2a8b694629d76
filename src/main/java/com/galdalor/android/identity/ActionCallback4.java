/*
 * Callback with a single action that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface ActionCallback4 {
    void onAction();
}
