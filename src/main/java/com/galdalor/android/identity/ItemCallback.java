package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives one CallbackItem per call; the item must not be null.
 */
public interface ItemCallback {
    void accept(@NotNull CallbackItem item);
}
