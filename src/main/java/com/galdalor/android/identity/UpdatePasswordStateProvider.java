/*
 * A zero-argument function that returns the icon from the update-password presenter's
 * configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdatePasswordStateProvider extends Lambda implements Function0 {
    final UpdatePasswordScreen screen;

    public UpdatePasswordStateProvider(UpdatePasswordScreen updatePasswordScreen) {
        super(0);
        this.screen = updatePasswordScreen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        // The presenter and configuration are read on each invoke, not when this object is
        // created.
        return this.screen.getPresenter().getConfiguration().getIcon();
    }
}
