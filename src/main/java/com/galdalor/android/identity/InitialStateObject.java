/*
 * Singleton initial-state member of SealedBase that passes null to the base constructor; the only
 * instance is INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class InitialStateObject extends SealedBase {
    @NotNull
    public static final InitialStateObject INSTANCE = new InitialStateObject();

    private InitialStateObject() {
        super(null);
    }
}
