/*
 * Receives o7k.a events from a flow and turns each one into calls on an OtpViewModel. Most
 * singleton events report the journey's current flow type through dispatchAuthOutcome and then
 * emit a matching OtpState. The h event calls clearPending instead of emitting a state. The e
 * event emits Loading and then an OtpSucceeded effect. emit is the FlowCollector entry point and
 * hands each value to handleEvent.
 */
package com.zaldedor.mobile.otp.ui;

import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.o7k;
import com.galdalor.android.identity.OtpJourneyData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class OtpEventCollector implements FlowCollector {
    final OtpViewModel presenter;
    final OtpJourneyData source;

    public OtpEventCollector(OtpViewModel otpViewModel, OtpJourneyData otpJourneyData) {
        this.presenter = otpViewModel;
        this.source = otpJourneyData;
    }

    /**
     * Every matched event except success first passes the current source.getOtpFlowTypeValue() to
     * dispatchAuthOutcome, then emits its state.
     */
    @Nullable
    public final Object handleEvent(@NotNull o7k.a event, @NotNull Continuation continuation) {
        // Only the equality branches that fall through assign this. Every branch that returns
        // early skips the single emitState at the end.
        OtpViewModel.OtpState otpState;
        // Singleton events are matched with Intrinsics.areEqual, which is a null-safe equals.
        if (Intrinsics.areEqual(event, o7k.a.c.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.getOtpFlowTypeValue());
            otpState = OtpViewModel.OtpState.InvalidOtp.INSTANCE;
        } else if (Intrinsics.areEqual(event, o7k.a.d.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.getOtpFlowTypeValue());
            otpState = OtpViewModel.OtpState.Submitting.INSTANCE;
        } else if (Intrinsics.areEqual(event, o7k.a.a_2.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.getOtpFlowTypeValue());
            otpState = OtpViewModel.OtpState.Blocked.INSTANCE;
        } else if (Intrinsics.areEqual(event, o7k.a.f.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.getOtpFlowTypeValue());
            otpState = OtpViewModel.OtpState.Pending2.INSTANCE;
        } else if (Intrinsics.areEqual(event, o7k.a.b.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.getOtpFlowTypeValue());
            otpState = OtpViewModel.OtpState.Disabled.INSTANCE;
        } else if (Intrinsics.areEqual(event, o7k.a.g.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.getOtpFlowTypeValue());
            otpState = OtpViewModel.OtpState.Cancelled2.INSTANCE;
        } else if (Intrinsics.areEqual(event, o7k.a.h.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.getOtpFlowTypeValue());
            // For this event clearPending takes the place of a state emission, and the method
            // returns before emitState.
            OtpViewModel.clearPending(this.presenter);
            return Unit.INSTANCE;
        } else if (!(event instanceof o7k.a.e)) {
            return Unit.INSTANCE;
        } else {
            // The e subtype carries data, so it is matched by type rather than equality. Loading
            // is emitted before the effect that wraps the value from d().
            OtpViewModel.emitState(this.presenter, OtpViewModel.OtpState.Loading.INSTANCE);
            OtpViewModel.emitEffect(this.presenter, new OtpViewModel.OtpEffect.OtpSucceeded(((o7k.a.e) event).d()));
            return Unit.INSTANCE;
        }
        OtpViewModel.emitState(this.presenter, otpState);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A value that is not an o7k.a makes this cast throw ClassCastException.
        return handleEvent((o7k.a) obj, continuation);
    }
}
