/*
 * A zero-argument factory that returns a new UiStateHolder on every call. Each holder is built
 * from the view model's journey configuration, the shared StateHolderDefaults and StateHolderHooks
 * instances, and a JourneyConfigurationWrapper around that same configuration, and it starts out
 * not refreshing.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfiguredSessionFactory extends Lambda implements Function0 {
    final AccountSelectionViewModel viewModel;

    public ConfiguredSessionFactory(AccountSelectionViewModel accountSelectionViewModel) {
        super(0);
        viewModel = accountSelectionViewModel;
    }

    @Override
    @NotNull
    public final UiStateHolder invoke() {
        // The journey configuration is read from the view model twice: once passed directly and
        // once inside the wrapper.
        UiStateHolder uiStateHolder =
                new UiStateHolder(
                        AccountSelectionViewModel.getJourneyConfigurationOf(viewModel),
                        StateHolderDefaults.INSTANCE,
                        StateHolderHooks.INSTANCE,
                        new JourneyConfigurationWrapper(AccountSelectionViewModel.getJourneyConfigurationOf(viewModel))
                );
        // Callers always receive a holder whose refreshing flag is false.
        uiStateHolder.setRefreshing(false);
        return uiStateHolder;
    }
}
