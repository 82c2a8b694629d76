/*
 * Single-method callback that its owner invokes when up navigation is requested.
 */
package com.galdalor.android.identity;

public interface NavigateUpCallback {
    void onNavigateUp();
}
