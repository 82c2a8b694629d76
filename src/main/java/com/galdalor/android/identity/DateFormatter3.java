/*
 * DateFormatter6 backed by a single SimpleDateFormat with the given pattern in US locale, and
 * optionally a given time zone.
 */
package com.galdalor.android.identity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter3 implements DateFormatter6 {
    private final DateFormat format;

    public DateFormatter3(final String pattern) {
        this.format = new SimpleDateFormat(pattern, Locale.US);
    }

    public DateFormatter3(final String s, final TimeZone timeZone) {
        this(s);
        this.format.setTimeZone(timeZone);
    }

    @Override
    public String format(final Date date) {
        return this.format.format(date);
    }

    @Override
    public Date parse(final String s) throws ParseException {
        // DateFormat.parse reads from the start of the string and may ignore trailing text after a
        // match. It throws ParseException when no date can be read.
        return this.format.parse(s);
    }
}
