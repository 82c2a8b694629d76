/*
 * Predicate that records in a shared one-element array whether any tested element has matched, and
 * returns false from the first match on so that iteration can stop.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;

public final class FirstMatchPredicate extends AbstractPredicate {
    /**
     * Shared with the creator and needs a length of at least 1. Once index 0 is true it stays
     * true.
     */
    final boolean[] matched;
    final Function1 predicate;

    public FirstMatchPredicate(Function1 function1, boolean[] zArr) {
        this.predicate = function1;
        this.matched = zArr;
    }

    @Override
    public boolean test(Object e) {
        if (((Boolean) this.predicate.invoke(e)).booleanValue()) {
            this.matched[0] = true;
        }
        // For elements 1, 4, 6 tested for evenness, 1 gives true, then 4 sets the flag and gives
        // false.
        return !this.matched[0];
    }

    @Override
    public Boolean getResult() {
        return Boolean.valueOf(this.matched[0]);
    }
}
