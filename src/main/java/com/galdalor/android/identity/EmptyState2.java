/*
 * A stateless singleton; use INSTANCE, because the constructor is private.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState2 extends NonInstantiable2 {

    @NotNull
    public static final EmptyState2 INSTANCE = new EmptyState2();

    private EmptyState2() {
        super(null);
    }
}
