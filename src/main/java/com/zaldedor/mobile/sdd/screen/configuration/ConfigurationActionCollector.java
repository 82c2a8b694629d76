/*
 * Turns each configuration push outcome into view model actions: a started or completed push posts
 * a navigation that carries the outcome's configuration screen and then asks the view model to
 * refresh, an unauthorized push only refreshes, and a server error posts the initial effect. The
 * collector keeps no state beyond the view model it drives, and every branch finishes without
 * suspending.
 */
package com.zaldedor.mobile.sdd.screen.configuration;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase.PushNewConfigurationResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Specialized collector that reacts on the outcomes of the configuration flow
 *
 * @property viewModel a reference to the view model that will trigger a new action
 */
public final class ConfigurationActionCollector implements FlowCollector {
    final SddConfigurationViewModel viewModel;

    public ConfigurationActionCollector(SddConfigurationViewModel sddConfigurationViewModel) {
        this.viewModel = sddConfigurationViewModel;
    }

    @Nullable
    public final Object handleActionEvent(@NotNull PushNewConfigurationResult sddOutcome, @NotNull Continuation continuation) {
        // Started and Completed differ only in the navigation they post, ConfigurationItemLoaded
        // or ConfigurationItemReady, and both post the navigation before the refresh.
        if (sddOutcome instanceof PushNewConfigurationResult.Started) {
            SddConfigurationViewModel.postNavigation(viewModel, new ConfigurationItemLoaded(((PushNewConfigurationResult.Started) sddOutcome).getConfigurationScreen()));
            SddConfigurationViewModel.refresh(viewModel);
        } else if (sddOutcome instanceof PushNewConfigurationResult.Completed) {
            SddConfigurationViewModel.postNavigation(viewModel, new ConfigurationItemReady(((PushNewConfigurationResult.Completed) sddOutcome).getConfigurationScreen()));
            SddConfigurationViewModel.refresh(viewModel);
        } else if (Intrinsics.areEqual(sddOutcome, PushNewConfigurationResult.Unauthorized.INSTANCE)) {
            // Unauthorized refreshes without navigating.
            SddConfigurationViewModel.refresh(viewModel);
        } else if (Intrinsics.areEqual(sddOutcome, PushNewConfigurationResult.ServerError.INSTANCE)) {
            SddConfigurationViewModel.postEffect(viewModel, SddConfigurationViewModel.Effect.Initial.instance);
        }
        // An outcome that matches no branch is dropped, so Unit is the only return value.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // PushNewConfigurationResult.
        return handleActionEvent((PushNewConfigurationResult) value, continuation);
    }
}
