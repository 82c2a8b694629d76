/*
 * Lazily builds the failure text for an order verification whose recorded calls fell short of the
 * demanded sequence, appending VerificationMessages' description of the recorded calls set against
 * that sequence. The text is only assembled when invoke runs.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VerificationFailureMessage extends Lambda implements Function0 {
    final List<MethodInvocation2> orderVerificationSequence;
    final List<RecordedCall> recordedCalls;

    public VerificationFailureMessage(List<RecordedCall> recordedCalls, List<MethodInvocation2> orderVerificationSequence) {
        super(0);
        this.recordedCalls = recordedCalls;
        this.orderVerificationSequence = orderVerificationSequence;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "fewer calls happened than demanded by order verification sequence. " + VerificationMessages.describeCalls(VerificationMessages.INSTANCE, this.recordedCalls, this.orderVerificationSequence, null, 4, null);
    }
}
