/*
 * Holds one shared marker, a ThreadContextMarker labelled REMOVE_PREPARED, created once when the
 * class loads and exposed as a static field.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class RemoveSymbols {

    @JvmField
    @NotNull
    public static final Object removePreparedToken = new ThreadContextMarker("REMOVE_PREPARED");

    // Carries the annotations of removePreparedToken; intentionally empty.
    public static void getRemovePreparedToken$annotations() {}
}
