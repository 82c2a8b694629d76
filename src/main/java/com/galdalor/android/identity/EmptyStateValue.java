/*
 * Singleton StateValueBase built with a null argument; the private constructor keeps INSTANCE
 * unique.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateValue extends StateValueBase {
    @NotNull
    public static final EmptyStateValue INSTANCE = new EmptyStateValue();

    private EmptyStateValue() {
        super(null);
    }
}
