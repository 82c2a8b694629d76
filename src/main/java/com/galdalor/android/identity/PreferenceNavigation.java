package com.galdalor.android.identity;

/**
 * Navigation bound by KoinIdentityModule over the NavController and the stored advertising
 * preferences. No screen in the tree calls a member of it yet.
 */
public interface PreferenceNavigation {
}
