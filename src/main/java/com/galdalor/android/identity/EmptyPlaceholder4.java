/*
 * Singleton PlaceholderBase built with a null base argument; the private constructor leaves
 * INSTANCE as the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyPlaceholder4 extends com.galdalor.android.identity.PlaceholderBase {
    @NotNull
    public static final EmptyPlaceholder4 INSTANCE = new EmptyPlaceholder4();

    private EmptyPlaceholder4() {
        super(null);
    }
}
