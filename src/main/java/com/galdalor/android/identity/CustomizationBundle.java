/*
 * Immutable holder that keeps a customization config, UI labels and a language together so they
 * can be passed around as one value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CustomizationBundle {
    @NotNull
    private final CustomizationConfig customization;
    @NotNull
    private final UiLabels labels;
    @NotNull
    private final Language language;

    /**
     * All three arguments must be non-null or the check throws; the parameter order is
     * customization, language, labels, which differs from the field order.
     */
    public CustomizationBundle(@NotNull CustomizationConfig customization, @NotNull Language language, @NotNull UiLabels labels) {
        Intrinsics.checkNotNullParameter(customization, "customization");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.customization = customization;
        this.language = language;
        this.labels = labels;
    }

    @NotNull
    public final CustomizationConfig getCustomization() {
        return this.customization;
    }

    @NotNull
    public final UiLabels getLabels() {
        return this.labels;
    }

    @NotNull
    public final Language getLanguage() {
        return this.language;
    }
}
