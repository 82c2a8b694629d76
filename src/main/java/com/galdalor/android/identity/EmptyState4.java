package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * A singleton with a private constructor, so INSTANCE is the only instance made here.
 */
public final class EmptyState4 extends NonInstantiable4 {
    @NotNull
    public static final EmptyState4 INSTANCE = new EmptyState4();

    private EmptyState4() {
        super();
    }
}
