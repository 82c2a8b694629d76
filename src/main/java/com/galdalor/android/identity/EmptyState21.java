/*
 * Holds one shared instance, and the private constructor prevents any other instances.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState21
extends UtilityBase {
    @NotNull
    public static final EmptyState21 INSTANCE = new EmptyState21();

    private EmptyState21() {
        super();
    }
}
