/*
 * Contract for creating a section container from a source, an optional setting item and a section
 * context.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DescriptorFactory {
    @NotNull
    SectionContainer create(@NotNull SectionSource source, @Nullable SettingItem settingItem, @NotNull SectionContext context);
}
