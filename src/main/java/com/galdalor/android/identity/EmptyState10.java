/*
 * Stateless SealedRoot subtype; the private constructor makes EMPTY its only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState10 extends SealedRoot {
    @NotNull
    public static final EmptyState10 EMPTY = new EmptyState10();

    private EmptyState10() {
        super();
    }
}
