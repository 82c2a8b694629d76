/*
 * Factory contract building a SectionContainer from an item model, its configuration, the
 * first-layer state and an optional setting item.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObjectCreator {
    @NotNull
    SectionContainer create(@NotNull ItemModel itemModel, @Nullable SettingItem settingItem, @NotNull ItemConfiguration itemConfiguration, @NotNull FirstLayerState firstLayerState);
}
