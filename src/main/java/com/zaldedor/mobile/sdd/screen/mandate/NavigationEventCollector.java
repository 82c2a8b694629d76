/*
 * Maps configuration push outcomes onto the mandate screen. Started and ServerError both end the
 * screen with the Done state. Completed opens the agreement for the returned configuration screen
 * through an AgreementItemLoaded event and then shows loading. Unauthorized only shows loading. An
 * outcome that matches no branch leaves the view model untouched, and the handler returns Unit
 * without suspending.
 */
package com.zaldedor.mobile.sdd.screen.mandate;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase.PushNewConfigurationResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Specialized collector that is going to be used to match required action to the internal state of the machine
 *
 * @property viewModel a [MandateViewModel] whose internal state will be controlled by this logic
 */
public final class NavigationEventCollector implements FlowCollector {
    final MandateViewModel viewModel;

    public NavigationEventCollector(MandateViewModel mandateViewModel) {
        this.viewModel = mandateViewModel;
    }

    @Nullable
    public final Object handleNavigationEvent(@NotNull PushNewConfigurationResult sddOutcome, @NotNull Continuation continuation) {
        if (sddOutcome instanceof PushNewConfigurationResult.Started) {
            MandateViewModel.postState(viewModel, MandateViewModel.ViewState.Done.INSTANCE);
        } else if (sddOutcome instanceof PushNewConfigurationResult.Completed) {
            // The agreement event is posted first and the loading state second, and only the event
            // uses the Completed outcome's configuration screen.
            MandateViewModel.postOpenPdf(viewModel, new AgreementItemLoaded(((PushNewConfigurationResult.Completed) sddOutcome).getConfigurationScreen()));
            MandateViewModel.emitLoading(viewModel);
        } else if (Intrinsics.areEqual(sddOutcome, PushNewConfigurationResult.Unauthorized.INSTANCE)) {
            MandateViewModel.emitLoading(viewModel);
        } else if (Intrinsics.areEqual(sddOutcome, PushNewConfigurationResult.ServerError.INSTANCE)) {
            MandateViewModel.postState(viewModel, MandateViewModel.ViewState.Done.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException for any value that is not a
        // PushNewConfigurationResult.
        return handleNavigationEvent((PushNewConfigurationResult) value, continuation);
    }
}
