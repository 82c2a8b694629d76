/*
 * Shares one zero-length Continuation array for reuse, plus a noop method that does nothing.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public abstract class EmptyContinuations {
    @JvmField
    @NotNull
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];

    public static void noop() {
    }
}
