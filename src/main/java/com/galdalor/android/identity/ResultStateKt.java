/*
 * Failure means the model's settings are the ExtendedLogoSettings variant; any other settings,
 * including null, give false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ResultStateKt {
    public static final boolean isFailure(@NotNull UsercentricsUiModel $this$isFailure) {
        Intrinsics.checkNotNullParameter($this$isFailure, "<this>");
        return $this$isFailure.getSettings() instanceof CardLogoSettings.ExtendedLogoSettings;
    }
}
