/*
 * Builds a UsercentricsSettingsRepository from the ColorScheme and Usercentrics options passed in,
 * throwing first if either of those two arguments is null.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsercentricsServiceFactory implements ConsentManagerFactory2 {
    @Override
    @NotNull
    public SettingsRepository create(@NotNull ColorScheme application, @NotNull UsercentricsOptions options, @Nullable Context context) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(options, "options");
        return new UsercentricsSettingsRepository(application, options);
    }
}
