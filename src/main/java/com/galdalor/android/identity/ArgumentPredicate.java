/*
 * Predicate that uses kind to pick one of two static matchers on ArgumentMatcher, passing along
 * the owner, the captured args and the tested object.
 */
package com.galdalor.android.identity;

import java.util.function.Predicate;

public final class ArgumentPredicate implements Predicate {
    public final int kind;
    public final ArgumentMatcher owner;
    public final Object[] args;

    public ArgumentPredicate(ArgumentMatcher matcher, Object[] objArr, int i) {
        this.kind = i;
        this.owner = matcher;
        this.args = objArr;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Only kind 0 selects matchesEntry; every other value, not just 1, falls through to
        // matchesArgument.
        switch (this.kind) {
            case 0:
                return ArgumentMatcher.matchesEntry(this.owner, this.args, obj);
            default:
                return ArgumentMatcher.matchesArgument(this.owner, this.args, obj);
        }
    }
}
