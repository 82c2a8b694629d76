/*
 * Maps a card spending limit and a cards-management configuration to a DeferredText, or to null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextResolver3 {
    @Nullable
    DeferredText resolveText(@NotNull CardSpendingLimit limit, @NotNull CardsManagementConfiguration configuration);
}
