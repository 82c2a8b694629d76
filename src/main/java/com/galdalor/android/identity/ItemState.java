/*
 * Read-only view of an item's id and selection state, plus enabled and visible flags that may be
 * null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface ItemState extends IdentifiableItem {
    @Nullable
    Boolean getEnabled();

    @Nullable
    Boolean getVisible();

    boolean isSelected();

    @Override
    int getId();
}
