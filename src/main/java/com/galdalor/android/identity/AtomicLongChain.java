/*
 * Wraps an AtomicLong as the actual value of the x0 base and offers chained checks on it. Every
 * check calls b1() first, reads the current value once with get(), and then either hands it with
 * this.c to the store field or, for the two bound checks, tests it with a_4.a0().f and passes a
 * built value to t3. Each check returns this.e cast to this class, so calls can be chained. The
 * store starts as ina.Z(), is replaced by a comparator-backed ina in x1 and is restored by a1, so
 * store-based checks use whichever store was set last.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicLong;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public final class AtomicLongChain extends x0 {
    @VisibleForTesting
    pw3 tracker = new pw3();
    @VisibleForTesting
    ina store;

    public AtomicLongChain(AtomicLong actual) {
        super(actual, AtomicLongChain.class);
        this.store = ina.Z();
    }

    public AtomicLongChain setMaxValue(long maxValue) {
        this.b1();
        // The predicate tests this single snapshot, while the value given to aig.e is the
        // AtomicLong itself, which another thread may have changed since.
        long actualValue = ((AtomicLong) this.d).get();
        // The same predicate f decides both bounds: here a true result sends aig.e to t3, while
        // setMinValue sends ngg.e on a false result.
        if (a_4.a0().f(actualValue, maxValue)) {
            this.t3(aig.e(this.d, maxValue));
        }

        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain markAsIncreasing() {
        this.b1();
        // The mark and record methods differ only in which store method they call and in the extra
        // arguments after this.c and the snapshot.
        this.store.K(this.c, ((AtomicLong) this.d).get());
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain markAsDecreasing() {
        this.b1();
        this.store.N(this.c, ((AtomicLong) this.d).get());
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain markAsStable() {
        this.b1();
        this.store.O(this.c, ((AtomicLong) this.d).get());
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain markAsChanged() {
        this.b1();
        this.store.R(this.c, ((AtomicLong) this.d).get());
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain setMinValue(long minValue) {
        this.b1();
        long actualValue = ((AtomicLong) this.d).get();
        if (!a_4.a0().f(actualValue, minValue)) {
            this.t3(ngg.e(this.d, minValue));
        }

        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain recordRange(long minHint, long maxHint) {
        this.b1();
        this.store.H(this.c, ((AtomicLong) this.d).get(), minHint, maxHint);
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain recordWith(long expected, sbc precision) {
        this.b1();
        this.store.I(this.c, ((AtomicLong) this.d).get(), expected, precision);
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain recordEach(long expected, ijd label) {
        this.b1();
        this.store.J(this.c, ((AtomicLong) this.d).get(), expected, label);
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain recordCount(long hint) {
        this.b1();
        this.store.i(this.c, ((AtomicLong) this.d).get(), hint);
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain recordSum(long hint) {
        this.b1();
        this.store.k(this.c, ((AtomicLong) this.d).get(), hint);
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain recordPeak(long hint) {
        this.b1();
        this.store.r(this.c, ((AtomicLong) this.d).get(), hint);
        return (AtomicLongChain) this.e;
    }

    public AtomicLongChain recordFloor(long hint) {
        this.b1();
        this.store.t(this.c, ((AtomicLong) this.d).get(), hint);
        return (AtomicLongChain) this.e;
    }

    @Override
    @CheckReturnValue
    public AtomicLongChain J1(Comparator<? super AtomicLong> customComparator) {
        // Delegates with a null description.
        return this.x1(customComparator, null);
    }

    @Override
    @CheckReturnValue
    public AtomicLongChain x1(Comparator<? super AtomicLong> customComparator, String customComparatorDescription) {
        // The store is replaced before calling super, so every store-based check made after this
        // call goes through a qw3 wrapping the comparator and its description.
        this.store = new ina(new qw3(customComparator, customComparatorDescription));
        return (AtomicLongChain) super.x1(customComparator, customComparatorDescription);
    }

    @Override
    @CheckReturnValue
    public AtomicLongChain a1() {
        // Restores the same store the constructor builds, dropping any comparator set through x1.
        this.store = ina.Z();
        return (AtomicLongChain) super.a1();
    }
}
