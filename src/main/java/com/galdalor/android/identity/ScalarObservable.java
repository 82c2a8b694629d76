/*
 * For each subscriber, builds a jgc from the subscriber, the stored value and the combiner, then
 * calls R on it with the stored fbc. call casts its argument to sbh and subscribes it.
 */
package com.galdalor.android.identity;

public final class ScalarObservable implements fbc.a {
    final fbc observable;
    final m88 combiner;
    final Object value;

    public ScalarObservable(fbc observable, Object obj, m88 combiner) {
        this.observable = observable;
        this.value = obj;
        this.combiner = combiner;
    }

    public void subscribe(sbh subscriber) {
        new jgc(subscriber, this.value, this.combiner).R(this.observable);
    }

    @Override
    public void call(Object o) {
        subscribe((sbh) o);
    }
}
