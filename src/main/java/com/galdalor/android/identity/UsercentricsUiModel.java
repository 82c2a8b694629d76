/*
 * Contract for a UI component model built on Usercentrics SDK types. It exposes an optional title,
 * label, subtitle, content, layers and footer, grouped links, and visibility and expansion state.
 * It also receives button and HTML-link clicks.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;
import com.usercentrics.sdk.ui.components.UCButtonType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsercentricsUiModel {
    void addLayer(@NotNull LayerItem layer);

    @Nullable
    SecondLayerModel getSecondLayer();

    @Nullable
    CardLogoSettings getSettings();

    @Nullable
    List<ContentItem> getContent();

    @Nullable
    CcpaToggle getFooter();

    /**
     * Link groups are the only list declared non-null; callers must null-check content and layers.
     */
    @NotNull
    List<List<FooterItem>> getLinkGroups();

    @Nullable
    List<LayerItem> getLayers();

    @Nullable
    UCFirstLayerTitle getTitle();

    @Nullable
    String getLabel();

    @Nullable
    String getSubtitle();

    boolean isExpanded();

    boolean isVisible();

    void onButtonClicked(@NotNull UCButtonType uCButtonType);

    void onHtmlLinkClicked(@NotNull PredefinedUIHtmlLinkType predefinedUIHtmlLinkType);

    /**
     * isExpanded reads the state that this setter writes.
     */
    void setExpanded(boolean z);
}
