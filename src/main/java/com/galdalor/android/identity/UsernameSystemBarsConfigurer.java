package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.username.UsernameScreen;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument callback that handles the status bar, then the navigation bar, then registers the
 * username screen's insets handler.
 */
public final class UsernameSystemBarsConfigurer extends x0a implements x88 {

    final UsernameScreen screen;

    public UsernameSystemBarsConfigurer(UsernameScreen usernameScreen) {
        super(1);
        screen = usernameScreen;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument, so anything but a SystemBarsScope throws
        // ClassCastException.
        invoke((SystemBarsScope) obj);
        return ogj.a;
    }

    public final void invoke(@NotNull SystemBarsScope handleSystemBars) {
        qa9.p(handleSystemBars, "$this$handleSystemBars");
        handleSystemBars.handleStatusBar();
        handleSystemBars.handleNavigationBar();
        handleSystemBars.onInsetsApplied(new UsernameInsetsHandler(screen));
    }
}
