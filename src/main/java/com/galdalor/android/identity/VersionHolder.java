/*
 * Singleton whose currentVersion builds a new KotlinVersion with fixed numbers on each call, so
 * callers never share one instance.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class VersionHolder {
    @NotNull
    public static final VersionHolder instance = new VersionHolder();

    private VersionHolder() {
    }

    @JvmStatic
    @NotNull
    public static final KotlinVersion currentVersion() {
        return new KotlinVersion(1, 8, 22);
    }
}
