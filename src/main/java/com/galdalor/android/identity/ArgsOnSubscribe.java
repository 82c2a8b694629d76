/*
 * Starts each subscriber by giving it an ArrayProducer over the fixed args array, and the
 * subscriber draws those values from it.
 */
package com.galdalor.android.identity;

public final class ArgsOnSubscribe implements Observable.OnSubscribe {
    final Object[] args;

    public ArgsOnSubscribe(Object[] args) {
        this.args = args;
    }

    @Override
    public void call(Object o) {
        subscribeTo((BaseSubscriber) o);
    }

    public void subscribeTo(BaseSubscriber t) {
        t.setProducer(new ArrayProducer(t, args));
    }
}
