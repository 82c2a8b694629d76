/*
 * Singleton case of SealedState with no arguments, shared through INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class Instance extends SealedState {
    @NotNull
    public static final Instance INSTANCE = new Instance();

    private Instance() {
        super(null);
    }
}
