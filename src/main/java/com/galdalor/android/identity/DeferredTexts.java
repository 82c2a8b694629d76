/*
 * Chooses the text shown for a pocket configuration item: its own name when that is set, otherwise
 * a constant text built from its image name.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeferredTexts {
    @NotNull
    public static final DeferredText toDeferredText(@NotNull PocketConfigurationItem pocketConfigurationItem) {
        Intrinsics.checkNotNullParameter(pocketConfigurationItem, "<this>");
        DeferredText name = pocketConfigurationItem.getName();
        return name == null ? new DeferredText.Constant(pocketConfigurationItem.getImageName()) : name;
    }
}
