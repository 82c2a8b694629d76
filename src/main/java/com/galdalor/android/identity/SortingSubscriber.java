/*
 * Collects every value it receives into a list, and on completion sorts the list with the
 * configured comparator and hands it to a single-value producer; errors go straight to the child
 * subscriber. onStart requests Long.MAX_VALUE so the upstream is not held back by demand.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SortingSubscriber extends BaseSubscriber {

    final BaseSubscriber child;
    final SingleValueProducer downstream;
    final SortedListOperator config;

    List<Object> buffer;

    boolean done;

    public SortingSubscriber(SortedListOperator config, SingleValueProducer downstream, BaseSubscriber child) {
        this.config = config;
        this.downstream = downstream;
        this.child = child;
        this.buffer = new ArrayList<>(config.initialCapacity);
    }

    @Override
    public void onStart() {
        request(Long.MAX_VALUE);
    }

    @Override
    public void onSuccess(Object t) {
        // Values arriving after completion are dropped.
        if (!done) {
            buffer.add(t);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are forwarded whether or not done is set.
        child.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;

            List<Object> list = buffer;
            // Nulling the field releases the list from this subscriber; done keeps a second
            // onComplete from reaching the null buffer.
            buffer = null;

            try {
                Collections.sort(list, config.comparator);
            } catch (Throwable e) {
                // A comparator failure is reported and nothing is set downstream.
                ErrorReporter.throwOrReport(e, this);
                return;
            }

            downstream.setValue(list);
        }
    }
}
