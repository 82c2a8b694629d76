/*
 * Callback with a single no-argument, no-result method run when an action happens.
 */
package com.galdalor.android.identity;

public interface ActionCallback {
    void onAction();
}
