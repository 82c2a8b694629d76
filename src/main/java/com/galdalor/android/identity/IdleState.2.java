package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton with a private constructor, so INSTANCE is the only instance.
 */
public final class IdleState extends SealedRoot {
    @NotNull
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);
    }
}
