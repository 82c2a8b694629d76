package com.galdalor.android.identity;

/**
 * It has the same no-argument navigate shape as NavigationAction3, but is a separate type, so the
 * two are not interchangeable.
 */
public interface NavigationTarget2 {
    void navigate();
}
