/*
 * Lookup tables that turn the ordinal of a DateType, DateTimeType or TimeType constant into a case
 * number starting at 1, for switch statements. Any constant without an assignment keeps the
 * array's default 0, which matches no case.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.common.date.DateTimeType;
import com.galdalor.android.business.journey.common.date.DateType;
import com.galdalor.android.business.journey.common.date.TimeType;

public abstract class DateFormatSwitchMaps {
    public static final int[] $SwitchMap$com$backbase$android$business$journey$common$date$DateType;
    public static final int[] $SwitchMap$com$backbase$android$business$journey$common$date$DateTimeType;
    public static final int[] $SwitchMap$com$backbase$android$business$journey$common$date$TimeType;

    static {
        // Each array is sized to the enum's full constant count, so any ordinal is a valid index.
        // For example, DATE_MEDIUM's ordinal holds 2 no matter where it sits in the enum.
        int[] dateTypes = new int[DateType.values().length];
        dateTypes[DateType.DATE_SHORT.ordinal()] = 1;
        dateTypes[DateType.DATE_MEDIUM.ordinal()] = 2;
        dateTypes[DateType.DATE_FULL.ordinal()] = 3;
        $SwitchMap$com$backbase$android$business$journey$common$date$DateType = dateTypes;
        // DateTimeType gets five case numbers, covering both the date-only and the date-time
        // constants.
        int[] dateTimeTypes = new int[DateTimeType.values().length];
        dateTimeTypes[DateTimeType.DATE_SHORT.ordinal()] = 1;
        dateTimeTypes[DateTimeType.DATE_MEDIUM.ordinal()] = 2;
        dateTimeTypes[DateTimeType.DATE_FULL.ordinal()] = 3;
        dateTimeTypes[DateTimeType.DATE_TIME_MEDIUM.ordinal()] = 4;
        dateTimeTypes[DateTimeType.DATE_TIME_FULL.ordinal()] = 5;
        $SwitchMap$com$backbase$android$business$journey$common$date$DateTimeType = dateTimeTypes;
        int[] timeTypes = new int[TimeType.values().length];
        timeTypes[TimeType.TIME_SHORT.ordinal()] = 1;
        timeTypes[TimeType.TIME_MEDIUM.ordinal()] = 2;
        timeTypes[TimeType.TIME_FULL.ordinal()] = 3;
        $SwitchMap$com$backbase$android$business$journey$common$date$TimeType = timeTypes;
    }
}
