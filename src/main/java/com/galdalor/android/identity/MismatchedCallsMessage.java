/*
 * Builds the failure text for a verification where the recorded calls do not exactly match the
 * expected sequence; nothing is built until invoke runs.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MismatchedCallsMessage extends Lambda implements Function0 {
    final List<RecordedCall> recordedCalls;
    final List<MethodInvocation2> verificationSequence;

    public MismatchedCallsMessage(List<RecordedCall> list, List<MethodInvocation2> list2) {
        super(0);
        this.recordedCalls = list;
        this.verificationSequence = list2;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The fixed header is followed directly by the description that VerificationMessages gives
        // of the recorded calls against the expected sequence.
        StringBuilder sb = new StringBuilder("calls are not exactly matching verification sequence");
        VerificationMessages verificationMessages = VerificationMessages.INSTANCE;
        sb.append(VerificationMessages.describeCalls(verificationMessages, this.recordedCalls, this.verificationSequence, null, 4, null));
        return sb.toString();
    }
}
