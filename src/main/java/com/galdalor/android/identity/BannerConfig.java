/*
 * Immutable holder that bundles a header UI, a footer layer config and a list of predefined card
 * sections into one banner configuration. The constructor rejects a null for any of the three, and
 * each getter hands back the stored reference unchanged.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BannerConfig {

    @NotNull
    private final FirstLayerUi headerSettings;

    @NotNull
    private final LayerConfig footerSettings;

    @NotNull
    private final List<PredefinedCardSection> contentSettings;

    public BannerConfig(
            @NotNull FirstLayerUi headerSettings,
            @NotNull LayerConfig footerSettings,
            @NotNull List<PredefinedCardSection> contentSettings
    ) {
        // All three checks run before super(), so a null argument throws at once, naming that
        // parameter, and no half-built object exists.
        Intrinsics.checkNotNullParameter(headerSettings, "headerSettings");
        Intrinsics.checkNotNullParameter(footerSettings, "footerSettings");
        Intrinsics.checkNotNullParameter(contentSettings, "contentSettings");
        super();
        this.headerSettings = headerSettings;
        this.footerSettings = footerSettings;
        this.contentSettings = contentSettings;
    }

    @NotNull
    public final List<PredefinedCardSection> getContentSettings() {
        // This is the same list instance the constructor received, with no copy, so later changes
        // made through another reference to that list show up here.
        return this.contentSettings;
    }

    @NotNull
    public final LayerConfig getFooterSettings() {
        return this.footerSettings;
    }

    @NotNull
    public final FirstLayerUi getHeaderSettings() {
        return this.headerSettings;
    }
}
