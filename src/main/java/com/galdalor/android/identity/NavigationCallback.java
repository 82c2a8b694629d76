package com.galdalor.android.identity;

/**
 * A single action with no arguments and no result.
 * A single no-argument navigation trigger, so a lambda can implement it.
 */
public interface NavigationCallback {
   void navigate();
}
