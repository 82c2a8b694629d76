/*
 * Fluent checks on the current value of an AtomicInteger. Each check calls b1(), reads the integer
 * once through get() and hands that snapshot with c to a comparison routine. It then returns e
 * cast to CounterBuilder, so calls can be chained. Every check except addIfBelow and addIfNotBelow
 * delegates to the ordering field. x1 replaces that field with a MaskedIntegerOps around a custom
 * comparator, and a1 sets it back to the shared instance.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

/**
 * Assertions for {@link AtomicInteger}s
 */
public final class CounterBuilder extends x0  {

  @VisibleForTesting
  pw3 comparisonBuilder = new pw3();
  
  /**
   * Creates a new instance of <code>{@link CounterBuilder}</code>.
   * @param actual the actual value to verify.
   */
  public CounterBuilder(AtomicInteger actual) {
    super(actual, CounterBuilder.class);
  }

  /**
   * As a field initializer this runs during construction even though it is declared after the
   * constructor, so every instance starts with MaskedIntegerOps.getInstance().
   */
  @VisibleForTesting
  MaskedIntegerOps ordering = MaskedIntegerOps.getInstance();

    public CounterBuilder addIfBelow(int expected) {
        b1();
        int actual = ((AtomicInteger) d).get();

        // Uses a_4.a0() rather than ordering, so a comparator installed through x1 does not affect
        // this check; it fails with an EqualityFailure built from d and expected when f returns
        // true for (actual, expected).
        if (a_4.a0()
                .f(actual, expected)) { t3(EqualityFailure.e(d, expected));
        }
        return (CounterBuilder) e;
    }

    public CounterBuilder resetCounter() {
        b1();
        ordering.K(c, ((AtomicInteger) d).get());
        return (CounterBuilder) e;
    }

    public CounterBuilder decrementOne() {
        b1();
        ordering.N(c, ((AtomicInteger) d).get());
        return (CounterBuilder) e;
    }

    public CounterBuilder toggleCounter() {
        b1();
        ordering.O(c, ((AtomicInteger) d).get());
        return (CounterBuilder) e;
    }

    public CounterBuilder clearCounter() {
        b1();
        ordering.R(c, ((AtomicInteger) d).get());
        return (CounterBuilder) e;
    }

    public CounterBuilder addIfNotBelow(int expected) {
        b1();
        int actual = ((AtomicInteger) d).get();

        // The mirror of addIfBelow: it fails, with an InequalityFailure, exactly when the same f
        // call returns false.
        if (!a_4.a0()
                .f(actual, expected)) { t3(InequalityFailure.e(d, expected));
        }
        return (CounterBuilder) e;
    }

    public CounterBuilder setRange(int startInclusive, int endExclusive) {
        b1();
        // startInclusive and endExclusive are passed to ordering.H unchanged; no bounds are
        // checked here.
        ordering.H(c, ((AtomicInteger) d).get(), startInclusive, endExclusive);
        return (CounterBuilder) e;
    }

    public CounterBuilder setWithListener(int expected, DoubleTolerance listener) {
        b1();
        ordering.I(c, ((AtomicInteger) d).get(), expected, listener);
        return (CounterBuilder) e;
    }

    public CounterBuilder setWithSpec(int expected, ijd spec) {
        b1();
        ordering.J(c, ((AtomicInteger) d).get(), expected, spec);
        return (CounterBuilder) e;
    }

    public CounterBuilder incrementBy(int targetValue) {
        b1();
        ordering.i(c, ((AtomicInteger) d).get(), targetValue);
        return (CounterBuilder) e;
    }

    public CounterBuilder decrementBy(int targetValue) {
        b1();
        ordering.k(c, ((AtomicInteger) d).get(), targetValue);
        return (CounterBuilder) e;
    }

    public CounterBuilder multiplyBy(int targetValue) {
        b1();
        ordering.r(c, ((AtomicInteger) d).get(), targetValue);
        return (CounterBuilder) e;
    }

    public CounterBuilder divideBy(int targetValue) {
        b1();
        ordering.t(c, ((AtomicInteger) d).get(), targetValue);
        return (CounterBuilder) e;
    }

    @CheckReturnValue
  @Override
  public CounterBuilder J1(Comparator<? super AtomicInteger> customComparator) {
    // Delegates to x1 with a null description, so both entry points install the comparator the
    // same way.
    return x1(customComparator, null);
  }

  @CheckReturnValue
  @Override
  public CounterBuilder x1(Comparator<? super AtomicInteger> customComparator,
                           String customComparatorDescription) {
    // ordering is swapped together with the super call so that the checks routed through ordering
    // and the base class use the same comparator.
    this.ordering = new MaskedIntegerOps(new ComparatorWrapper2(customComparator, customComparatorDescription));
    return (CounterBuilder) super.x1((Comparator) customComparator, customComparatorDescription);
  }

  @CheckReturnValue
  @Override
  public CounterBuilder a1() {
    this.ordering = MaskedIntegerOps.getInstance();
    return (CounterBuilder) super.a1();
  }
}
