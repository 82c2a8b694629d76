/*
 * Stores each item from the left and right observables under an increasing id, selects a duration
 * observable for it, and pairs it through resultSelector with the stored items of the other side
 * that arrived earlier. Each call builds a JoinSubscription whose monitor guards both maps, both
 * counters and both completion flags, while results are passed on outside that lock. The
 * downstream b is called when one side has finished and either the other side has finished or the
 * finished side has no open items left.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Correlates the items of two sequences whose duration windows overlap and combines each such pair.
 */
public final class JoinOperator<Left, Right, LeftDuration, RightDuration, Result> implements Observable.OnSubscribe<Result> {
    final Observable<Left> leftSource;
    final Observable<Right> rightSource;
    final ValueCallback<Right, Observable<RightDuration>> rightDurationSelector;
    final ValueCallback<Left, Observable<LeftDuration>> leftDurationSelector;
    final Func2<Left, Right, Result> resultSelector;

    public JoinOperator(Observable<Left> leftSource,
                        Observable<Right> rightSource,
                        ValueCallback<Left, Observable<LeftDuration>> leftDurationSelector,
                        ValueCallback<Right, Observable<RightDuration>> rightDurationSelector,
                        Func2<Left, Right, Result> resultSelector) {
        this.leftSource = leftSource;
        this.rightSource = rightSource;
        this.leftDurationSelector = leftDurationSelector;
        this.rightDurationSelector = rightDurationSelector;
        this.resultSelector = resultSelector;
    }

    @Override
    public void call(BaseSubscriber<? super Result> t) {
        // Every subscriber gets its own JoinSubscription, so counters and stored values are never
        // shared between subscriptions.
        new JoinSubscription(new DelegatingSubscriber<>(t)).connect();
    }

    /**
     * Keeps the open left values in itself and the open right values in a separate map.
     */
    public final class JoinSubscription extends HashMap<Integer, Left> {

        private static final long serialVersionUID = 3491669543549085380L;

        final BaseSubscriber<? super Result> subscriber;
        final CompositeSubscription subscriptions;
        /**
         * Open right values by id; open left values are stored in this object itself and reached
         * through leftValues.
         */
        final Map<Integer, Right> rightValues;
        /**
         * Ids come from these counters, which only grow; the flags record which source has called
         * its b. All four are read and written under this object's lock.
         */
        int leftIndex;
        boolean leftComplete;
        int rightIndex;
        boolean rightComplete;

        public JoinSubscription(BaseSubscriber<? super Result> subscriber) {
            this.subscriber = subscriber;
            this.subscriptions = new CompositeSubscription();
            this.rightValues = new HashMap<>();
        }

        public HashMap<Integer, Left> leftValues() {
            return this;
        }

        public void connect() {
            // The composite is attached to the downstream subscriber before either source is
            // subscribed, so every later inner subscription is registered under it.
            subscriber.add(subscriptions);
            LeftJoinSubscriber leftSubscriber = new LeftJoinSubscriber();
            RightJoinSubscriber rightSubscriber = new RightJoinSubscriber();
            subscriptions.add(leftSubscriber);
            subscriptions.add(rightSubscriber);
            leftSource.M6(leftSubscriber);
            rightSource.M6(rightSubscriber);
        }

        public final class LeftJoinSubscriber extends BaseSubscriber<Left> {
            @Override
            public void d(Left left) {
                int id;
                int rid;
                // Taking the id and the rightIndex snapshot in one locked step orders this arrival
                // against every right arrival, which the pairing rule below relies on.
                synchronized (JoinSubscription.this) {
                    id = leftIndex;
                    leftIndex += 1;
                    leftValues().put(id, left);
                    rid = rightIndex;
                }

                try {
                    Observable<LeftDuration> duration = leftDurationSelector.call(left);

                    ResultObserver2 resultSubscriber = new ResultObserver2(this, id);

                    subscriptions.add(resultSubscriber);

                    duration.M6(resultSubscriber);

                    List<Right> rightValuesCopy = new ArrayList<>();
                    synchronized (JoinSubscription.this) {
                        for (Map.Entry<Integer, Right> e : rightValues.entrySet()) {
                            // Only rights whose id is below the snapshot are paired here; a later
                            // right pairs with this left in its own d, because its snapshot of
                            // leftIndex exceeds this id, so each pair is combined at most once.
                            // Example: left 0 arrives (rid 0, no pairs), right 0 arrives (lid 1,
                            // pairs with left 0), then left 1 arrives (rid 1, pairs with right 0).
                            if (e.getKey() < rid) {
                                rightValuesCopy.add(e.getValue());
                            }
                        }
                    }

                    // Pairing works on a copied list outside the lock, so resultSelector and the
                    // downstream run without the lock held.
                    for (Right r : rightValuesCopy) {
                        Result result = resultSelector.g(left, r);

                        subscriber.d(result);
                    }
                } catch (Throwable t) {
                    // Any throwable from either selector, the duration subscription or the
                    // downstream goes to ErrorHandler.f with this subscriber.
                    ErrorHandler.f(t, this);
                }
            }

            @Override
            public void onError(Throwable t) {
                // An error from either source is passed on and the downstream unsubscribed at
                // once, whatever items are still open.
                subscriber.onError(t);
                subscriber.unsubscribe();
            }

            @Override
            public void b() {
                boolean complete;
                synchronized (JoinSubscription.this) {
                    leftComplete = true;
                    // Finish if the right side already finished or no left values are open;
                    // otherwise open left durations keep the join alive and only this subscriber
                    // is dropped from the composite.
                    complete = rightComplete || leftValues().isEmpty();
                }
                if (complete) {
                    subscriber.b();
                    subscriber.unsubscribe();
                } else {
                    subscriptions.remove(this);
                }
            }

            public void expireLeft(int id, Subscription resource) {
                boolean complete;
                synchronized (JoinSubscription.this) {
                    // A null from remove means the id was already gone, such as a second expiry
                    // for the same id, and that never finishes the join.
                    if (leftValues().remove(id) != null) {
                        // Finishes only when this was the last open left value and the left source
                        // has already finished.
                        complete = leftValues().isEmpty() && leftComplete;
                    } else {
                        complete = false;
                    }
                }
                if (complete) {
                    subscriber.b();
                    subscriber.unsubscribe();
                } else {
                    subscriptions.remove(resource);
                }
            }
        }

        public final class RightJoinSubscriber extends BaseSubscriber<Right> {
            @Override
            public void d(Right right) {
                int id;
                int lid;
                synchronized (JoinSubscription.this) {
                    id = rightIndex;
                    rightIndex += 1;
                    rightValues.put(id, right);
                    lid = leftIndex;
                }

                SubscriptionWrapper expiration = new SubscriptionWrapper();
                subscriptions.add(expiration);

                try {
                    Observable<RightDuration> duration = rightDurationSelector.call(right);

                    ResultObserver resultSubscriber = new ResultObserver(this, id);

                    subscriptions.add(resultSubscriber);

                    duration.M6(resultSubscriber);

                    List<Left> leftValuesCopy = new ArrayList<>();
                    synchronized (JoinSubscription.this) {
                        for (Map.Entry<Integer, Left> e : leftValues().entrySet()) {
                            // This mirrors the left side: only lefts whose id is below the
                            // snapshot of leftIndex are combined with this right.
                            if (e.getKey() < lid) {
                                leftValuesCopy.add(e.getValue());
                            }
                        }
                    }

                    for (Left left : leftValuesCopy) {
                        Result result = resultSelector.g(left, right);

                        subscriber.d(result);
                    }
                } catch (Throwable t) {
                    ErrorHandler.f(t, this);
                }
            }

            @Override
            public void onError(Throwable t) {
                subscriber.onError(t);
                subscriber.unsubscribe();
            }

            @Override
            public void b() {
                boolean complete;
                synchronized (JoinSubscription.this) {
                    rightComplete = true;
                    // Finish if the left side already finished or no right values are open.
                    complete = leftComplete || rightValues.isEmpty();
                }
                if (complete) {
                    subscriber.b();
                    subscriber.unsubscribe();
                } else {
                    subscriptions.remove(this);
                }
            }

            public void expireRight(int id, Subscription resource) {
                boolean complete;
                synchronized (JoinSubscription.this) {
                    if (rightValues.remove(id) != null) {
                        complete = rightValues.isEmpty() && rightComplete;
                    } else {
                        complete = false;
                    }
                }
                if (complete) {
                    subscriber.b();
                    subscriber.unsubscribe();
                } else {
                    subscriptions.remove(resource);
                }
            }
        }
    }
}
