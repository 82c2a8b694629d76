package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ItemMatcher2 {
    /**
     * Returns true if the item is accepted. The item must not be null.
     */
    boolean accepts(@NotNull Item item);
}
