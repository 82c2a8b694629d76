/*
 * Singleton empty state of SealedResultBase. The private constructor keeps empty as its only
 * instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState25 extends SealedResultBase {
    @NotNull
    public static final EmptyState25 empty = new EmptyState25();

    private EmptyState25() {
        super(null);
    }
}
