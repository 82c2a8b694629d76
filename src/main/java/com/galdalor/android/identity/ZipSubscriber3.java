/*
 * Combines each main value with the latest values held in the other slots of a shared array and
 * passes the zipper's result downstream. Other sources fill slots through setInnerValue, and
 * onSuccess writes the main value into slot 0. The counter remaining tracks slots still without a
 * first value, and main values that arrive before it reaches zero are not kept.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ZipSubscriber3 extends BaseSubscriber {
    static final Object EMPTY = new Object();
    boolean done;
    final BaseSubscriber downstream;
    final AtomicInteger remaining;
    final AtomicReferenceArray<Object> values;
    final VarargsCallable zipper;

    public ZipSubscriber3(BaseSubscriber baseSubscriber, VarargsCallable zipFunction, int minimalCapacity) {
        this.downstream = baseSubscriber;
        this.zipper = zipFunction;
        // One slot per count plus slot 0 for the main value. For example, minimalCapacity 2 gives
        // slots 0, 1 and 2, with remaining starting at 2.
        AtomicReferenceArray<Object> atomicReferenceArray = new AtomicReferenceArray<Object>(minimalCapacity + 1);
        for (int i = 0; i <= minimalCapacity; i++) {
            atomicReferenceArray.lazySet(i, EMPTY);
        }
        this.values = atomicReferenceArray;
        this.remaining = new AtomicInteger(minimalCapacity);
        request(0);
    }

    public void onInnerCompleted(int i) {
        // A slot still EMPTY when its source completes can never be filled, so no result can be
        // formed and the whole zip completes.
        if (this.values.get(i) == EMPTY) {
            onComplete();
        }
    }

    public void onInnerError(int i, Throwable th) {
        onError(th);
    }

    public void setInnerValue(int i, Object obj) {
        // Only the first value in a slot counts down remaining. Later values just replace it, so
        // setting slot 1 twice lowers remaining by one.
        if (this.values.getAndSet(i, obj) == EMPTY) {
            this.remaining.decrementAndGet();
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            unsubscribe();
            this.downstream.onComplete();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        if (!this.done) {
            // With slots 1 and 2 holding a and b, remaining is 0, so onSuccess(m) passes [m, a, b]
            // to the zipper.
            if (this.remaining.get() == 0) {
                AtomicReferenceArray<Object> atomicReferenceArray = this.values;
                int length = atomicReferenceArray.length();
                // slot 0 holds the main source's latest value
                atomicReferenceArray.lazySet(0, obj);
                Object[] objArr = new Object[atomicReferenceArray.length()];
                for (int i = 0; i < length; i++) {
                    objArr[i] = atomicReferenceArray.get(i);
                }
                Object result;
                try {
                    result = this.zipper.call(objArr);
                } catch (Throwable th) {
                    ErrorReporter.throwIfFatal(th);
                    onError(th);
                    return;
                }
                this.downstream.onSuccess(result);
            } else {
                // Not every slot is filled yet: the main value is discarded and request(1) is
                // called.
                request(1);
            }
        }
    }

    @Override
    public void setProducer(TickCallback tickCallback) {
        super.setProducer(tickCallback);
        this.downstream.setProducer(tickCallback);
    }

    @Override
    public void onError(Throwable th) {
        // After a terminal event, further errors go to ErrorPlugins.onError instead of the
        // downstream, which sees at most one terminal signal.
        if (this.done) {
            ErrorPlugins.onError(th);
            return;
        }
        this.done = true;
        unsubscribe();
        this.downstream.onError(th);
    }
}
