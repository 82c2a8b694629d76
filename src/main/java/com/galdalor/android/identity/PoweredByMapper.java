/*
 * Builds the optional powered-by label from configuration. When visible, the label is the prefix
 * and provider joined by one space, so prefix "by" and provider "Bank" give "by Bank"; otherwise
 * the result is null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PoweredByMapper {

    @NotNull
    public static final PoweredByMapper INSTANCE = new PoweredByMapper();

    private PoweredByMapper() {
    }

    @Nullable
    public final Label map(@NotNull PoweredByConfiguration poweredBy) {
        Intrinsics.checkNotNullParameter(poweredBy, "poweredBy");
        if (poweredBy.isVisible()) {
            return new Label(poweredBy.getPrefix() + " " + poweredBy.getProvider());
        }
        return null;
    }
}
