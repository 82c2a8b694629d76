/*
 * Maps each result of pushing the agreements onto TermsAndConditionsViewModel through its static
 * helpers, and emit casts each value and forwards it to handleState. Success stores accepted as
 * true before emitting Proceed. Failed emits the Unused state, Retry reloads the agreements, and
 * any other value has no effect. The handler completes without suspending and returns Unit.
 */
package com.zaldedor.mobile.sct.screen.termsandconditions;

import com.galdalor.android.identity.BooleanBoxing;
import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.PushAgreementsUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/*
 * Collects the results of pushing the agreements: on success marks them as accepted and proceeds,
 * on failure updates the state and on retry reloads the agreements
 */
public final class StateCollector implements FlowCollector<PushAgreementsUseCase.Result> {

    final TermsAndConditionsViewModel viewModel;

    public StateCollector(TermsAndConditionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public final Object handleState(@NotNull PushAgreementsUseCase.Result state, @NotNull Continuation<? super Unit> $completion) {
        if (Intrinsics.areEqual(state, PushAgreementsUseCase.Result.Success.INSTANCE)) {
            TermsAndConditionsViewModel.setAccepted(this.viewModel, BooleanBoxing.boxBoolean(true));
            TermsAndConditionsViewModel.emitSideEffect(this.viewModel, TermsAndConditionsViewModel.TermsSideEffect.Proceed.INSTANCE);
        } else if (Intrinsics.areEqual(state, PushAgreementsUseCase.Result.Failed.INSTANCE)) {
            TermsAndConditionsViewModel.emitState(this.viewModel, TermsAndConditionsViewModel.TermsState.Unused.INSTANCE);
        } else if (Intrinsics.areEqual(state, PushAgreementsUseCase.Result.Retry.INSTANCE)) {
            TermsAndConditionsViewModel.reloadAgreements(this.viewModel);
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return handleState((PushAgreementsUseCase.Result) o, (Continuation<? super Unit>) continuation);
    }
}
