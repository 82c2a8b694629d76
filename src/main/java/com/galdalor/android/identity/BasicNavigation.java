package com.galdalor.android.identity;

/**
 * Navigation bound by KoinIdentityModule over the NavController alone. No screen in the tree calls
 * a member of it yet.
 */
public interface BasicNavigation {
}
