/*
 * Consumer that feeds each accepted object, with a shared AtomicInteger, to one of two CounterOps
 * methods chosen by kind.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class CounterConsumer implements Consumer {
    // Selects which counter operation accept() runs.
    public final int kind;
    public final AtomicInteger counter;

    public CounterConsumer(AtomicInteger counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 selects countValue; every other value, negative ones included, goes to
        // countEntry.
        switch (this.kind) {
            case 0:
                CounterOps.countValue(this.counter, obj);
                return;
            default:
                CounterOps.countEntry(this.counter, obj);
                return;
        }
    }
}
