package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton with no state of its own; use INSTANCE, since the constructor is private.
 */
public final class EmptySessionListener implements SessionListener2 {
    @NotNull
    public static final EmptySessionListener INSTANCE = new EmptySessionListener();

    private EmptySessionListener() {
    }
}
