/*
 * On subscribe, gathers the sources from the array or, when the array is null, from the iterable.
 * It wires one inner subscriber per source into a shared xqc built with the combiner and the
 * source count, then subscribes that xqc to firstSource. The wiring stops early if the outer
 * subscriber unsubscribes.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

public final class MergeSourcesOnSubscribe implements fbc.a {
    final u88 combiner;
    final fbc firstSource;
    final fbc[] sources;
    final Iterable<fbc> sourceIterable;

    public MergeSourcesOnSubscribe(fbc observable, fbc[] observableArr, Iterable<fbc> iterable, u88 combiner) {
        this.firstSource = observable;
        this.sources = observableArr;
        this.sourceIterable = iterable;
        this.combiner = combiner;
    }

    @Override
    public void call(Object obj) {
        subscribeActual((sbh) obj);
    }

    public void subscribeActual(sbh subscriber) {
        int i2;
        sbh delegatingSubscriber = new d1g(subscriber);
        fbc[] observableArr = this.sources;
        if (observableArr != null) {
            i2 = observableArr.length;
        } else {
            // Copies the iterable into an array that starts with 8 slots and grows by a quarter
            // whenever it is full, for example 8, then 10, 12 and 15.
            observableArr = new fbc[8];
            int i4 = 0;
            for (fbc observable : this.sourceIterable) {
                if (i4 == observableArr.length) {
                    observableArr = Arrays.copyOf(observableArr, (i4 >> 2) + i4);
                }
                observableArr[i4] = observable;
                i4++;
            }
            i2 = i4;
        }
        xqc zipSubscriber = new xqc(subscriber, this.combiner, i2);
        delegatingSubscriber.q(zipSubscriber);
        int i5 = 0;
        while (i5 < i2) {
            // Checked before each subscription, so a subscriber that has already unsubscribed is
            // not connected to the remaining sources.
            if (delegatingSubscriber.isUnsubscribed()) {
                return;
            }
            int i6 = i5 + 1;
            // Inner subscribers get 1-based indexes: the first array source is given 1.
            yqc zipInnerSubscriber = new yqc(zipSubscriber, i6);
            zipSubscriber.q(zipInnerSubscriber);
            observableArr[i5].M6(zipInnerSubscriber);
            i5 = i6;
        }
        this.firstSource.M6(zipSubscriber);
    }
}
