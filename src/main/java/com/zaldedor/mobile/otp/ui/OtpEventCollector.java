package com.zaldedor.mobile.otp.ui;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.dv7;
import com.galdalor.android.identity.o7k;
import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.zuc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtpEventCollector implements dv7 {
    final OtpViewModel presenter;
    final zuc source;

    public OtpEventCollector(OtpViewModel otpViewModel, zuc otpJourneyData) {
        this.presenter = otpViewModel;
        this.source = otpJourneyData;
    }

    /**
     * Every matched event except success first passes the current source.k0() to
     * dispatchAuthOutcome, then emits its state.
     */
    @Nullable
    public final Object handleEvent(@NotNull o7k.a event, @NotNull Continuation1 continuation) {
        OtpViewModel.OtpState otpState;
        if (qa9.g(event, o7k.a.c.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.k0());
            otpState = OtpViewModel.OtpState.InvalidOtp.INSTANCE;
        } else if (qa9.g(event, o7k.a.d.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.k0());
            otpState = OtpViewModel.OtpState.Submitting.INSTANCE;
        } else if (qa9.g(event, o7k.a.a_2.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.k0());
            otpState = OtpViewModel.OtpState.Blocked.INSTANCE;
        } else if (qa9.g(event, o7k.a.f.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.k0());
            otpState = OtpViewModel.OtpState.Pending2.INSTANCE;
        } else if (qa9.g(event, o7k.a.b.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.k0());
            otpState = OtpViewModel.OtpState.Disabled.INSTANCE;
        } else if (qa9.g(event, o7k.a.g.a)) {
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.k0());
            otpState = OtpViewModel.OtpState.Cancelled2.INSTANCE;
        } else if (qa9.g(event, o7k.a.h.a)) {
            // This event emits no state. It only dispatches and clears the pending flag.
            OtpViewModel.dispatchAuthOutcome(this.presenter, this.source.k0());
            OtpViewModel.clearPending(this.presenter);
            return ogj.a;
        } else if (!(event instanceof o7k.a.e)) {
            return ogj.a;
        } else {
            // Success is matched by type, not by a shared instance, because it carries d().
            // Loading is emitted before the effect, and no outcome is dispatched.
            OtpViewModel.emitState(this.presenter, OtpViewModel.OtpState.Loading.INSTANCE);
            OtpViewModel.emitEffect(this.presenter, new OtpViewModel.OtpEffect.OtpSucceeded(((o7k.a.e) event).d()));
            return ogj.a;
        }
        // The state emit is only reached from the first six branches.
        OtpViewModel.emitState(this.presenter, otpState);
        return ogj.a;
    }

    @Override
    public Object emit(Object obj, Continuation1 continuation) {
        return handleEvent((o7k.a) obj, continuation);
    }
}
