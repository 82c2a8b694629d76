/*
 * Stateless singleton of AbstractConstants; the private constructor keeps INSTANCE the only
 * object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultState3 extends AbstractConstants {
    @NotNull
    public static final DefaultState3 INSTANCE = new DefaultState3();

    private DefaultState3() {
        super();
    }
}
