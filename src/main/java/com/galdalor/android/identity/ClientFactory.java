/*
 * Supplies a new UiStateHolder on each call, built from the owning view model's journey
 * configuration plus the default UI config and behaviour, with refreshing switched off.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda implements Function0 {

    final AccountSelectionViewModel owner;

    public ClientFactory(AccountSelectionViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final UiStateHolder invoke() {
        // The journey configuration is read twice: once for the holder and once for the adapter
        // wrapping it.
        UiStateHolder result = new UiStateHolder(AccountSelectionViewModel.getJourneyConfigurationOf(owner), DefaultUiConfig.INSTANCE, DefaultUiBehavior.INSTANCE, new JourneyConfigAdapter(AccountSelectionViewModel.getJourneyConfigurationOf(owner)));
        result.setRefreshing(false);
        return result;
    }

}
