/*
 * A singleton empty result that passes null to ResultBase. INSTANCE is its only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState6 extends ResultBase {
    @NotNull
    public static final EmptyState6 INSTANCE = new EmptyState6();

    private EmptyState6() {
        super(null);
    }
}
