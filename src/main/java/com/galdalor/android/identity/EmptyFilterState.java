package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics event recorded for an authentication failure before setup is complete. The private
 * constructor keeps this the only instance.
 */
public final class EmptyFilterState implements CallbackResult {
    @NotNull
    public static final EmptyFilterState INSTANCE = new EmptyFilterState();

    private EmptyFilterState() {
    }
}
