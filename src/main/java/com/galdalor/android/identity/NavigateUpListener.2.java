package com.galdalor.android.identity;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface NavigateUpListener {
    void onNavigateUp();
}
