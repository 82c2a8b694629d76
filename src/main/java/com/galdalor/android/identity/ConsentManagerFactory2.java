/*
 * Creates a SettingsRepository from a color scheme and Usercentrics options; the Android context
 * passed in may be null.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentManagerFactory2 {
    @NotNull
    SettingsRepository create(@NotNull ColorScheme colorScheme, @NotNull UsercentricsOptions options, @Nullable Context context);
}
