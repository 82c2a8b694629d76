/*
 * A shared, stateless SessionListener2 with no members of its own, reached through INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpSink
implements SessionListener2 {
    @NotNull
    public static final NoOpSink INSTANCE = new NoOpSink();

    private NoOpSink() {
    }
}
