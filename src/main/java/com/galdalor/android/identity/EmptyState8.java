/*
 * Single shared instance of a NonInstantiableBase7 subtype; the private constructor prevents any
 * other instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState8 extends NonInstantiableBase7 {
    @NotNull
    public static final EmptyState8 INSTANCE = new EmptyState8();

    private EmptyState8() {
        super(null);
    }
}
