/*
 * Zero-argument function that builds the first-layer title from the content title in the owner's
 * settings plus optional styling. Typeface, text size, color and alignment each come from the
 * title of the style settings, and each becomes null when the settings or their title are null.
 * Missing styling is therefore passed on as nulls instead of failing.
 */
package com.galdalor.android.identity;

import android.graphics.Typeface;

import com.usercentrics.sdk.SectionAlignment;

import org.jetbrains.annotations.NotNull;

public final class SectionStyleProvider extends LambdaBase implements ZeroArgFunction {
    final LazyOwner owner;
    final HeaderFirstLayerStyleSettings settings;

    public SectionStyleProvider(LazyOwner ucPreferences, HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings) {
        super(0);
        this.owner = ucPreferences;
        this.settings = headerFirstLayerStyleSettings;
    }

    @Override
    @NotNull
    public final UCFirstLayerTitle invoke() {
        TitleSettings title;
        TitleSettings title2;
        TitleSettings title3;
        TitleSettings title4;
        // The text always comes from the owner's settings, whatever the style settings are, and no
        // null checks guard this call chain.
        String text = LazyOwner.settingsOf(owner).getContent().getTitle();
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings = settings;
        SectionAlignment alignment = null;
        // Each styling value re-reads the settings with its own null checks. For example, settings
        // present with getTitle() returning null give null typeface, size, color and alignment,
        // while the text is still set.
        Typeface typeface2 = (headerFirstLayerStyleSettings == null || (title4 = headerFirstLayerStyleSettings.getTitle()) == null) ? null : title4.getTypeface();
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings2 = settings;
        Float textSize = (headerFirstLayerStyleSettings2 == null || (title3 = headerFirstLayerStyleSettings2.getTitle()) == null) ? null : title3.getTextSize();
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings3 = settings;
        Integer colorInt = (headerFirstLayerStyleSettings3 == null || (title2 = headerFirstLayerStyleSettings3.getTitle()) == null) ? null : title2.getColorInt();
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings4 = settings;
        // The same null guard, written as a negated condition; when it fails, alignment keeps its
        // initial null.
        if (!(headerFirstLayerStyleSettings4 == null || (title = headerFirstLayerStyleSettings4.getTitle()) == null)) {
            alignment = title.getSectionAlignment();
        }
        return new UCFirstLayerTitle(text, typeface2, textSize, colorInt, alignment);
    }
}
