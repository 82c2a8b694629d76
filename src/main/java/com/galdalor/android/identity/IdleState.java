/*
 * Single shared StateBase; the private constructor makes instance the only IdleState there can be.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IdleState extends StateBase {
    @NotNull
    public static final IdleState instance = new IdleState();

    private IdleState() {
        super();
    }
}
