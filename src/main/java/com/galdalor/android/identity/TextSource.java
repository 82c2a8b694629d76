package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a text value. getValue must never return null.
 */
public interface TextSource {
    @NotNull
    String getValue();
}
