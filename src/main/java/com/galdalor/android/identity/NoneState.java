/*
 * A stateless singleton: the private constructor makes INSTANCE the only instance this class
 * creates.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneState extends PrivateConstructorBase2 {
    @NotNull
    public static final NoneState INSTANCE = new NoneState();

    private NoneState() {
        super();
    }
}
