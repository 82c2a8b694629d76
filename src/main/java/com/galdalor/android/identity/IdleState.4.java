package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton with a private constructor, so every idle result is this one instance.
 */
public final class IdleState extends ResultBase {
    @NotNull
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);
    }
}
