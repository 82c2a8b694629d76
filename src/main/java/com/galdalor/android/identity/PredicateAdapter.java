/*
 * A Predicate that passes each test to one of two ErrorTraceSource checks, chosen by variant. A
 * variant of 0 calls checkFirst, and any other value calls checkSecond. Both checks receive the
 * trace source, the stored argument and the tested object, in that order.
 */
package com.galdalor.android.identity;

import java.util.function.Predicate;

public final class PredicateAdapter
    implements Predicate {
    public final int variant;
    public final ErrorTraceSource traceSource;
    public final Object argument;

    public PredicateAdapter(ErrorTraceSource errorTraceSource, Object object, int n) {
        this.variant = n;
        this.traceSource = errorTraceSource;
        this.argument = object;
    }

    @Override
    public final boolean test(Object object) {
        int n = this.variant;
        Object object2 = this.argument;
        ErrorTraceSource errorTraceSource = this.traceSource;
        switch (n) {
            case 0: {
                return ErrorTraceSource.checkFirst(errorTraceSource, object2, object);
            }
        }
        return ErrorTraceSource.checkSecond(errorTraceSource, object2, object);
    }
}
