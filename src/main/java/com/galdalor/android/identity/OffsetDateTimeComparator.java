/*
 * Singleton comparator that orders OffsetDateTime values by their instant via
 * OffsetDateTime.timeLineOrder(), ignoring the offset, so 10:00+01:00 and 09:00Z compare as equal.
 */
package com.galdalor.android.identity;

import java.time.OffsetDateTime;

public final class OffsetDateTimeComparator extends DescribedComparator {
    private static final OffsetDateTimeComparator INSTANCE = new OffsetDateTimeComparator();

    public static OffsetDateTimeComparator getInstance() {
        return INSTANCE;
    }

    private OffsetDateTimeComparator() {
    }

    @Override
    public String describe() {
        return "OffsetDateTime.timeLineOrder()";
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Arguments that are not OffsetDateTime throw ClassCastException here.
        return compareTimes((OffsetDateTime) obj, (OffsetDateTime) obj2);
    }

    public int compareTimes(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2) {
        return OffsetDateTime.timeLineOrder().compare(offsetDateTime, offsetDateTime2);
    }
}
