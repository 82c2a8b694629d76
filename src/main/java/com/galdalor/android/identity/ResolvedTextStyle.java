/*
 * Lazily computes the text and styling of a header message. The text comes from the view model's
 * settings labels, using primary text first and fallback text if that is null. Each style field is
 * read from the message settings of styleSource and stays null when styleSource or its message is
 * absent. The values are packed into a ResolvedTextStyleData.
 */
package com.galdalor.android.identity;

import android.graphics.Typeface;

import com.usercentrics.sdk.SectionAlignment;

import org.jetbrains.annotations.NotNull;

public final class ResolvedTextStyle extends LambdaBase implements Function0 {
    final LazyOwner viewModel;
    final HeaderFirstLayerStyleSettings styleSource;

    public ResolvedTextStyle(LazyOwner lazyOwner, HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings) {
        super(0);
        this.viewModel = lazyOwner;
        this.styleSource = headerFirstLayerStyleSettings;
    }

    @Override
    @NotNull
    public final ResolvedTextStyleData invoke() {
        String h = LazyOwner.getSettings(this.viewModel).getLabels().getPrimaryText();
        if (h == null) {
            // If both labels are null, the text stays null and is passed on as is.
            h = LazyOwner.getSettings(this.viewModel).getLabels().getFallbackText();
        }
        // message is reassigned in each check below from styleSource, so an absent message leaves
        // every style field null.
        MessageStyle message;
        Typeface typeface = null;
        Float textSize = null;
        SectionAlignment alignment = null;
        Integer textColor = null;
        Integer secondaryTextColor = null;
        Boolean underline = null;
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings = this.styleSource;
        if (headerFirstLayerStyleSettings != null && (message = headerFirstLayerStyleSettings.getMessage()) != null) {
            typeface = message.getFont();
        }
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings2 = this.styleSource;
        if (headerFirstLayerStyleSettings2 != null && (message = headerFirstLayerStyleSettings2.getMessage()) != null) {
            textSize = message.getTextSize();
        }
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings3 = this.styleSource;
        if (headerFirstLayerStyleSettings3 != null && (message = headerFirstLayerStyleSettings3.getMessage()) != null) {
            alignment = message.getAlignment();
        }
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings4 = this.styleSource;
        if (headerFirstLayerStyleSettings4 != null && (message = headerFirstLayerStyleSettings4.getMessage()) != null) {
            textColor = message.getTextColor();
        }
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings5 = this.styleSource;
        if (headerFirstLayerStyleSettings5 != null && (message = headerFirstLayerStyleSettings5.getMessage()) != null) {
            secondaryTextColor = message.getSecondaryTextColor();
        }
        // Example: when only textColor is set, textColor and secondaryTextColor end up with the
        // same value.
        if (secondaryTextColor == null) {
            // Falls back to the regular text color
            HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings6 = this.styleSource;
            if (headerFirstLayerStyleSettings6 != null && (message = headerFirstLayerStyleSettings6.getMessage()) != null) {
                secondaryTextColor = message.getTextColor();
            }
        }
        HeaderFirstLayerStyleSettings headerFirstLayerStyleSettings7 = this.styleSource;
        if (headerFirstLayerStyleSettings7 != null && (message = headerFirstLayerStyleSettings7.getMessage()) != null) {
            // Like the other fields, underline stays null when absent rather than defaulting to
            // false.
            underline = message.getUnderline();
        }
        return new ResolvedTextStyleData(h, typeface, textSize, alignment, textColor, secondaryTextColor, underline);
    }
}
