/*
 * Assertion object over a result value. The AtomicReference constructor asserts on the reference's
 * current content, and a null reference becomes a null actual value.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableResult extends SortableAssert {

    public ObservableResult(Object result) {
        super(result, ObservableResult.class);
    }

    public ObservableResult(AtomicReference<Object> result) {
        this(result == null ? null : result.get());
    }
}
