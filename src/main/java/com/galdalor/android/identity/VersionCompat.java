/*
 * isVersionSupported accepts 1.4 or any later 1.x minor, and every major above 1. For example, 1.3
 * fails and 2.0 passes. isVersionCompatible gives the same answer.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class VersionCompat {
    public static final boolean isVersionSupported(@NotNull ApiVersion version) {
        Intrinsics.p(version, "version");
        return version.getMajor() == 1 && version.getMinor() >= 4 || version.getMajor() > 1;
    }

    public static final boolean isVersionCompatible(@NotNull ApiVersion version) {
        Intrinsics.p(version, "version");
        return isVersionSupported(version);
    }
}
