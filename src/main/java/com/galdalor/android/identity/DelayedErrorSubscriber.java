/*
 * Subscription step that wraps each incoming subscriber in an ErrorAccumulatingSubscriber set up
 * with the stored prefetch and delayErrors values, hands that wrapper to the subscriber, then
 * subscribes it to the source. collectErrors turns a queue of errors into at most one Throwable.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Queue;

import rx.exceptions.CompositeException;

public final class DelayedErrorSubscriber implements ux3.o {
    final boolean delayErrors;
    final int prefetch;
    final fbc source;

    public DelayedErrorSubscriber(fbc observable, int i, boolean z) {
        this.source = observable;
        this.prefetch = i;
        this.delayErrors = z;
    }

    /**
     * Drains the whole queue in poll order: an empty queue gives null, a single error is returned
     * as is, and three errors become one CompositeException holding all three.
     */
    public static Throwable collectErrors(Queue<Throwable> queue) {
        Throwable th;
        ArrayList arrayList = new ArrayList();
        while (true) {
            Throwable th2 = (Throwable) queue.poll();
            if (th2 != null) {
                arrayList.add(th2);
            } else if (arrayList.isEmpty()) {
                return null;
            } else {
                if (arrayList.size() == 1) {
                    th = (Throwable) arrayList.get(0);
                } else {
                    th = new CompositeException(arrayList);
                }
                return th;
            }
        }
    }

    public void subscribeTo(j04 subscriber) {
        ErrorAccumulatingSubscriber errorAccumulatingSubscriber = new ErrorAccumulatingSubscriber(subscriber, this.prefetch, this.delayErrors);
        subscriber.a(errorAccumulatingSubscriber);
        this.source.M6(errorAccumulatingSubscriber);
    }

    @Override
    public void call(Object subscriber) {
        // Untyped entry point; the argument must be a j04 or the cast throws ClassCastException.
        this.subscribeTo((j04) subscriber);
    }
}
