package com.galdalor.android.identity;

/**
 * Callback for an up-navigation event.
 */
public interface NavigateUpListener {
    void onNavigateUp();
}
