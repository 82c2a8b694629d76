/*
 * Default behaviour for a read-only date-time accessor; subclasses supply getLong and isSupported.
 * get narrows the long value through range, which accepts a ChronoField only when isSupported
 * agrees and lets any other field refine its own range against this accessor. query answers null
 * for the zone, chronology and precision queries and passes every other query back to itself.
 */
package com.galdalor.android.identity;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class AbstractTemporalAccessor implements ParserInput {
    @Override
    public int get(DateTimeField field) {
        // range(field) runs before getLong, so an unsupported ChronoField throws before any value
        // is read.
        return range(field).checkIntValue(getLong(field), field);
    }

    @Override
    public abstract long getLong(DateTimeField field);

    @Override
    public abstract boolean isSupported(DateTimeField field);

    @Override
    public <R> R query(ParserFactoryBase parserFactoryBase) {
        // These three queries are compared by identity, so this accessor reports no zone,
        // chronology or precision.
        if (parserFactoryBase == StandardQueries.zoneQuery() || parserFactoryBase == StandardQueries.chronologyQuery() || parserFactoryBase == StandardQueries.precisionQuery()) {
            return null;
        }
        return (R) parserFactoryBase.queryFrom(this);
    }

    @Override
    public ValueBounds range(DateTimeField field) {
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        if (isSupported(field)) {
            return field.range();
        }
        throw new UnsupportedTemporalTypeException(MessageFormatter2.appendObject("Unsupported field: ", field));
    }
}
