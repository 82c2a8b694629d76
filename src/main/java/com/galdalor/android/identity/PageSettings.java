/*
 * Immutable holder for a page's header, footer and content settings, with one getter for each.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PageSettings {
    @NotNull
    private final List<ContentSettingsItem> contentSettings;
    @NotNull
    private final LayerConfig footerSettings;
    @NotNull
    private final FirstLayerSettings headerSettings;

    /**
     * The null checks use the names headerSettings, footerSettings and contentSettings, so a
     * failure names the field rather than the Java parameter.
     */
    public PageSettings(@NotNull FirstLayerSettings firstLayerSettings, @NotNull LayerConfig layerConfig, @NotNull List<ContentSettingsItem> list) {
        Intrinsics.checkNotNullParameter(firstLayerSettings, "headerSettings");
        Intrinsics.checkNotNullParameter(layerConfig, "footerSettings");
        Intrinsics.checkNotNullParameter(list, "contentSettings");
        this.headerSettings = firstLayerSettings;
        this.footerSettings = layerConfig;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through getContentSettings.
        this.contentSettings = list;
    }

    @NotNull
    public final List<ContentSettingsItem> getContentSettings() {
        return this.contentSettings;
    }

    @NotNull
    public final LayerConfig getFooterSettings() {
        return this.footerSettings;
    }

    @NotNull
    public final FirstLayerSettings getHeaderSettings() {
        return this.headerSettings;
    }
}
