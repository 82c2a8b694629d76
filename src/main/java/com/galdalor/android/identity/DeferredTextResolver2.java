/*
 * Looks up the display text for a key; a null result means the key has none.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeferredTextResolver2 {
    @Nullable
    DeferredText getText(@NotNull DeferredTextKey forId);
}
