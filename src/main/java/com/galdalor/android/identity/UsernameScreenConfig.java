/*
 * Sets the username screen to expect an external login and to use the shared background held by
 * AuthenticationConfigurations.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UsernameScreenConfig extends Lambda implements Function1 {
    public static final UsernameScreenConfig INSTANCE = new UsernameScreenConfig();

    public UsernameScreenConfig() {
        super(1);
    }

    public final void configureUsernameScreen(@NotNull UsernameScreenConfiguration.Builder receiver) {
        receiver.setLaunchMode(UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN);
        // Reads the static backgroundStyle each time this runs rather than when INSTANCE is
        // created, so an earlier setBackgroundStyle call is picked up.
        receiver.setBackground(AuthenticationConfigurations.INSTANCE.getBackgroundStyle());
    }

    @Override
    public Object invoke(Object o) {
        configureUsernameScreen((UsernameScreenConfiguration.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
