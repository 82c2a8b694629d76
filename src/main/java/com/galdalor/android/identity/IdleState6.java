/*
 * A singleton state with no data; the private constructor makes the static instance the only
 * object of this type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IdleState6 extends NonInstantiable8 {
    @NotNull
    public static final IdleState6 instance = new IdleState6();

    private IdleState6() {
        super();
    }
}
