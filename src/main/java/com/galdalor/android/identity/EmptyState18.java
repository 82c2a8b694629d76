/*
 * Stateless SealedState2 case held as one shared INSTANCE, since the private constructor blocks
 * any other instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState18 extends SealedState2 {
    @NotNull
    public static final EmptyState18 INSTANCE = new EmptyState18();

    private EmptyState18() {
        super();
    }
}
