/*
 * A single TemporalQuery class whose kind, fixed at construction, selects which java.time type to
 * extract from an accessor. Each case delegates to that type's from method.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoLocalDate;
import java.time.chrono.ChronoLocalDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class TemporalQueries implements TemporalQuery {
    public final int kind;

    public TemporalQueries(int i) {
        this.kind = i;
    }

    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        // Kinds 0 to 9 select the types listed, and any other value, including a negative one,
        // falls through to YearMonth. Example: kind 4 on a ZonedDateTime returns its LocalDate.
        // Each from throws DateTimeException when the accessor lacks the fields it needs.
        switch (this.kind) {
            case 0:
                return ChronoLocalDate.from(temporalAccessor);
            case 1:
                return ZonedDateTime.from(temporalAccessor);
            case 2:
                return ChronoLocalDateTime.from(temporalAccessor);
            case 3:
                return ChronoZonedDateTime.from(temporalAccessor);
            case 4:
                return LocalDate.from(temporalAccessor);
            case 5:
                return LocalDateTime.from(temporalAccessor);
            case 6:
                return LocalTime.from(temporalAccessor);
            case 7:
                return OffsetDateTime.from(temporalAccessor);
            case 8:
                return OffsetTime.from(temporalAccessor);
            case 9:
                return Year.from(temporalAccessor);
            default:
                return YearMonth.from(temporalAccessor);
        }
    }
}
