/*
 * The single NoneState6 object, reachable only through instance because the constructor is
 * private.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneState6 extends NonInstantiable13 {
    @NotNull
    public static final NoneState6 instance = new NoneState6();

    private NoneState6() {
        super();
    }
}
