/*
 * Attaches one identity navigation listener to a navigation event registry and detaches it again,
 * with a flag recording whether this registrar has attached it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityNavigationRegistrar {

    @NotNull
    private final NavigationEventRegistry eventEmitter;

    @NotNull
    private final IdentityJourneyNavigator listener;
    private boolean registered;

    public IdentityNavigationRegistrar(@NotNull NavigationEventRegistry navigationEventEmitter, @NotNull IdentityJourneyNavigator identityNavigationListener) {
        Intrinsics.checkNotNullParameter(navigationEventEmitter, "navigationEventEmitter");
        Intrinsics.checkNotNullParameter(identityNavigationListener, "identityNavigationListener");
        this.eventEmitter = navigationEventEmitter;
        this.listener = identityNavigationListener;
    }

    public final boolean isRegistered() {
        return this.registered;
    }

    public final void register() {
        // Repeated register calls add the listener only once while the flag is set.
        if (!this.registered) {
            this.eventEmitter.addNavigationListener(this.listener);
            this.registered = true;
        }
    }

    public final void unregister() {
        // Removal is not guarded by the flag, so unregister always calls the registry and leaves
        // the flag false.
        this.eventEmitter.removeNavigationListener(this.listener);
        this.registered = false;
    }
}
