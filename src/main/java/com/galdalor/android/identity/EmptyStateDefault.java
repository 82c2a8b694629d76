/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateDefault extends ConstructorMarkerHolder {
    @NotNull
    public static final EmptyStateDefault INSTANCE = new EmptyStateDefault();

    private EmptyStateDefault() {
        super();
    }
}
