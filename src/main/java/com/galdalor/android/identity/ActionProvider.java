package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Provides [QuickActionButtonConfiguration]s for a given [Query].
 */
public interface ActionProvider {

    /**
     * Provide [QuickActionButtonConfiguration]s for a specific [query].
     *
     * @param query the [Query] the actions are provided for.
     */
    @NotNull
    List<QuickActionButtonConfiguration> provideActions(@NotNull Query query);
}
