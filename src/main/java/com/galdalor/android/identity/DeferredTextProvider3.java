package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Provides deferred text replacements.
 */
public interface DeferredTextProvider3 {

    /**
     * Resolves the deferred text for the given replacement key.
     *
     * @param replacementKey key of the value to resolve.
     * @param configuration the screen configuration.
     *
     * @return the resolved {@link com.galdalor.deferredresources.DeferredText}.
     */
    @NotNull
    DeferredText getScreenTitle(@NotNull String replacementKey, @NotNull SpendingLimitsSelectFrequencyScreenConfiguration configuration);
}
