/*
 * Bridges screen events and quick-action navigation to one NavigationHandler. Any non-null event
 * triggers handle(), and navigation binding is handed to NavigationArgsHelper with this listener
 * as the binder.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenEventListener implements NavigationBinder {

    final NavigationHandler navigationHandler;

    public ScreenEventListener(NavigationHandler handler) {
        this.navigationHandler = handler;
    }

    @Override
    public final void onEvent(@NotNull ScreenEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The event's content is not read; every event leads to the same handle call.
        this.navigationHandler.handle();
    }

    @Override
    public void bindNavigation(@NotNull NavController controller, @NotNull QuickActionNavigationParams params) {
        NavigationArgsHelper.navigateWithParams(this, controller, params);
    }
}
