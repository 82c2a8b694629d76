package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * One-method contract that maps formatter params to a DeferredText, which is never null.
 */
public interface DeferredTextProvider13 {

    /**
     * @param params configuration for the formatting operation
     * @return the resulting [DeferredText]
     */
    @NotNull
    DeferredText resolve(@NotNull final AccountDetailsOffsetDateTimeFormatterParams params);
}
