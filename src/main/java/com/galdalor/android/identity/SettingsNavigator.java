/*
 * A one-method callback: navigate() takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface SettingsNavigator {
    void navigate();
}
