/*
 * Stateless singleton of AbstractHolder; only INSTANCE exists because the constructor is private.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IdleState7 extends AbstractHolder {
    @NotNull
    public static final IdleState7 INSTANCE = new IdleState7();

    private IdleState7() {
        super();
    }
}
