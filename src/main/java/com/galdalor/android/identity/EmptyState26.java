/*
 * Stateless singleton. The private constructor leaves INSTANCE as the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState26 extends PrivateConstructorBase6 {
    @NotNull
    public static final EmptyState26 INSTANCE = new EmptyState26();

    private EmptyState26() {
        super();
    }
}
