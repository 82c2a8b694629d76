/*
 * Supplies, as a no-argument function, the failure text for a verification whose recorded call
 * count differs from the expected sequence length: a fixed sentence followed by a listing that
 * VerificationMessages.j builds from both lists.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CallCountMismatchMessage extends LambdaBase implements Function0 {
    final List<RecordedCall> calls;
    final List<MethodInvocation2> verificationSequence;

    public CallCountMismatchMessage(List<RecordedCall> list, List<MethodInvocation2> list2) {
        super(0);
        this.calls = list;
        this.verificationSequence = list2;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final String invoke() {
        return "number of calls happened not matching exact number of verification sequence"
                + VerificationMessages.j(VerificationMessages.INSTANCE, this.calls, this.verificationSequence, null, 4, null);
    }
}
