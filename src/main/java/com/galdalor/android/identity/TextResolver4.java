/*
 * Turns a card spending limit and the edit-limit screen configuration into deferred display text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public interface TextResolver4 {
    @NotNull
    DeferredText resolve(@NotNull CardSpendingLimit limit, @NotNull EditLimitScreenConfiguration screenConfiguration);
}
