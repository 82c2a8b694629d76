package com.galdalor.android.identity;

/**
 * Callback for an up-navigation event.
 * It has a single abstract method, so a lambda can implement it.
 */
public interface NavigateUpListener {
    void onNavigateUp();
}
