/*
 * Keeps a single volatile slot holding the latest notification: a wrapped value, completion, or an
 * error. Each callback overwrites the previous one. iterator() hands this holder to a
 * SequenceIterator.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class ObservableValueHolder extends BaseSubscriber {
    /**
     * Volatile, so a write made in a callback is seen by an iterator reading on another thread.
     */
    volatile Object value;

    public ObservableValueHolder(Object obj) {
        this.value = NotificationLite.wrapValue(obj);
    }

    public Iterator<Object> iterator() {
        return new SequenceIterator(this);
    }

    @Override
    public void onComplete() {
        this.value = NotificationLite.complete();
    }

    @Override
    public void onSuccess(Object obj) {
        this.value = NotificationLite.wrapValue(obj);
    }

    @Override
    public void onError(Throwable th) {
        this.value = NotificationLite.error(th);
    }
}
