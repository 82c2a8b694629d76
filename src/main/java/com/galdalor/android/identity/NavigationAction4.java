/*
 * Callback with one method, navigate, which takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface NavigationAction4 {
    void navigate();
}
