/*
 * buildConfig creates a fresh ConfigSettingsBuilder, lets the caller's initializer change it, and
 * then returns the built ConfigSettings.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt7 {
    @NotNull
    public static final ConfigSettings buildConfig(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ConfigSettings.ConfigSettingsBuilder builder = new ConfigSettings.ConfigSettingsBuilder();
        // The initializer's return value is ignored; only its changes to the builder count, and
        // build runs after it.
        initializer.invoke(builder);
        return builder.build();
    }
}
