/*
 * Wraps a value that should be handed out only once; consume returns it on the first call and null
 * after that.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class OneShotEvent<T> {
    private boolean consumed;
    private final T content;

    public OneShotEvent(final T content) {
        this.content = content;
    }

    @Nullable
    public final T consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.content;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    /**
     * Reads the value without marking it consumed. isConsumed tells a null content apart from an
     * already-used event.
     */
    public final T getContent() {
        return this.content;
    }
}
