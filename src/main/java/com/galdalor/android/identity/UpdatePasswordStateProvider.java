package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the icon from the presenter's configuration, reading it through screen and presenter on
 * each call rather than caching it.
 */
public final class UpdatePasswordStateProvider extends LambdaBase implements NoArgFunction {
    final UpdatePasswordScreen screen;

    public UpdatePasswordStateProvider(UpdatePasswordScreen updatePasswordScreen) {
        super(0);
        this.screen = updatePasswordScreen;
    }

    @Override
    @NotNull
    public final DrawableProvider invoke() {
        return this.screen.getPresenter().getConfiguration().getIcon();
    }
}
