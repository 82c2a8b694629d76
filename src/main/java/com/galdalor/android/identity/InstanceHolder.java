/*
 * Holds one shared InstanceHolder object, created when the class loads; the private constructor
 * stops any other instance from being made.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {
    @NotNull
    public static final InstanceHolder instance = new InstanceHolder();

    private InstanceHolder() {
    }
}
