/*
 * A singleton comparator that orders ChronoLocalDateTime values by their place on the local
 * time-line, ignoring chronology, and describes itself with that ordering's name.
 */
package com.galdalor.android.identity;

import java.time.chrono.ChronoLocalDateTime;

public final class ChronoDateTimeComparator extends DescribableComparator {
    private static final ChronoDateTimeComparator INSTANCE = new ChronoDateTimeComparator();

    private ChronoDateTimeComparator() {
    }

    public static ChronoDateTimeComparator getInstance() {
        return INSTANCE;
    }

    @Override
    public String description() {
        return "ChronoLocalDateTime.timeLineOrder()";
    }

    public int compareTimeLine(ChronoLocalDateTime<?> chronoLocalDateTime, ChronoLocalDateTime<?> chronoLocalDateTime2) {
        return ChronoLocalDateTime.timeLineOrder().compare(chronoLocalDateTime, chronoLocalDateTime2);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // An argument that is not a ChronoLocalDateTime fails the cast with a ClassCastException
        // before any comparison is made.
        return compareTimeLine((ChronoLocalDateTime) obj, (ChronoLocalDateTime) obj2);
    }
}
