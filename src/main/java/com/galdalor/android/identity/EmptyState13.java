/*
 * An empty state whose private constructor leaves EMPTY as its only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState13 extends NonInstantiableBase7 {
    @NotNull
    public static final EmptyState13 EMPTY = new EmptyState13();

    private EmptyState13() {
        super(null);
    }
}
