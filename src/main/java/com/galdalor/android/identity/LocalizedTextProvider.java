/*
 * Contract that turns a non-null String into a non-null LocalizedText.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface LocalizedTextProvider {
    
    @NotNull
    public abstract LocalizedText resolve(@NotNull String s);
    
}
