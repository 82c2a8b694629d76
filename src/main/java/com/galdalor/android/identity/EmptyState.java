/*
 * Single shared empty state; the private constructor keeps any other instance from being made.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState extends NonInstantiableBase2 {
    @NotNull
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
        super();
    }
}
