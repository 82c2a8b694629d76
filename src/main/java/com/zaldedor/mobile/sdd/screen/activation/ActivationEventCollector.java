package com.zaldedor.mobile.sdd.screen.activation;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Specialized flow collector that is able to control the UI based on the outcome from the state machine
 *
 * @property viewModel a reference to the view model that will pass events received from the state machine to the UI
 */
public final class ActivationEventCollector implements FlowCollector {
    final ActivationViewModel viewModel;

    /**
     * Shares the view model with its creator; events are forwarded to it and nothing is held
     * locally.
     */
    public ActivationEventCollector(ActivationViewModel activationViewModel) {
        this.viewModel = activationViewModel;
    }

    @Nullable
    public final Object handleEvent(@NotNull GetActivationDataUseCase.GetActivationDataResult actionResult, @NotNull Continuation continuation) {
        if (actionResult instanceof GetActivationDataUseCase.GetActivationDataResult.Success) {
            ActivationViewModel.setActivationData(viewModel, ((GetActivationDataUseCase.GetActivationDataResult.Success) actionResult).getActivationData());

            ActivationViewModel.emitState(viewModel, new ActivationDataState(((GetActivationDataUseCase.GetActivationDataResult.Success) actionResult).getActivationData()));
        } else if (Intrinsics.areEqual(actionResult, GetActivationDataUseCase.GetActivationDataResult.Unauthorized.INSTANCE)) {
            // This outcome reloads without emitting a state here.
            ActivationViewModel.reload(viewModel);
        } else if (Intrinsics.areEqual(actionResult, GetActivationDataUseCase.GetActivationDataResult.ServerError.INSTANCE)) {
            // This outcome puts the view back to the view model's initial state.
            ActivationViewModel.emitState(viewModel, viewModel.initialState());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleEvent((GetActivationDataUseCase.GetActivationDataResult) value, continuation);
    }
}
