/*
 * Static access point for the Backbase singleton that never returns null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.Backbase;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class BackbaseProvider {
    public static final BackbaseProvider instance = new BackbaseProvider();

    private BackbaseProvider() {
    }

    @JvmStatic
    @NotNull
    public static final Backbase getBackbase() {
        Backbase instance2 = Backbase.getInstance();
        if (instance2 != null) {
            return instance2;
        }
        // Reached only when Backbase.getInstance() returns null, that is before Backbase is set
        // up; callers then get an IllegalStateException.
        throw new IllegalStateException("Backbase must be initialized".toString());
    }
}
