/*
 * One shared Empty instance; the private constructor prevents creating any other.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState22 extends NonInstantiableBase10 {
    @NotNull
    public static final EmptyState22 Empty = new EmptyState22();

    private EmptyState22() {
        super();
    }
}
