/*
 * Records network routes that failed so callers can add a route, remove it, or check for it. All
 * three methods synchronize on this instance, so the set is never touched by two threads at once.
 */
package com.galdalor.android.identity;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class FailedRouteCache {
    @NotNull
    private final Set<NetworkRoute> failedRoutes = new LinkedHashSet<>();

    public final synchronized void removeFailedRoute(@NotNull NetworkRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.failedRoutes.remove(route);
    }

    public final synchronized void addFailedRoute(@NotNull NetworkRoute failedRoute) {
        Intrinsics.checkNotNullParameter(failedRoute, "failedRoute");
        this.failedRoutes.add(failedRoute);
    }

    public final synchronized boolean containsFailedRoute(@NotNull NetworkRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        return this.failedRoutes.contains(route);
    }
}
