package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class OneShotEvent {
    private boolean consumed;
    private final Object content;

    public OneShotEvent(final Object content) {
        this.content = content;
    }

    @Nullable
    public final Object consume() {
        // Hands out the content only once; later calls return null. getContent reads it without
        // consuming it.
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.content;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public final Object getContent() {
        return this.content;
    }
}
