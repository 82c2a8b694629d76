/*
 * Singleton placeholder state that passes null to PlaceholderBase and adds nothing else.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState28 extends PlaceholderBase {
    @NotNull
    public static final EmptyState28 INSTANCE = new EmptyState28();

    private EmptyState28() {
        super(null);
    }
}
