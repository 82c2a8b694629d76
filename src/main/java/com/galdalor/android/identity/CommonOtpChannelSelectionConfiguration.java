/*
 * Holds the fixed display settings for a one-time-passcode channel selection screen: a background
 * icon, an optional text color and three deferred texts for the title, description and confirm
 * button. Values are set once in the constructor and read back through getters, and every field
 * has two getters that return the same value under different names. Changed variants come from
 * copy or copyWithDefaults, which build a new instance rather than altering this one. equals and
 * hashCode cover all five fields, so two instances with equal parts are interchangeable as map
 * keys or in comparisons.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommonOtpChannelSelectionConfiguration {
    @NotNull
    private final IconResource background;
    @Nullable
    private final TextColor textColor;
    @NotNull
    private final DeferredText titleText;
    @NotNull
    private final DeferredText descriptionText;
    @NotNull
    private final DeferredText confirmButtonText;

    /**
     * Four fields fail fast when given null; only the text color may be null. The parameter named
     * colorSpec is stored in the textColor field.
     */
    public CommonOtpChannelSelectionConfiguration(@NotNull IconResource background, @Nullable TextColor colorSpec, @NotNull DeferredText titleText, @NotNull DeferredText descriptionText, @NotNull DeferredText confirmButtonText) {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(confirmButtonText, "confirmButtonText");
        this.background = background;
        this.textColor = colorSpec;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.confirmButtonText = confirmButtonText;
    }

    /**
     * Builds a copy where each bit of mask picks the source of one field: a set bit keeps the
     * configuration's existing value, a clear bit takes the matching argument. Bits 1, 2, 4, 8 and
     * 16 map to background, text color, title, description and confirm button in that order. For
     * example, mask 30 (2+4+8+16) keeps everything except the background, which comes from the
     * argument. The obj parameter is not read. Because copy repeats the null checks, a clear bit
     * paired with a null argument for a non-nullable field fails there.
     */
    public static CommonOtpChannelSelectionConfiguration copyWithDefaults(CommonOtpChannelSelectionConfiguration configuration, IconResource background, TextColor textColor, DeferredText titleText, DeferredText descriptionText, DeferredText confirmButtonText, int mask, Object obj) {
        IconResource drawableProvider0 = (mask & 1) == 0 ? background : configuration.background;
        TextColor colorSpec0 = (mask & 2) == 0 ? textColor : configuration.textColor;
        DeferredText deferredText0 = (mask & 4) == 0 ? titleText : configuration.titleText;
        DeferredText deferredText1 = (mask & 8) == 0 ? descriptionText : configuration.descriptionText;
        DeferredText deferredText2 = (mask & 16) == 0 ? confirmButtonText : configuration.confirmButtonText;
        return configuration.copy(drawableProvider0, colorSpec0, deferredText0, deferredText1, deferredText2);
    }

    @NotNull
    public final IconResource getBackground() {
        return this.background;
    }

    @Nullable
    public final TextColor getTextColor() {
        return this.textColor;
    }

    @NotNull
    public final DeferredText getTitleText() {
        return this.titleText;
    }

    @NotNull
    public final DeferredText getDescriptionText() {
        return this.descriptionText;
    }

    @NotNull
    public final DeferredText getConfirmButtonText() {
        return this.confirmButtonText;
    }

    @Override
    public boolean equals(@Nullable Object object0) {
        // Fields are compared in declaration order with null-aware equality, so two null text
        // colors count as equal. The first mismatch ends the check.
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof CommonOtpChannelSelectionConfiguration)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.background, ((CommonOtpChannelSelectionConfiguration)object0).background)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.textColor, ((CommonOtpChannelSelectionConfiguration)object0).textColor)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.titleText, ((CommonOtpChannelSelectionConfiguration)object0).titleText)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.descriptionText, ((CommonOtpChannelSelectionConfiguration)object0).descriptionText)) {
            return false;
        }
        return Intrinsics.areEqual(this.confirmButtonText, ((CommonOtpChannelSelectionConfiguration)object0).confirmButtonText);
    }

    @NotNull
    public final CommonOtpChannelSelectionConfiguration copy(@NotNull IconResource background, @Nullable TextColor textColor, @NotNull DeferredText titleText, @NotNull DeferredText descriptionText, @NotNull DeferredText confirmButtonText) {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(confirmButtonText, "confirmButtonText");
        return new CommonOtpChannelSelectionConfiguration(background, textColor, titleText, descriptionText, confirmButtonText);
    }

    /**
     * Returns the same field as getBackground. Each getter from here to getTitleLabel mirrors one
     * of the getters above under another name.
     */
    @NotNull
    public final IconResource getBackgroundStyle() {
        return this.background;
    }

    @NotNull
    public final DeferredText getConfirmButtonLabel() {
        return this.confirmButtonText;
    }

    @NotNull
    public final DeferredText getDescriptionLabel() {
        return this.descriptionText;
    }

    @Nullable
    public final TextColor getTextColorValue() {
        return this.textColor;
    }

    @NotNull
    public final DeferredText getTitleLabel() {
        return this.titleText;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in declaration order with the multiply-by-31 scheme and
        // treats a null text color as 0, which keeps it consistent with equals. The result is
        // ((((b*31 + c)*31 + t)*31 + d)*31) + e.
        int v = this.background.hashCode() * 0x1F;
        TextColor colorSpec0 = this.textColor;
        int v1 = (v + (colorSpec0 == null ? 0 : colorSpec0.hashCode())) * 0x1F;
        int v2 = (v1 + this.titleText.hashCode()) * 0x1F;
        int v3 = (v2 + this.descriptionText.hashCode()) * 0x1F;
        return this.confirmButtonText.hashCode() + v3;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints each field through its own toString in declaration order; a null text color is
        // printed as "null".
        return new StringBuilder("CommonOtpChannelSelectionConfiguration(background=").append(this.background).append(", textColor=").append(this.textColor).append(", titleText=").append(this.titleText).append(", descriptionText=").append(this.descriptionText).append(", confirmButtonText=").append(this.confirmButtonText).append(')').toString();
    }
}
