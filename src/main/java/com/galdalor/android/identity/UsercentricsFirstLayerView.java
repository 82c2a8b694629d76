/*
 * Contract for a first-layer view built on Usercentrics SDK types. Its getters expose the texts,
 * the logo with its position and visibility, and the links, while the void methods report closing,
 * value selection and link clicks back. Nullable getters mark parts that may be absent.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsercentricsFirstLayerView {
    void close();

    void onValueSelected(@NotNull String value);

    @Nullable
    List<FirstLayerLink> getLinks();

    @Nullable
    ImageSource getLogo();

    @NotNull
    FirstLayerLogoPosition getLogoPosition();

    @NotNull
    String getContentDescription();

    @NotNull
    String getTitle();

    @Nullable
    String getSubtitle();

    @NotNull
    String getDescription();

    @Nullable
    SettingsLink getSettingsLink();

    void onLinkClick(@NotNull FirstLayerLink link);

    boolean isLogoVisible();

    void onHtmlLinkClick(@NotNull PredefinedUIHtmlLinkType predefinedUIHtmlLinkType);
}
