/*
 * Exposes provider items three ways: all of them as a set, and the active and pending ones as
 * lists.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ItemProvider2 {
    @NotNull
    Set<ProviderItem> getAllItems();

    @NotNull
    List<ProviderItem> getActiveItems();

    @NotNull
    List<ProviderItem> getPendingItems();
}
