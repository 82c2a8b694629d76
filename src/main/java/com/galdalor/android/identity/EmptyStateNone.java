/*
 * Singleton state carrying no data that passes null to its base constructor; share INSTANCE rather
 * than creating others.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateNone extends UiStateBase {
    @NotNull
    public static final EmptyStateNone INSTANCE = new EmptyStateNone();

    private EmptyStateNone() {
        super(null);
    }
}
