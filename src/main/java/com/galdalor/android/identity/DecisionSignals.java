/*
 * Holds two shared marker objects, each a ThreadContextMarker labelled with its own name, for
 * comparison by identity; reset and clear do nothing.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class DecisionSignals {
    public static void reset() {
    }

    public static void clear() {
    }

    @JvmField
    @NotNull
    public static final Object noDecision = new ThreadContextMarker("NO_DECISION");

    @JvmField
    @NotNull
    public static final Object retryAtomic = new ThreadContextMarker("RETRY_ATOMIC");

}
