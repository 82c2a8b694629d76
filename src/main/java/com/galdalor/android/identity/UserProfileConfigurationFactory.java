package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the app's user profile configuration. Every screen section keeps the defaults of
 * UserProfileConfiguration2.Builder; a new configuration is built on each call.
 */
public final class UserProfileConfigurationFactory {
    @NotNull
    public static final UserProfileConfigurationFactory INSTANCE = new UserProfileConfigurationFactory();

    private UserProfileConfigurationFactory() {
    }

    @NotNull
    public final UserProfileConfiguration2 create() {
        return new UserProfileConfiguration2.Builder().build();
    }
}
