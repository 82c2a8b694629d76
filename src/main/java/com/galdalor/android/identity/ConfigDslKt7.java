package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigDslKt7 {
    @NotNull
    public static final ConfigSettings buildConfig(@NotNull Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        ConfigSettings.ConfigSettingsBuilder builder = new ConfigSettings.ConfigSettingsBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
