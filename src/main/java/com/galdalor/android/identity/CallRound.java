/*
 * Pairs a list of Call objects with a list of SignedMatcher objects, with data-class style
 * members: component accessors, copy, equality, hash and string form. Equality and hash both
 * depend on the two lists only, so two rounds holding equal lists compare equal and hash alike.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallRound {
    @NotNull
    private final List<Call> calls;
    @NotNull
    private final List<SignedMatcher> matchers;

    @NotNull
    public final List<Call> component1() {
        return this.calls;
    }

    @NotNull
    public final List<SignedMatcher> component2() {
        return this.matchers;
    }

    @NotNull
    public final CallRound copy(@NotNull List<Call> list, @NotNull List<SignedMatcher> list2) {
        Intrinsics.p(list, "calls");
        Intrinsics.p(list2, "matchers");
        return new CallRound(list, list2);
    }

    @NotNull
    public final List<Call> getCalls() {
        return this.calls;
    }

    @NotNull
    public final List<SignedMatcher> getMatchers() {
        return this.matchers;
    }

    public int hashCode() {
        // Mixes the two list hashes with the multiplier 31, using the same two fields that equals
        // compares.
        return (this.calls.hashCode() * 31) + this.matchers.hashCode();
    }

    @NotNull
    public String toString() {
        return "CallRound(calls=" + this.calls + ", matchers=" + this.matchers + ')';
    }

    /**
     * Keeps references to the lists exactly as passed.
     */
    public CallRound(@NotNull List<Call> list, @NotNull List<SignedMatcher> list2) {
        Intrinsics.p(list, "calls");
        Intrinsics.p(list2, "matchers");
        this.calls = list;
        this.matchers = list2;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallRound)) {
            return false;
        }
        CallRound callRound = (CallRound) obj;
        if (!Intrinsics.g(this.calls, callRound.calls)) {
            return false;
        }
        return Intrinsics.g(this.matchers, callRound.matchers);
    }

    /**
     * Bit 1 of the mask keeps this round's calls and bit 2 keeps its matchers. For example, i = 2
     * takes the calls from the list argument and reuses this round's matchers.
     */
    public static /* synthetic */ CallRound copy$default(CallRound callRound, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = callRound.calls;
        }
        if ((i & 2) != 0) {
            list2 = callRound.matchers;
        }
        return callRound.copy(list, list2);
    }
}
