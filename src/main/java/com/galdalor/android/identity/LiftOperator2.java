/*
 * Operator that builds an ElementAtSubscriber from itself and the given sbh, subscribes it through
 * q on that sbh and returns it. It carries a non-negative index and an optional value.
 */
package com.galdalor.android.identity;

public final class LiftOperator2 implements fbc.b {
    final int index;
    final Object value;
    /**
     * hasValue tells an explicit null value apart from no value given.
     */
    final boolean hasValue;

    public LiftOperator2(int index) {
        this(index, null, false);
    }


    public LiftOperator2(int index, Object value) {
        this(index, value, true);
    }

    private LiftOperator2(int index, Object value, boolean hasValue) {
        if (index < 0) {
            // A negative index fails at construction, so every instance has index zero or more.
            throw new IndexOutOfBoundsException(index + " is out of bounds");
        }
        this.index = index;
        this.value = value;
        this.hasValue = hasValue;
    }

    public sbh lift(final sbh t1) {
        ElementAtSubscriber elementAtSubscriber = new ElementAtSubscriber(this, t1);
        t1.q(elementAtSubscriber);
        return elementAtSubscriber;
    }

    @Override
    public Object call(Object o) {
        return lift((sbh) o);
    }
}
