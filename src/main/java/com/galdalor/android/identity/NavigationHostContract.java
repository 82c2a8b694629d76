package com.galdalor.android.identity;

/**
 * Second type of KoinIdentityModule's NavigationHost definition. No screen in the tree calls a
 * member of it yet.
 */
public interface NavigationHostContract {
}
