/*
 * Read and update contract for a time value. Fields are queried through the ParserInput methods it
 * narrows. Each with, plus and advance method returns a TimeValue, and untilUnit gives the amount
 * between two values in a given unit.
 */
package com.galdalor.android.identity;

public interface TimeValue extends ParserInput {
    @Override
    boolean isSupported(TimeField field);

    boolean supportsUnit(TimeUnitType unit);

    @Override
    FieldRange range(TimeField field);

    @Override
    int get(TimeField field);

    @Override
    long getLong(TimeField field);

    @Override
    Object query(ParserFactoryBase query);

    TimeValue withField(TimeField field, long newValue);

    TimeValue plusAmount(DateTimeAdjuster amount);

    TimeValue plusUnits(long amountToAdd, TimeUnitType unit);

    long untilUnit(TimeValue endExclusive, TimeUnitType unit);

    TimeValue advanceBy(long amountToAdd, TimeUnitType unit);

    TimeValue withAdjuster(TraceTransform adjuster);

    TimeValue plusAdjuster(TraceTransform adjuster);
}
