package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Tracks a single selection: getSelectedItem may return null, setSelectedItem needs a non-null
 * item, and clearSelection removes it.
 */
public interface SelectionHandler {
    @Nullable
    SelectableItem getSelectedItem();

    void setSelectedItem(@NotNull SelectableItem item);

    void clearSelection();
}
