/*
 * A single shared default value of SealedBase, built once and passing null to the SealedBase
 * constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IdleState3 extends SealedBase {
    @NotNull
    public static final IdleState3 DEFAULT = new IdleState3();

    private IdleState3() {
        super(null);
    }
}
