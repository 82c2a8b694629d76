/*
 * Temporal query that returns the input's OFFSET_SECONDS value as a ZoneOffset2, or null when the
 * input does not support that field.
 */
package com.galdalor.android.identity;

import org.threeten.bp.temporal.ChronoField;

public final class TemporalOffsetResolver implements ParserFactoryBase {
    @Override
    public ZoneOffset2 queryOffset(ParserInput temporalAccessor) {
        ChronoField chronoField = ChronoField.OFFSET_SECONDS;
        if (temporalAccessor.isSupported(chronoField)) {
            return ZoneOffset2.ofTotalSeconds(temporalAccessor.get(chronoField));
        }
        return null;
    }
}
