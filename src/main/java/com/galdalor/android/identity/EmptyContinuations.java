package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Shared zero-length array; reusable because an empty array cannot change.
 */
public abstract class EmptyContinuations {
    @JvmField
    @NotNull
    public static final Continuation1[] EMPTY_ARRAY = new Continuation1[0];

    public static void noop() {
    }
}
