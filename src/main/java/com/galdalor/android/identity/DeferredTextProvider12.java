/*
 * A provider contract that maps TextListParams to a non-null list of DeferredText.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DeferredTextProvider12 {
    @NotNull
    List<DeferredText> getTexts(@NotNull TextListParams params);
}
