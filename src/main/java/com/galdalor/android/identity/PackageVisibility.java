/*
 * Singleton package visibility level. compareTo returns 0 against itself, 1 against a private
 * visibility and -1 against every other. It reports a fixed display name, and normalize maps it to
 * the protected value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageVisibility extends VisibilityValue {
    @NotNull
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    @Override
    @Nullable
    public Integer compareTo(@NotNull VisibilityValue visibilityValue) {
        Intrinsics.checkNotNullParameter(visibilityValue, "visibility");
        if (this == visibilityValue) {
            return 0;
        }
        if (VisibilityValues.INSTANCE.isPrivate(visibilityValue)) {
            return 1;
        }
        return -1;
    }

    @Override
    @NotNull
    public String getDisplayName() {
        return "public/*package*/";
    }

    @Override
    @NotNull
    public VisibilityValue normalize() {
        return VisibilityValues.Protected.INSTANCE;
    }

    private PackageVisibility() {
        super("package", false);
    }
}
