/*
 * Collects results of loading activation data and turns each into a change on the held
 * ActivationViewModel through its static helpers. Success stores the data and then emits it as a
 * loaded state, Unauthorized triggers a reload, and ServerError puts the view model back to its
 * initial state; any other result is ignored. Each call returns Unit at once without using the
 * continuation, so the collector never suspends.
 */
package com.zaldedor.mobile.sct.screen.activation;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ActivationEventCollector implements FlowCollector {
    final ActivationViewModel $activationScreen;

    public ActivationEventCollector(ActivationViewModel activationViewModel) {
        this.$activationScreen = activationViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return handleEvent((GetActivationDataUseCase.GetActivationDataResult) obj, continuation);
    }

    @Nullable
    public final Object handleEvent(@NotNull GetActivationDataUseCase.GetActivationDataResult actionResult, @NotNull Continuation continuation) {
        if (actionResult instanceof GetActivationDataUseCase.GetActivationDataResult.Success) {
            // The data is set on the view model before the loaded state is emitted; both steps use
            // the same Success payload.
            ActivationViewModel.setActivationData(this.$activationScreen, ((GetActivationDataUseCase.GetActivationDataResult.Success) actionResult).getActivationData());
            ActivationViewModel.emitState(this.$activationScreen, new ActivationLoaded(((GetActivationDataUseCase.GetActivationDataResult.Success) actionResult).getActivationData()));
        } else if (Intrinsics.areEqual(actionResult, GetActivationDataUseCase.GetActivationDataResult.Unauthorized.INSTANCE)) {
            // Compares with the singleton by equals rather than instanceof; no state is emitted
            // here, only reload is called.
            ActivationViewModel.reload(this.$activationScreen);
        } else if (Intrinsics.areEqual(actionResult, GetActivationDataUseCase.GetActivationDataResult.ServerError.INSTANCE)) {
            ActivationViewModel activationViewModel = this.$activationScreen;
            // Emits whatever getInitialState returns rather than a dedicated error state.
            ActivationViewModel.emitState(activationViewModel, activationViewModel.getInitialState());
        }
        return Unit.INSTANCE;
    }
}
