/*
 * Singleton BaseHolder built with a null argument and shared through INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState12 extends BaseHolder {
    @NotNull
    public static final EmptyState12 INSTANCE = new EmptyState12();

    private EmptyState12() {
        super(null);
    }
}
