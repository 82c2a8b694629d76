/*
 * Builds assertion failures for an array element found at an index where another value was
 * expected, using one fixed message template.
 */
package com.galdalor.android.identity;

public final class IndexMismatchFailure extends AbstractFailure {
    private IndexMismatchFailure(Object obj, Object obj2, ArrayComparator arrayComparator, Object obj3, FailureFormatter failureFormatter) {
        // The first four placeholders are filled in the order obj2, the comparator's index, obj3,
        // then obj as the containing value.
        super("%nExpecting actual:%n  %s%nat index %s but found:%n  %s%nin:%n  %s%n%s", obj2, arrayComparator.index, obj3, obj, failureFormatter);
    }

    /**
     * create uses ErrorTraceSource.standard() as the formatter, while createWith takes one from
     * the caller.
     */
    public static Assertion create(Object obj, Object obj2, ArrayComparator arrayComparator, Object obj3) {
        return new IndexMismatchFailure(obj, obj2, arrayComparator, obj3, ErrorTraceSource.standard());
    }

    public static Assertion createWith(Object obj, Object obj2, ArrayComparator arrayComparator, Object obj3, FailureFormatter failureFormatter) {
        return new IndexMismatchFailure(obj, obj2, arrayComparator, obj3, failureFormatter);
    }
}
