package com.galdalor.android.identity;

/**
 * Listener notified when up navigation should be performed.
 */
public interface NavigateUpListener2 {

    /**
     * Called when up navigation is requested.
     */
    void onNavigateUp();
}
