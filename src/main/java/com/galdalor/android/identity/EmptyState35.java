/*
 * Singleton ObservableBaseWrapper built by passing null to the base constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState35 extends ObservableBaseWrapper {
    @NotNull
    public static final EmptyState35 INSTANCE = new EmptyState35();

    private EmptyState35() {
        super(null);
    }
}
