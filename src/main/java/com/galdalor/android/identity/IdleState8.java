/*
 * Singleton subclass of InstanceGuardAlt; the private constructor leaves INSTANCE as its only
 * instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IdleState8 extends InstanceGuardAlt {
    @NotNull
    public static final IdleState8 INSTANCE = new IdleState8();

    private IdleState8() {
        super();
    }
}
