/*
 * A singleton state with no data; the private constructor makes the static instance the only
 * object of this type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState15 extends SealedState2 {
    @NotNull
    public static final EmptyState15 instance = new EmptyState15();

    private EmptyState15() {
        super();
    }
}
