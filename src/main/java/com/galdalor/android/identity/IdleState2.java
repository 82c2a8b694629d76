/*
 * A single shared idle value of SealedRoot; the private constructor leaves INSTANCE as its one
 * object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IdleState2 extends SealedRoot {
    @NotNull
    public static final IdleState2 INSTANCE = new IdleState2();

    private IdleState2() {
        super();
    }
}
