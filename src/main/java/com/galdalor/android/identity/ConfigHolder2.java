/*
 * Singleton that builds push options whose push configuration comes from the notification config
 * factory; each createConfig call builds a new options object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder2 {
    @NotNull
    public static final ConfigHolder2 INSTANCE = new ConfigHolder2();

    private ConfigHolder2() {
    }

    @NotNull
    public final PushOptions createConfig() {
        return new PushOptions.Builder().setPushConfiguration(NotificationConfigFactory.INSTANCE.createNotificationConfig()).build();
    }
}
