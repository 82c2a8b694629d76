/*
 * Adapts a stored target to androidx Predicate.test, dispatching on kind.
 */
package com.galdalor.android.identity;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    // selects which of Predicate's static helpers is applied to target
    public final int kind;
    public final Object target;

    public PredicateWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Predicate.e(this.target, obj);
            // Every kind other than 0 lands here and casts target to Predicate, which throws
            // ClassCastException when target is not one.
            default:
                return Predicate.d((Predicate) this.target, obj);
        }
    }
}
