package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;

/**
 * Supplies ISO_LOCAL_DATE, which prints a date as yyyy-MM-dd with no time and no offset.
 */
public final class IsoDateFormatterProvider extends LambdaBase implements Function0 {
    public static final IsoDateFormatterProvider INSTANCE = new IsoDateFormatterProvider();

    public IsoDateFormatterProvider() {
        super(0);
    }

    @Override
    public final DateTimeFormatter invoke() {
        return DateTimeFormatter.ISO_LOCAL_DATE;
    }
}
