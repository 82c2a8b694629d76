/*
 * Callback with one no-argument method for an upward navigation event.
 */
package com.galdalor.android.identity;

public interface NavigationListener2 {

    void onNavigateUp();
}
