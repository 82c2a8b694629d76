/*
 * Reads the platform line separator once, during class initialization, and exposes it as a static
 * field. INSTANCE only gives object-style access.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the line separator taken from the "line.separator" system property.
 */
public final class LineSeparators {

    @NotNull
    public static final LineSeparators INSTANCE = new LineSeparators();

    @JvmField
    @NotNull
    public static final String LINE_SEPARATOR;

    static {
        String s = System.getProperty("line.separator");
        // If the property is missing, checkNotNull throws and class initialization fails instead
        // of storing null.
        Intrinsics.checkNotNull(s);
        LINE_SEPARATOR = s;
    }

    private LineSeparators() {
    }
}
