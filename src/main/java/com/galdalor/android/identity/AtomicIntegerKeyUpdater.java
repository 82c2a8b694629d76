/*
 * Wraps an AtomicIntegerFieldUpdater as a KeyUpdater whose values are Integers. Reads go straight
 * through the wrapped updater, and writes go through the base class's withValue.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntegerKeyUpdater
extends KeyUpdater {
    public AtomicIntegerKeyUpdater(AtomicIntegerFieldUpdater<Object> atomicIntegerFieldUpdater) {
        super(atomicIntegerFieldUpdater, AtomicIntegerKeyUpdater.class, false);
    }

    @Override
    public KeyUpdater withValue(Object value, Object target) {
        // A non-Integer value fails this cast with ClassCastException before any update happens;
        // an Integer goes on to the typed overload below.
        return withValue((Integer) value, target);
    }

    @Override
    public Integer get(Object object) {
        return ((AtomicIntegerFieldUpdater)this.updater).get(object);
    }

    public AtomicIntegerKeyUpdater withValue(Integer value, Object target) {
        // The base class does the update; the cast only narrows the returned KeyUpdater to this
        // subtype.
        return (AtomicIntegerKeyUpdater)super.withValue(value, target);
    }
}
