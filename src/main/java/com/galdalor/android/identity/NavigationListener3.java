/*
 * Declares one no-argument callback, onNavigateUp, for implementers to handle.
 */
package com.galdalor.android.identity;

public interface NavigationListener3 {
    void onNavigateUp();
}
