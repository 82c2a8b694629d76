package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuildInfo {
    private final boolean isProd;

    public BuildInfo(boolean z) {
        this.isProd = z;
    }

    /**
     * If bit 0 of the mask is set, the argument was omitted and the current value is kept. For
     * example, mask 1 copies isProd unchanged.
     */
    public static BuildInfo copy$default(BuildInfo buildInfo, boolean z, int i, Object obj) {
        return buildInfo.copy((i & 1) != 0 ? buildInfo.isProd : z);
    }

    public final boolean component1() {
        return this.isProd;
    }

    @NotNull
    public final BuildInfo copy(boolean z) {
        return new BuildInfo(z);
    }

    public final boolean isProduction() {
        return this.isProd;
    }

    @Override
    @NotNull
    public String toString() {
        return "BuildInfo(isProd=" + this.isProd + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof BuildInfo)) {
                return false;
            }
            BuildInfo buildInfo = (BuildInfo) obj;
            return this.isProd == buildInfo.isProd;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 1 for production and 0 otherwise, consistent with equals comparing only isProd.
        boolean z = this.isProd;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }
}
