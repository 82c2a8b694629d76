/*
 * Wraps a captured PredefinedUiState as a no-argument function that, on each call, returns
 * PredefinedUiState.getVariantName for that state.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TravelNoticeTextProvider extends Lambda implements Function0<String> {
    final PredefinedUiState $this_PredefinedUiState;

    public TravelNoticeTextProvider(PredefinedUiState predefinedUiState) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.$this_PredefinedUiState = predefinedUiState;
    }

    @Override
    @NotNull
    public final String invoke() {
        return PredefinedUiState.getVariantName(this.$this_PredefinedUiState);
    }
}
