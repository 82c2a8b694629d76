/*
 * Stateless RestrictedBase subtype whose private constructor leaves the shared instance as the
 * only one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState14 extends RestrictedBase {
    @NotNull
    public static final EmptyState14 instance = new EmptyState14();

    private EmptyState14() {
        super();
    }
}
