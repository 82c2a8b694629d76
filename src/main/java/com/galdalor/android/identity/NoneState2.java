/*
 * Stateless singleton of ConstructorGuardBase, reachable only through INSTANCE because its
 * constructor is private.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneState2 extends ConstructorGuardBase {

    @NotNull
    public static final NoneState2 INSTANCE = new NoneState2();

    private NoneState2() {
        super();
    }
}
