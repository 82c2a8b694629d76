/*
 * A single shared InputState with no data of its own. It is built once in the static initializer
 * and reached through INSTANCE, and the private constructor passes null to the superclass.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpInput extends InputState {
    @NotNull
    public static final NoOpInput INSTANCE;

    private NoOpInput() {
        super(null);
    }

    static {
        NoOpInput instance = new NoOpInput();
        INSTANCE = instance;
    }
}
