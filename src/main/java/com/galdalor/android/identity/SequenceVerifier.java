/*
 * Checks a sequence of expected calls against the calls collected from the stub registry. verify
 * gathers the recorded calls and returns a formatted message at once if there are fewer than
 * expected. Otherwise it runs CardCallSequenceMatcher, passing it the shared cleanup list. finish
 * later invokes every action in that list.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SequenceVerifier implements MockkEngine.Verifier {
    @NotNull
    private final List<v88> cleanupActions;
    @NotNull
    private final SafeToStringFormatter safeToString;
    @NotNull
    private final StubRegistry stubRepo;

    public SequenceVerifier(@NotNull StubRegistry stubRegistry, @NotNull SafeToStringFormatter safeToStringFormatter) {
        qa9.p(stubRegistry, "stubRepo");
        qa9.p(safeToStringFormatter, "safeToString");
        this.stubRepo = stubRegistry;
        this.safeToString = safeToStringFormatter;
        this.cleanupActions = new ArrayList<>();
    }

    @Override
    @NotNull
    public MockkEngine.t verify(@NotNull List<ame> list, @NotNull MockkEngine.s verificationParameters) {
        qa9.p(list, "verificationSequence");
        qa9.p(verificationParameters, "params");
        List allCalls = VerificationMessages.instance.collectCalls(list, this.stubRepo);
        // Checked before matching: for example, 3 expected calls against 2 recorded cannot match,
        // so the matcher is never built.
        if (list.size() > allCalls.size()) {
            return new MockkEngine.t.a((String) this.safeToString.format(new VerificationFailureMessage(list, allCalls)));
        }
        CardCallSequenceMatcher matcher = new CardCallSequenceMatcher(allCalls, list, this.cleanupActions);
        if (matcher.match()) {
            // Wraps the calls the matcher selected.
            return new MockkEngine.t.b(matcher.getMatchedCalls());
        }
        // A failed match is reported with the expected list, all recorded calls and the matcher
        // itself.
        return new MockkEngine.t.a((String) this.safeToString.format(new VerificationOrderMessage(list, allCalls, matcher)));
    }

    @Override
    public void finish() {
        for (v88 invoke : this.cleanupActions) {
            invoke.invoke();
        }
    }

    @NotNull
    public final SafeToStringFormatter getSafeToString() {
        return this.safeToString;
    }

    @NotNull
    public final StubRegistry getStubRepo() {
        return this.stubRepo;
    }
}
