/*
 * Singleton BaseHolder that passes null to its base constructor, so it carries no content.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState16 extends BaseHolder {
    @NotNull
    public static final EmptyState16 INSTANCE = new EmptyState16();

    private EmptyState16() {
        super(null);
    }
}
