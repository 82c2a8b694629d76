/*
 * A single shared SessionListener2 with no behaviour of its own. The private constructor keeps
 * INSTANCE the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpSessionListener implements SessionListener2 {
    @NotNull
    public static final NoOpSessionListener INSTANCE;

    static {
        NoOpSessionListener instance = new NoOpSessionListener();
        INSTANCE = instance;
    }

    private NoOpSessionListener() {
    }
}
