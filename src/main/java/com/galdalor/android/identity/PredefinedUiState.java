/*
 * Abstract base whose subclasses supply createSettings. It holds a UiVariantConfig and a lazy
 * delegate built from TravelNoticeTextProvider with this instance. getDisplayName reads that
 * delegate's value, and the static getVariantName exposes resolveVariantName to callers outside
 * the class.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIVariant;

import org.jetbrains.annotations.NotNull;

public abstract class PredefinedUiState {
    @NotNull
    private final UiVariantConfig predefinedUIMediator;
    @NotNull
    private final LazyValue variantName$delegate;

    public PredefinedUiState(@NotNull UiVariantConfig predefinedUIMediator) {
        Intrinsics.p(predefinedUIMediator, "predefinedUIMediator");
        this.predefinedUIMediator = predefinedUIMediator;
        this.variantName$delegate = LazyFactory.lazy(new TravelNoticeTextProvider(this));
    }

    public static final String getVariantName(PredefinedUiState predefinedUIState) {
        return predefinedUIState.resolveVariantName();
    }

    /**
     * Uses the variant's enum name when one is set; otherwise returns "predefined" if the mediator
     * is enabled and "custom" if not, e.g. a null variant with a disabled mediator gives "custom".
     */
    private final String resolveVariantName() {
        PredefinedUIVariant uiVariant = this.predefinedUIMediator.getUiVariant();
        if (uiVariant != null) {
            return uiVariant.name();
        }
        return this.predefinedUIMediator.isEnabled() ? "predefined" : "custom";
    }

    @NotNull
    public abstract PredefinedUiSettings createSettings();

    @NotNull
    public final String getDisplayName() {
        // The cast expects the lazy provider to yield a String; the value is computed on first
        // access and cached.
        return (String) this.variantName$delegate.getValue();
    }
}
