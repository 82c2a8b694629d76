package com.galdalor.android.identity;

import com.galdalor.android.Backbase;
import com.galdalor.android.listeners.NavigationEventListener;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Performs (un)registration of navigation listener on
 * Backbase instance
 * @property backbase The Backbase instance
 * @constructor Creates navigation event register
 */
public final class NavigationEventRegistrar implements NavigationEventRegistry {
    @NotNull
    private final Backbase backbase;

    /**
     * Holds only the Backbase reference and keeps no listener list of its own. All registration
     * state lives in that instance.
     */
    public NavigationEventRegistrar(@NotNull final Backbase backbase) {
        Intrinsics.checkNotNullParameter(backbase, "backbase");
        this.backbase = backbase;
    }

    /**
     * Unregisters the given NavigationEventListener from the Backbase instance.
     *
     * @param listener The event listener
     */
    @Override
    public void removeNavigationListener(@NotNull final NavigationEventListener listener) {
        // Hand in the same listener object that was added, because this class keeps no mapping
        // from which to find it.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.backbase.unregisterNavigationEventListener(listener);
    }

    /**
     * Registers the given NavigationEventListener to receive navigation events.
     *
     * @param listener The event listener
     */
    @Override
    public void addNavigationListener(@NotNull final NavigationEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.backbase.registerNavigationEventListener(listener);
    }
}
