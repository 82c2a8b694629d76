/*
 * Settings holder that reports whether it is enabled and lets callers read or set a predefined UI
 * variant. The variant may be null until one is set.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIVariant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UiVariantConfig {
    @Nullable
    PredefinedUIVariant getUiVariant();

    boolean isEnabled();

    void setUiVariant(@NotNull PredefinedUIVariant predefinedUIVariant);
}
