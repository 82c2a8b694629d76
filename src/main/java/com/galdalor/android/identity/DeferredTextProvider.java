/*
 * Declares a single method that turns ExtraLoanInfoFormatterParams into a DeferredText, or null,
 * as the annotation allows.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeferredTextProvider {
    @Nullable
    DeferredText provide(@NotNull ExtraLoanInfoFormatterParams params);
}
