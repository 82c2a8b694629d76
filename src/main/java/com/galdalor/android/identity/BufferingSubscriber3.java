/*
 * Splits upstream items into consecutive buffers of bufferSize items and emits each new
 * SubscriberBuffer to the child before filling it. A buffer opens on the first item after the
 * previous one closed, then receives items until bufferSize of them have arrived, and then
 * completes. openBuffers counts this subscriber plus each buffer opened; call decrements it and
 * unsubscribes once it reaches zero. An error or completion first closes any buffer still open and
 * then reaches the child.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;

public final class BufferingSubscriber3 extends BaseSubscriber implements VoidAction {
    final BaseSubscriber child;
    int bufferCount;
    SubscriberBuffer buffer;
    final int bufferSize;
    final AtomicInteger openBuffers;
    final Subscription subscription;

    public BufferingSubscriber3(BaseSubscriber child, int bufferSize) {
        this.child = child;
        this.bufferSize = bufferSize;
        this.openBuffers = new AtomicInteger(1);
        this.subscription = Subscriptions.create(this);
        add(this.subscription);
        // Starts with no demand; requestMore lets other code ask for items.
        request(0L);
    }

    public static void requestMore(BufferingSubscriber3 subscriber, long n) {
        subscriber.request(n);
    }

    @Override
    public void call() {
        if (this.openBuffers.decrementAndGet() == 0) {
            unsubscribe();
        }
    }

    @Override
    public void onNext(Object obj) {
        SubscriberBuffer subscriberBuffer;
        int i = this.bufferCount;
        if (i == 0) {
            this.openBuffers.getAndIncrement();
            subscriberBuffer = Buffers.create(this.bufferSize, this);
            this.buffer = subscriberBuffer;
            this.child.onNext(subscriberBuffer);
        } else {
            subscriberBuffer = this.buffer;
        }
        int i2 = i + 1;
        subscriberBuffer.onNext(obj);
        // Example with bufferSize 3: the third item makes i2 equal 3, so the buffer completes and
        // the count resets to 0, and the fourth item then opens a new buffer.
        if (i2 == this.bufferSize) {
            this.bufferCount = 0;
            this.buffer = null;
            subscriberBuffer.onCompleted();
        } else {
            this.bufferCount = i2;
        }
    }

    @Override
    public void onError(Throwable th) {
        SubscriberBuffer subscriberBuffer = this.buffer;
        if (subscriberBuffer != null) {
            this.buffer = null;
            subscriberBuffer.onError(th);
        }
        this.child.onError(th);
    }

    @Override
    public void onCompleted() {
        SubscriberBuffer subscriberBuffer = this.buffer;
        if (subscriberBuffer != null) {
            this.buffer = null;
            subscriberBuffer.onCompleted();
        }
        this.child.onCompleted();
    }

    public LongCallback createProducer() {
        return new BufferSkipper(this);
    }
}
