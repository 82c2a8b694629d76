package com.galdalor.android.identity;

/**
 * A single action with no arguments and no result.
 */
public interface NavigationCallback {
   void navigate();
}
