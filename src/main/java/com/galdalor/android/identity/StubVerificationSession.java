/*
 * Checks that a recorded call sequence matches, one to one and in order, the stub calls the
 * registry finds for it. verify fails with a formatted message when the counts differ or when any
 * position's matcher rejects its invocation; on success it returns the found invocations. Each
 * matched pair is queued as a pending call, and finish later runs every queued call, so finish
 * belongs after verify.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StubVerificationSession implements MockkEngine.Verifier {

    @NotNull
    private final StubRegistry stubRepo;

    @NotNull
    private final SafeToStringFormatter safeToString;

    @NotNull
    private final List<Function0> pendingCalls;

    public StubVerificationSession(@NotNull StubRegistry stubRepo, @NotNull SafeToStringFormatter safeToString) {
        Intrinsics.checkNotNullParameter(stubRepo, "stubRepo");
        Intrinsics.checkNotNullParameter(safeToString, "safeToString");
        this.stubRepo = stubRepo;
        this.safeToString = safeToString;
        pendingCalls = new ArrayList<>();
    }

    @Override
    @NotNull
    public MockkEngine.VerificationResult verify(@NotNull List<RecordedCall> verificationSequence,
            @NotNull MockkEngine.VerificationParameters params) {
        Intrinsics.checkNotNullParameter(verificationSequence, "verificationSequence");
        Intrinsics.checkNotNullParameter(params, "params");
        List invocations = VerificationMessages.Companion.findStubCalls(verificationSequence, stubRepo);
        // Example: three recorded calls with two found invocations fail here, before any matcher
        // runs.
        if (invocations.size() != verificationSequence.size()) {
            return new MockkEngine.VerificationResult.Failure(
                    (String) safeToString.format(new MismatchedInvocationsCountMessage(verificationSequence, invocations)));
        }
        Iterator iterator = invocations.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            Invocation invocation = (Invocation) iterator.next();
            // Pairs are matched by position: the i-th invocation is tested against the matcher of
            // the i-th recorded call.
            InvocationMatcher rawCall = verificationSequence.get(index).getCallMatcher();
            if (!rawCall.matches(invocation)) {
                return new MockkEngine.VerificationResult.Failure(
                        (String) safeToString.format(new MismatchedCallsMessage(verificationSequence, invocations)));
            }
            // Queued only after a match; pairs queued before a later mismatch stay in the list.
            pendingCalls.add(new PendingMatcherCall(rawCall, invocation));
            index = nextIndex;
        }
        return new MockkEngine.VerificationResult.Success(invocations);
    }

    @Override
    public void finish() {
        Iterator<Function0> iterator = pendingCalls.iterator();
        while (iterator.hasNext()) {
            // Runs the queued calls in the order verify added them.
            iterator.next().invoke();
        }
    }

    @NotNull
    public final SafeToStringFormatter getSafeToString() {
        return safeToString;
    }

    @NotNull
    public final StubRegistry getStubRepo() {
        return stubRepo;
    }
}
