/*
 * A stateless singleton: the private constructor and the static INSTANCE guarantee one shared
 * instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState9 extends ConstructorMarkerHolder {

    @NotNull
    public static final EmptyState9 INSTANCE;

    private EmptyState9() {
        super();
    }

    static {
        INSTANCE = new EmptyState9();
    }
}
