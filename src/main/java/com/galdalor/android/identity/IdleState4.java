/*
 * A single shared idle value of ResultBase, built once and passing null to the ResultBase
 * constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IdleState4 extends ResultBase {
    @NotNull
    public static final IdleState4 INSTANCE = new IdleState4();

    private IdleState4() {
        super(null);
    }
}
