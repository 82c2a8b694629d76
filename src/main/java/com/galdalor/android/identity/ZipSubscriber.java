/*
 * Subscribes to two observables at once and ties their lifetimes to one downstream subscriber. On
 * subscribe, a ZipState wraps the subscriber in a DelegatingSubscriber and is added to the
 * subscriber's subscriptions. It then subscribes a MapperSubscriber to the first source and a
 * SecondSourceSubscriber to the second. ZipState is itself a map of ResultCallback10 entries keyed
 * by integer, alongside a map of pending items, and it ends all entries together on completion or
 * error. MergeSubscriber subscribes a ref-counted wrapper to a source, using a subscription taken
 * from a SharedSubscription.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ZipSubscriber implements Observable.OnSubscribe {
    final Observable subscription;
    final Observable secondSubscription;
    final ValueCallback onNext;
    final ValueCallback onError;
    final Combiner onCompleted;

    public ZipSubscriber(final Observable subscription, final Observable secondSubscription, final ValueCallback onNext, final ValueCallback onError, final Combiner onSubscribe) {
        this.subscription = subscription;
        this.secondSubscription = secondSubscription;
        this.onNext = onNext;
        this.onError = onError;
        this.onCompleted = onSubscribe;
    }

    public void subscribe(final BaseSubscriber baseSubscriber) {
        final ZipState zipState = new ZipState(new DelegatingSubscriber(baseSubscriber));
        // ZipState is registered with the subscriber before either source is subscribed, so it is
        // attached before any source can emit.
        baseSubscriber.add(zipState);
        zipState.subscribeSources();
    }

    @Override
    public void call(final Object o) {
        this.subscribe((BaseSubscriber) o);
    }

    /**
     * The map itself holds the ResultCallback10 entries. The methods shown clear it and
     * pendingItems while synchronized on this object.
     */
    public final class ZipState extends HashMap<Integer, ResultCallback10> implements Subscription {
        private static final long serialVersionUID = -3035156013812425335L;
        final BaseSubscriber subscriber;
        final CompositeSubscription compositeSubscription;
        final SharedSubscription subscription;
        final Map<Integer, Object> pendingItems;
        int pendingCount;
        int completedCount;
        boolean sourceOneDone;
        boolean sourceTwoDone;

        public ZipState(final BaseSubscriber subscriber) {
            this.pendingItems = new HashMap<>();
            this.subscriber = subscriber;
            this.compositeSubscription = new CompositeSubscription();
            // The subscribers for the two sources go into compositeSubscription, and unsubscribing
            // goes through the SharedSubscription that wraps it.
            this.subscription = new SharedSubscription(this.compositeSubscription);
        }

        public void subscribeSources() {
            final MapperSubscriber mapperSubscriber = new MapperSubscriber(this);
            final SecondSourceSubscriber secondSourceSubscriber = new SecondSourceSubscriber(this);
            // Both subscribers are added to the composite before either source is subscribed, so
            // both are tracked before any events arrive. The first source is then subscribed
            // before the second.
            this.compositeSubscription.add(mapperSubscriber);
            this.compositeSubscription.add(secondSourceSubscriber);
            ZipSubscriber.this.subscription.unsafeSubscribe(mapperSubscriber);
            ZipSubscriber.this.secondSubscription.unsafeSubscribe(secondSourceSubscriber);
        }

        /**
         * Returns this same object, not a copy.
         */
        public Map<Integer, ResultCallback10> getMap() {
            return this;
        }

        public void releaseItems(final List<ResultCallback10> list) {
            // A null list does nothing at all, not even completing the subscriber. Otherwise each
            // entry completes first, then the downstream subscriber, and then everything is
            // unsubscribed.
            if (list != null) {
                final Iterator<ResultCallback10> iterator = list.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onComplete();
                }
                subscriber.onComplete();
                subscription.unsubscribe();
            }
        }

        public void onErrorAll(final Throwable t) {
            final List<ResultCallback10> list;
            // The entries are copied and both maps cleared under the lock, and the callbacks run
            // after the lock is released. This keeps the callbacks outside the lock, and later
            // callers find empty maps.
            synchronized (this) {
                list = new ArrayList<>(this.getMap().values());
                this.getMap().clear();
                this.pendingItems.clear();
            }
            // Every entry receives the error first, then the downstream subscriber, and only then
            // is the subscription cancelled.
            for (final ResultCallback10 resultCallback : list) {
                resultCallback.onError(t);
            }
            this.subscriber.onError(t);
            this.subscription.unsubscribe();
        }

        /**
         * Unlike onErrorAll, this clears the entries without notifying them, and only the
         * downstream subscriber receives the error.
         */
        public void abort(final Throwable t) {
            synchronized (this) {
                this.getMap().clear();
                this.pendingItems.clear();
            }
            this.subscriber.onError(t);
            this.subscription.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            return this.subscription.isUnsubscribed();
        }

        /**
         * Goes to the SharedSubscription, which wraps the composite that holds both source
         * subscribers.
         */
        @Override
        public void unsubscribe() {
            this.subscription.unsubscribe();
        }
    }

    /**
     * Each subscription takes the current subscription from the SharedSubscription and wraps the
     * subscriber in a RefCountedSubscriber with it. That subscription is added to the wrapper
     * before the source is subscribed.
     */
    public static final class MergeSubscriber implements Observable.OnSubscribe {
        final SharedSubscription subscription;
        final Observable source;

        public MergeSubscriber(final Observable source, final SharedSubscription subscription) {
            this.subscription = subscription;
            this.source = source;
        }

        public void subscribeTo(final BaseSubscriber baseSubscriber) {
            final Subscription subscribe = this.subscription.get();
            final BaseSubscriber refCounted = new RefCountedSubscriber(this, baseSubscriber, subscribe);
            refCounted.add(subscribe);
            this.source.unsafeSubscribe(refCounted);
        }

        @Override
        public void call(final Object o) {
            this.subscribeTo((BaseSubscriber) o);
        }
    }
}
