/*
 * Keeps only the last value delivered to onNext. On completion it completes with that value, or
 * completes empty if none arrived.
 */
package com.galdalor.android.identity;

public final class DeferredValue2
extends DeferredValue {
    // Sentinel meaning that no value has been received yet.
    static final Object NO_VALUE = new Object();

    public DeferredValue2(BaseSubscriber baseSubscriber) {
        super(baseSubscriber);
        // Starting at a sentinel instead of null means a null delivered to onNext still counts as
        // a received value.
        this.value = NO_VALUE;
    }

    @Override
    public void onComplete() {
        Object object = this.value;
        if (object == NO_VALUE) {
            this.completeEmpty();
            return;
        }
        this.complete(object);
    }

    @Override
    public void onNext(Object object) {
        this.value = object;
    }
}
