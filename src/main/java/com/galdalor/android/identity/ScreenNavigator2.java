/*
 * Callback that triggers navigation with no arguments and no result.
 */
package com.galdalor.android.identity;

public interface ScreenNavigator2 {
    void navigate();
}
