/*
 * An immutable value holding one flag that says whether the build is a production build, with
 * Kotlin data-class style copy, component and equality methods.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuildInfo {
    private final boolean isProd;

    public BuildInfo(boolean isProd) {
        this.isProd = isProd;
    }

    /**
     * Bit 0 of mask chooses the value. When it is set, the current isProd is kept; when it is
     * clear, the passed isProd is used. For example, mask 1 with isProd false on a production
     * instance still copies true.
     */
    public static BuildInfo copy$default(BuildInfo buildInfo, boolean isProd, int mask, Object obj) {
        return buildInfo.copy((mask & 1) != 0 ? buildInfo.isProd : isProd);
    }

    public final boolean component1() {
        return this.isProd;
    }

    @NotNull
    public final BuildInfo copy(boolean isProd) {
        return new BuildInfo(isProd);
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

    /**
     * Returns 1 for true and 0 for false, so two instances with equal flags always hash alike,
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        boolean z = this.isProd;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }
}
