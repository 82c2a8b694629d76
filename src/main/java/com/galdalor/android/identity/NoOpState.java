/*
 * Stateless singleton marker; the private constructor keeps INSTANCE unique.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpState {
    @NotNull
    public static final NoOpState INSTANCE = new NoOpState();

    private NoOpState() {
    }
}
