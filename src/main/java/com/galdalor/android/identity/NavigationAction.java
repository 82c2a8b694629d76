/*
 * Callback with a single method that performs one navigation step.
 */
package com.galdalor.android.identity;

public interface NavigationAction {
    void navigate();
}
