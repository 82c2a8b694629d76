package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public abstract class DeferredTexts {
    @NotNull
    public static final DeferredText toDeferredText(@NotNull PocketConfigurationItem pocketConfigurationItem) {
        KtIntrinsics.checkParameterNotNull(pocketConfigurationItem, "<this>");
        DeferredText name = pocketConfigurationItem.getName();
        return name == null ? new DeferredText.a(pocketConfigurationItem.getImageName()) : name;
    }
}
