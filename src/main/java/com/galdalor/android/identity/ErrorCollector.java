/*
 * ErrorCollector handles one ErrorSource. It presents the source as a one-element iterable and
 * gets the errors by passing the source to an ErrorAggregator.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

public final class ErrorCollector extends ErrorCollectorBase {

    private ErrorCollector() {
        // Passes null to the base constructor; the public constructor below ignores its marker and
        // ends up here.
        super(null);
    }

    @Override
    public Iterable<ErrorSource> toIterable(ErrorSource errorSource) {
        // Gives an immutable list holding only errorSource; a null source gives a list that
        // contains null.
        return Collections.singletonList(errorSource);
    }

    @Override
    public List collect(ErrorAggregator errorAggregator, CollectorContext errorSource) {
        // Casts the context to ErrorSource, so any other CollectorContext throws
        // ClassCastException before the aggregator is called.
        return collectFrom(errorAggregator, (ErrorSource) errorSource);
    }

    public List<Exception> collectFrom(ErrorAggregator errorAggregator, ErrorSource errorSource) {
        return errorAggregator.collect(errorSource);
    }

    public ErrorCollector(CollectorConstructorMarker marker) {
        this();
    }
}
