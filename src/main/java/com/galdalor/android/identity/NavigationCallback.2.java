package com.galdalor.android.identity;

/**
 * A single no-argument navigation trigger, so a lambda can implement it.
 */
public interface NavigationCallback
{
    void navigate();
}
