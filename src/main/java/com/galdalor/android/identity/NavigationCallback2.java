/*
 * Single callback for an up navigation event.
 */
package com.galdalor.android.identity;

public interface NavigationCallback2 {
    void onNavigateUp();
}
