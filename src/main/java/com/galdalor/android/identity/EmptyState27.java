/*
 * Stateless singleton subtype of SealedBase8; the private constructor keeps INSTANCE the only one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState27 extends SealedBase8 {
    @NotNull
    public static final EmptyState27 INSTANCE = new EmptyState27();

    private EmptyState27() {
        super();
    }
}
