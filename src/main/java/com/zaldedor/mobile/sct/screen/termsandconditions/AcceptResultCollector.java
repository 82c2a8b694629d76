/*
 * Turns each activation event into updates on TermsAndConditionsViewModel through its static
 * helpers, which hold the accepted flag and send out states and side effects. When the flow is
 * collected, emit casts each value and passes it to handleResult. An accepted-terms event stores
 * true and emits Proceed, and a rejected one stores false and emits ShowTerms. Finished reloads
 * the agreements, Started emits AcceptError, and any other event changes nothing.
 */
package com.zaldedor.mobile.sct.screen.termsandconditions;

import com.galdalor.android.identity.ActivationEvent;
import com.galdalor.android.identity.BooleanBoxing;
import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.SctGtcAcceptedEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/*
 * Collects the results of accepting the terms and stores whether they were accepted
 * If accepted it emits a [TermsSideEffect.Proceed] side effect, otherwise it shows the terms again
 */
public final class AcceptResultCollector implements FlowCollector<ActivationEvent.Event> {

    /**
     * Set once in the constructor, so every event collected by this instance acts on the same view
     * model.
     */
    final TermsAndConditionsViewModel viewModel;

    public AcceptResultCollector(TermsAndConditionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public final Object handleResult(@NotNull ActivationEvent.Event state, @NotNull Continuation<? super Unit> $completion) {
        if (state instanceof SctGtcAcceptedEvent) {
            if (((SctGtcAcceptedEvent) state).isAccepted()) {
                // The accepted flag is set before Proceed is emitted, so the stored value is
                // already true when the side effect goes out.
                TermsAndConditionsViewModel.setAccepted(this.viewModel, BooleanBoxing.boxBoolean(true));

                TermsAndConditionsViewModel.emitSideEffect(this.viewModel, TermsAndConditionsViewModel.TermsSideEffect.Proceed.INSTANCE);
            } else {
                TermsAndConditionsViewModel.setAccepted(this.viewModel, BooleanBoxing.boxBoolean(false));
                TermsAndConditionsViewModel.emitState(this.viewModel, TermsAndConditionsViewModel.TermsState.ShowTerms.INSTANCE);

            }
        } else if (Intrinsics.areEqual(state, ActivationEvent.Event.Finished.INSTANCE)) {
            TermsAndConditionsViewModel.reloadAgreements(this.viewModel);
        } else if (Intrinsics.areEqual(state, ActivationEvent.Event.Started.INSTANCE)) {
            TermsAndConditionsViewModel.emitState(this.viewModel, TermsAndConditionsViewModel.TermsState.AcceptError.INSTANCE);
        }

        return Unit.INSTANCE;

    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // The casts are unchecked, so a value that is not an ActivationEvent.Event fails here,
        // before handleResult runs.
        return handleResult((ActivationEvent.Event) o, (Continuation<? super Unit>) continuation);
    }
}
