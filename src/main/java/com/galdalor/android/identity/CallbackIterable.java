/*
 * Each iterator call makes a fresh ObservableValueHolder seeded with the value, subscribes it to
 * the dispatcher and returns that holder's iterator, so separate iterations never share a holder.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class CallbackIterable implements Iterable {
    final Object value;
    final Observable dispatcher;

    public CallbackIterable(Object value, Observable dispatcher) {
        this.value = value;
        this.dispatcher = dispatcher;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        ObservableValueHolder holder = new ObservableValueHolder(value);
        dispatcher.subscribe(holder);
        return holder.iterator();
    }
}
