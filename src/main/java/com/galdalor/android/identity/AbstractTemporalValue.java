/*
 * Base for date-time values that hands amount-based arithmetic and adjuster-based changes to the
 * amount or adjuster object, and leaves field access, unit arithmetic and until to subclasses.
 */
package com.galdalor.android.identity;

public abstract class AbstractTemporalValue extends AbstractTemporalAccessor implements Temporal {
    @Override
    public abstract long getLong(TemporalField field);

    @Override
    public abstract boolean isSupported(TemporalField field);

    @Override
    public Temporal plus(TemporalAmount amount) {
        return amount.addTo(this);
    }

    @Override
    public Temporal with(DateTimeAdjuster adjuster) {
        return adjuster.adjustInto(this);
    }

    @Override
    public Temporal minus(TemporalAmount amount) {
        return amount.subtractFrom(this);
    }

    @Override
    public Temporal minus(long amount, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case adds Long.MAX_VALUE units
        // and then one more unit, which together make the full 2^63 units.
        return amount == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1L, unit) : plus(-amount, unit);
    }

    @Override
    public abstract Temporal plus(long amount, TemporalUnit unit);

    @Override
    public abstract Temporal with(TemporalField field, long newValue);

    @Override
    public abstract boolean supportsUnit(TemporalUnit unit);

    @Override
    public abstract long until(Temporal endExclusive, TemporalUnit unit);
}
