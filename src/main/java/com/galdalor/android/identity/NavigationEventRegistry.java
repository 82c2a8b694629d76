/*
 * Registration contract for NavigationEventListener instances, with add and remove methods that
 * take non-null listeners.
 */
package com.galdalor.android.identity;

import com.galdalor.android.listeners.NavigationEventListener;

import org.jetbrains.annotations.NotNull;

public interface NavigationEventRegistry {
    void addNavigationListener(@NotNull NavigationEventListener navigationEventListener);

    void removeNavigationListener(@NotNull NavigationEventListener navigationEventListener);
}
