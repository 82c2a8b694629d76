/*
 * Bridges subscriber callbacks to a BufferWhenSubscriber: completion and errors pass through
 * unchanged, while each success value goes to openBuffer.
 */
package com.galdalor.android.identity;

public final class ObserverSubscriber extends Subscriber {
    final BufferWhenOperator.BufferWhenSubscriber observer;
    final BufferWhenOperator operator;

    public ObserverSubscriber(BufferWhenOperator bufferWhenOperator, BufferWhenOperator.BufferWhenSubscriber bufferWhenSubscriber) {
        this.operator = bufferWhenOperator;
        this.observer = bufferWhenSubscriber;
    }

    @Override
    public void onCompleted() {
        this.observer.onCompleted();
    }

    @Override
    public void onSuccess(Object obj) {
        // Each emitted value opens a new buffer instead of being forwarded as data.
        this.observer.openBuffer(obj);
    }

    @Override
    public void onError(Throwable th) {
        this.observer.onError(th);
    }
}
