/*
 * A readable time field that can also adjust a temporal. Besides the inherited field queries and
 * adjustInto, it exposes an int value and a display name chosen by text style and locale.
 */
package com.galdalor.android.identity;

import java.util.Locale;

import org.threeten.bp.format.TextStyle;

public interface TemporalDisplayField extends RawSearchResult, DateTimeAdjuster {
    String getDisplayName(TextStyle textStyle, Locale locale);

    int getValue();

    @Override
    TimeValue adjustInto(TimeValue temporal);

    @Override
    int get(TimeField field);

    @Override
    long getLong(TimeField field);

    @Override
    boolean isSupported(TimeField field);

    @Override
    Object query(ResultConverter query);

    @Override
    FieldRange range(TimeField field);
}
