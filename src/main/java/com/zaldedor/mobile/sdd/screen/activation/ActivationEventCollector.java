package com.zaldedor.mobile.sdd.screen.activation;

import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.le8;
import com.galdalor.android.identity.me8;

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
    public final Object handleEvent(@NotNull le8.a actionResult, @NotNull Continuation continuation) {
        if (actionResult instanceof me8) {
            ActivationViewModel.setActivationData(viewModel, ((me8) actionResult).a());

            ActivationViewModel.emitState(viewModel, new ActivationDataState(((me8) actionResult).a()));
        } else if (Intrinsics.areEqual(actionResult, le8.a.b.a)) {
            // This outcome reloads without emitting a state here.
            ActivationViewModel.reload(viewModel);
        } else if (Intrinsics.areEqual(actionResult, le8.a.a_2.a)) {
            // This outcome puts the view back to the view model's initial state.
            ActivationViewModel.emitState(viewModel, viewModel.initialState());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleEvent((le8.a) value, continuation);
    }
}
