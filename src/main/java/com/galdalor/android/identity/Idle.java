/*
 * Stateless singleton; the private constructor makes INSTANCE the only value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class Idle extends PrivateConstructorBase {
    @NotNull
    public static final Idle INSTANCE = new Idle();

    private Idle() {
        super();
    }
}
