package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton; the private constructor leaves DEFAULT as the only instance.
 */
public final class IdleState extends SealedBase {
    @NotNull
    public static final IdleState DEFAULT = new IdleState();

    private IdleState() {
        super(null);
    }
}
