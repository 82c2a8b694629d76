/*
 * Subscriber that lets only the first terminal signal through. Whichever of onCompleted or onError
 * first flips the passed-in flag unsubscribes the whole group, then signals downstream. Every
 * subscriber given the same flag competes for that one signal; later completions are dropped and
 * later errors go to ErrorPlugins.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceSubscriber implements CompletionSubscriber {
    final SourceOperator parent;

    final AtomicBoolean completed;

    final SubscriptionGroup subscription;

    final CompletionSubscriber downstream;

    public OnceSubscriber(
            SourceOperator parent,
            AtomicBoolean atomicBoolean,
            SubscriptionGroup subscriptionGroup,
            CompletionSubscriber subscriber
    ) {
        this.parent = parent;
        this.completed = atomicBoolean;
        this.subscription = subscriptionGroup;
        this.downstream = subscriber;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        this.subscription.add(s);
    }

    @Override
    public void onCompleted() {
        if (completed.compareAndSet(false, true)) {
            // Unsubscribing comes before the downstream signal, so the group is released before
            // downstream code runs.
            subscription.unsubscribe();
            downstream.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (completed.compareAndSet(false, true)) {
            subscription.unsubscribe();
            downstream.onError(e);
        } else {
            ErrorPlugins.onError(e);
        }
    }
}
