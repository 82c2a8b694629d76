/*
 * Builds the failure text for an out-of-order call verification only when invoked. It prefixes
 * "calls are not in verification order" to the description VerificationMessages produces from the
 * recorded calls, the verified calls and the matcher.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VerificationOrderMessage extends LambdaBase implements v88 {
    final List<RecordedCall> calls;
    final List<MethodInvocation2> verifiedCalls;
    final CardCallSequenceMatcher verificationOrder;

    public VerificationOrderMessage(List<RecordedCall> calls, List<MethodInvocation2> verifiedCalls, CardCallSequenceMatcher cardCallSequenceMatcher) {
        super(0);
        this.calls = calls;
        this.verifiedCalls = verifiedCalls;
        this.verificationOrder = cardCallSequenceMatcher;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "calls are not in verification order" + VerificationMessages.INSTANCE.describe(this.calls, this.verifiedCalls, this.verificationOrder);
    }
}
