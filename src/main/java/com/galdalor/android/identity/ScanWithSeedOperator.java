/*
 * Operator that folds every upstream item with a Combiner and emits only the final result at
 * completion. subscribe links a ScanSubscriber to the child for unsubscription, installs a
 * ScanRequestProducer as the child's producer, then subscribes upstream. The first item becomes
 * the accumulator directly, and an empty upstream ends with NoSuchElementException.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

public final class ScanWithSeedOperator implements Observable.OnSubscribe {
    final Observable upstream;
    final Combiner accumulator;

    public ScanWithSeedOperator(Observable upstream, Combiner accumulator) {
        this.upstream = upstream;
        this.accumulator = accumulator;
    }

    public void subscribe(BaseSubscriber subscriber) {
        ScanSubscriber sc = new ScanSubscriber(subscriber, accumulator);
        subscriber.add(sc);
        subscriber.setProducer(new ScanRequestProducer(this, sc));
        // Upstream is subscribed last, so the child already has its producer and unsubscription
        // link when items arrive.
        upstream.unsafeSubscribe(sc);
    }

    @Override
    public void call(Object o) {
        subscribe((BaseSubscriber) o);
    }

    public static final class ScanSubscriber extends BaseSubscriber {
        final BaseSubscriber child;
        final Combiner seedAccumulator;
        Object value;
        boolean completed;
        // Marks that no value has been received yet
        static final Object EMPTY = new Object();

        public ScanSubscriber(BaseSubscriber child, Combiner seedAccumulator) {
            this.child = child;
            this.seedAccumulator = seedAccumulator;
            this.value = EMPTY;
            // Starts with zero demand; upstream flows only once requestMore is called.
            request(0);
        }

        @Override
        public void onNext(Object t) {
            if (completed) {
                return;
            }
            Object v = value;
            // Example: items 1, 2 and 3 with addition give 1, then 3, then 6, and 6 is emitted at
            // completion.
            if (v == EMPTY) {
                value = t;
            } else {
                try {
                    value = seedAccumulator.combine(v, t);
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    this.unsubscribe();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!completed) {
                completed = true;
                child.onError(e);
            } else {
                ErrorPlugins.reportError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (completed) {
                return;
            }
            completed = true;
            Object v = value;
            if (v == EMPTY) {
                child.onError(new NoSuchElementException());
            } else {
                child.onNext(v);
                child.onCompleted();
            }
        }

        /**
         * Any positive n requests unbounded upstream, since only one value is ever emitted; zero
         * does nothing and negative values throw.
         */
        public void requestMore(long n) {
            if (n < 0) {
                throw new IllegalArgumentException(MessageFormatter2.concat("n >= 0 required but it was ", n));
            }
            if (n != 0L) {
                request(Long.MAX_VALUE);
            }
        }
    }
}
