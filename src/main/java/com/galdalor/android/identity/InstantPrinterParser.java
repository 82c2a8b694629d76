/*
 * Prints and parses instants as ISO-8601 UTC text ending in 'Z', and handles years beyond four
 * digits by splitting the epoch seconds into 10000-year chunks. print renders the part within a
 * chunk through LocalDateTimeValue and splices the chunk count into the year. parse runs a nested
 * ISO date-time parser on a copied context, rebuilds the epoch seconds and stores INSTANT_SECONDS
 * and NANO_OF_SECOND on the caller's context. fractionalDigits picks the fraction style: -2 for
 * groups of three, -1 for as many digits as needed, or a fixed count.
 */
package com.galdalor.android.identity;

import static org.threeten.bp.temporal.ChronoField.DAY_OF_MONTH;
import static org.threeten.bp.temporal.ChronoField.HOUR_OF_DAY;
import static org.threeten.bp.temporal.ChronoField.INSTANT_SECONDS;
import static org.threeten.bp.temporal.ChronoField.MINUTE_OF_HOUR;
import static org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR;
import static org.threeten.bp.temporal.ChronoField.NANO_OF_SECOND;
import static org.threeten.bp.temporal.ChronoField.SECOND_OF_MINUTE;
import static org.threeten.bp.temporal.ChronoField.YEAR;

public final class InstantPrinterParser implements DateTimeFormatters.PrinterParser {

    /**
     * 146097 days make one 400-year Gregorian cycle, so 25 cycles give exactly 10000 years, here
     * in seconds.
     */
    private static final long SECONDS_PER_10000_YEARS = 146097L * 25L * 86400L;
    /**
     * Five cycles are 2000 years; taking away the 30 years from 1970 to 2000, with their 7 leap
     * days, leaves the days from year 0 to 1970.
     */
    private static final long SECONDS_0000_TO_1970 = ((146097L * 5L) - (30L * 365L + 7L)) * 86400L;
    private final int fractionalDigits;

    /**
     * Constructor.
     *
     * @param fractionalDigits  the fractional digits to handle
     */
    public InstantPrinterParser(int fractionalDigits) {
        this.fractionalDigits = fractionalDigits;
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean print(FormatContext context, StringBuilder buf) {
        Long inSecs = context.getValue(INSTANT_SECONDS);
        Long inNanos = null;
        if (context.getTemporal().isSupported(NANO_OF_SECOND)) {
            inNanos = context.getTemporal().getLong(NANO_OF_SECOND);
        }
        if (inSecs == null) {
            return false;
        }
        long inSec = inSecs;
        int inNano = NANO_OF_SECOND.checkValidIntValue(inNanos != null ? inNanos : 0);
        // format mostly using the date-time's toString
        if (inSec >= -SECONDS_0000_TO_1970) {
            // current era
            long zeroSecs = inSec - SECONDS_PER_10000_YEARS + SECONDS_0000_TO_1970;
            // Shifting back one chunk before floorDiv and adding 1 afterwards keeps lo within a
            // four-digit year: for year 12345, hi is 1 and lo falls in year 2345, which prints as
            // '+12345'.
            long hi = DateMath.floorDiv(zeroSecs, SECONDS_PER_10000_YEARS) + 1;
            long lo = DateMath.floorMod(zeroSecs, SECONDS_PER_10000_YEARS);
            LocalDateTimeValue ldt = LocalDateTimeValue.ofEpochSecond(lo - SECONDS_0000_TO_1970, 0, ZoneOffsetValue.UTC);
            if (hi > 0) {
                buf.append('+').append(hi);
            }
            buf.append(ldt);
            if (ldt.getSecond() == 0) {
                buf.append(":00");
            }
        } else {
            long zeroSecs = inSec + SECONDS_0000_TO_1970;
            // Truncating / and % round toward zero, so lo stays non-positive and hi counts whole
            // negative chunks, which the branches below splice into the year text.
            long hi = zeroSecs / SECONDS_PER_10000_YEARS;
            long lo = zeroSecs % SECONDS_PER_10000_YEARS;
            LocalDateTimeValue ldt = LocalDateTimeValue.ofEpochSecond(lo - SECONDS_0000_TO_1970, 0, ZoneOffsetValue.UTC);
            int pos = buf.length();
            buf.append(ldt);
            if (ldt.getSecond() == 0) {
                buf.append(":00");
            }
            if (hi < 0) {
                if (ldt.getYear() == -10000) {
                    buf.replace(pos, pos + 2, Long.toString(hi - 1));
                } else if (lo == 0) {
                    buf.insert(pos, hi);
                } else {
                    buf.insert(pos + 1, Math.abs(hi));
                }
            }
        }
        // add fraction
        if (fractionalDigits == -2) {
            if (inNano != 0) {
                buf.append('.');
                // Picks the shortest exact group: 500_000_000 prints '500', 1_500_000 prints
                // '001500', and other values print all nine digits; adding a power of ten and
                // dropping the first character zero-pads the group.
                if (inNano % 1_000_000 == 0) {
                    buf.append(Integer.toString((inNano / 1_000_000) + 1000).substring(1));
                } else if (inNano % 1000 == 0) {
                    buf.append(Integer.toString((inNano / 1000) + 1_000_000).substring(1));
                } else {
                    buf.append(Integer.toString((inNano) + 1_000_000_000).substring(1));
                }
            }
        } else if (fractionalDigits > 0 || (fractionalDigits == -1 && inNano > 0)) {
            buf.append('.');
            int div = 100_000_000;
            // With -1 the loop stops once the remaining nanos reach zero, so 120_000_000 prints
            // '.12'; a positive count prints exactly that many digits and truncates, so 3 turns
            // 123_456_789 into '.123'.
            for (int i = 0; ((fractionalDigits == -1 && inNano > 0) || (i < fractionalDigits)); i++) {
                int digit = inNano / div;
                buf.append((char) (digit + '0'));
                inNano = inNano - (digit * div);
                div = div / 10;
            }
        }
        buf.append('Z');
        return true;
    }

    //-----------------------------------------------------------------------
    @Override
    public int parse(ParseContext context, CharSequence text, int position) {
        // new context to avoid overwriting fields like year/month/day
        ParseContext newContext = context.copy();
        // A negative fractionalDigits accepts zero to nine fraction digits; a non-negative one
        // requires exactly that many.
        int minDigits = (fractionalDigits < 0 ? 0 : fractionalDigits);
        int maxDigits = (fractionalDigits < 0 ? 9 : fractionalDigits);
        int pos = new DateTimeFormatters().append(DateTimeFormat.ISO_LOCAL_DATE).appendLiteral('T')
                .appendValue(HOUR_OF_DAY, 2).appendLiteral(':').appendValue(MINUTE_OF_HOUR, 2).appendLiteral(':').appendValue(SECOND_OF_MINUTE, 2)
                .appendFraction(NANO_OF_SECOND, minDigits, maxDigits, true).appendLiteral('Z').toFormatter()
                .toPrinterParser(false).parse(newContext, text, position);
        // A negative position from the nested parser already encodes the failure and is passed
        // back unchanged.
        if (pos < 0) {
            return pos;
        }
        // parser restricts most fields to 2 digits, so definitely int
        // correctly parsed nano is also guaranteed to be valid
        long yearParsed = newContext.getParsed(YEAR);
        int month = newContext.getParsed(MONTH_OF_YEAR).intValue();
        int day = newContext.getParsed(DAY_OF_MONTH).intValue();
        int hour = newContext.getParsed(HOUR_OF_DAY).intValue();
        int min = newContext.getParsed(MINUTE_OF_HOUR).intValue();
        Long secVal = newContext.getParsed(SECOND_OF_MINUTE);
        Long nanoVal = newContext.getParsed(NANO_OF_SECOND);
        int sec = (secVal != null ? secVal.intValue() : 0);
        int nano = (nanoVal != null ? nanoVal.intValue() : 0);
        int days = 0;
        // End-of-day 24:00:00 is read as midnight of the next day.
        if (hour == 24 && min == 0 && sec == 0 && nano == 0) {
            hour = 0;
            days = 1;
        } else if (hour == 23 && min == 59 && sec == 60) {
            context.setParsedLeapSecond();
            sec = 59;
        }
        // Only the year within its 10000-year chunk is built as a date; the chunks are added back
        // below as seconds, 315569520000 being SECONDS_PER_10000_YEARS.
        int year = (int) yearParsed % 10000;
        long instantSecs;
        try {
            LocalDateTimeValue ldt = LocalDateTimeValue.of(year, month, day, hour, min, sec, 0).plusDays(days);
            instantSecs = ldt.toEpochSecond(ZoneOffsetValue.UTC);
            instantSecs += DateMath.safeMultiply(yearParsed / 10000L, 315569520000L);
        } catch (RuntimeException ex) {
            // An invalid field combination or an overflowing multiply yields the complement of the
            // start position, which marks a parse error there.
            return ~position;
        }
        int successPos = context.setParsedField(INSTANT_SECONDS, instantSecs, position, pos);
        return context.setParsedField(NANO_OF_SECOND, nano, position, successPos);
    }

    @Override
    public String toString() {
        return "Instant()";
    }

}
