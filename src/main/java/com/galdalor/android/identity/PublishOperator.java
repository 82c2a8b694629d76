/*
 * Shares one upstream subscription among several consumers. create builds an operator whose
 * subscriber reference is shared with its subscribe function. subscribeActual reuses the live
 * PublishSubscriber or installs a fresh one, gives it to the connection callback, and subscribes
 * it to the source only on its first connect. applyOperatorWithFlag instead gives each subscriber
 * a BoundedSubscriber whose Flowable a selector transforms, feeds the selector's output to a
 * LambdaSubscriber2, and only then subscribes the bounded subscriber to the source.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishOperator extends FlowableBase {
    final Flowable source;
    /**
     * Holds the current PublishSubscriber; the same reference is given to the PublishOnSubscribe
     * built in create, so both see one instance.
     */
    final AtomicReference<PublishSubscriber> subscriberRef;

    private PublishOperator(Flowable.OnSubscribe onSubscribe, Flowable source, AtomicReference<PublishSubscriber> ref) {
        super(onSubscribe);
        this.source = source;
        this.subscriberRef = ref;
    }

    /**
     * The reference is created once here, so the subscribe function and the operator agree on the
     * current subscriber.
     */
    public static <T> FlowableBase create(Flowable source) {
        AtomicReference<PublishSubscriber> subscriberRef = new AtomicReference<>();
        PublishOnSubscribe onSubscribeFunc = new PublishOnSubscribe(subscriberRef);
        return new PublishOperator(onSubscribeFunc, source, subscriberRef);
    }

    public static <T, R> Flowable applyOperator(Flowable source, FunctionAdapter selector) {
        // Same as applyOperatorWithFlag with the flag set to false.
        return applyOperatorWithFlag(source, selector, false);
    }

    public static <T, R> Flowable applyOperatorWithFlag(Flowable source, FunctionAdapter selector, boolean preDispatchSubscription) {
        return Flowable.create(new Flowable.OnSubscribe() {
            public void onSubscribe(Subscriber subscriber) {
                // Each downstream subscriber gets its own bounded subscriber, which receives the
                // flag as given.
                BoundedSubscriber bs = new BoundedSubscriber(OverflowPolicy.SIZE, preDispatchSubscription);
                LambdaSubscriber2 tempResultSelector = new LambdaSubscriber2(this, subscriber, bs);
                subscriber.add(bs);
                subscriber.add(tempResultSelector);
                ((Flowable) selector.call(Flowable.create(bs))).subscribe(tempResultSelector);
                // The source is subscribed only after the selector's output already has its
                // subscriber attached.
                source.subscribe(bs.toSubscriber());
            }

            @Override
            public void call(Object subscriber) {
                onSubscribe((Subscriber) subscriber);
            }
        });
    }

    @Override
    public void subscribeActual(ConnectAction connection) {
        PublishSubscriber psub;
        while (true) {
            // A live subscriber is reused, while a missing or unsubscribed one is replaced.
            psub = this.subscriberRef.get();
            if (psub != null && !psub.isUnsubscribed()) {
                break;
            }
            PublishSubscriber u = new PublishSubscriber(this.subscriberRef);
            // The new subscriber is initialized before it is published through the reference.
            u.initialize();
            AtomicReference sref = this.subscriberRef;
            boolean replaced;
            // Install the fresh subscriber unless another thread changed the reference first.
            while (true) {
                if (sref.compareAndSet(psub, u)) {
                    replaced = true;
                    break;
                }
                // If the swap failed but the reference still holds psub, the swap is retried; if
                // the reference changed, the outer loop restarts and inspects the new value.
                if (sref.get() != psub) {
                    replaced = false;
                    break;
                }
            }
            if (replaced) {
                psub = u;
                break;
            }
        }
        // Only the caller that flips connected from false to true subscribes to the source, so
        // each PublishSubscriber is connected once; the plain get skips the compareAndSet when
        // already connected.
        boolean doConnect = !psub.connected.get() && psub.connected.compareAndSet(false, true);
        // The connection callback receives the subscriber before the source subscription starts.
        connection.call(psub);
        if (doConnect) {
            this.source.subscribe(psub);
        }
    }
}
