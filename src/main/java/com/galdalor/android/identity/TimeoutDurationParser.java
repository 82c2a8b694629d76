/*
 * Parses timeout text such as "30 ms" or "5" into a magnitude and a TimeUnit.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimeoutDurationParser {
    /**
     * The number must start with 1–9, so "0" and "05" are rejected. One optional space may follow
     * it. The match is case-insensitive, including the μ sign, so "5MS" also matches.
     */
    private final static Pattern durationPattern =
        Pattern.compile("([1-9]\\d*) ?((?:[n\u03BCm]?s)|m|h|d)?", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    private final static Map<String, TimeUnit> unitsByName;
    static {
        final Map<String, TimeUnit> map = new HashMap<>();
        map.put("ns", TimeUnit.NANOSECONDS);
        map.put("\u03BCs", TimeUnit.MICROSECONDS);
        map.put("ms", TimeUnit.MILLISECONDS);
        map.put("s", TimeUnit.SECONDS);
        map.put("m", TimeUnit.MINUTES);
        map.put("h", TimeUnit.HOURS);
        map.put("d", TimeUnit.DAYS);
        unitsByName = Collections.unmodifiableMap(map);
    }

    public TimeoutDuration parse(CharSequence text) throws DateTimeParseException {
        final Matcher matcher = durationPattern.matcher(text);
        // matches() needs the whole text to fit, so extra text after the unit fails. The error
        // index is always 0.
        if (!matcher.matches()) {
            throw new DateTimeParseException(
                "Timeout duration is not in the expected format (<number> [ns|\u03BCs|ms|s|m|h|d])",
                text, 0);
        }

        // Digits beyond the long range make parseLong throw NumberFormatException, not a
        // DateTimeParseException.
        final long magnitude = Long.parseLong(matcher.group(1));
        final String unitName = matcher.group(2);

        // A value without a unit is taken as seconds.
        final TimeUnit unit = unitName == null ?
                            TimeUnit.SECONDS :
                            unitsByName.get(unitName.toLowerCase(Locale.ENGLISH));

        return new TimeoutDuration(magnitude, unit);
    }
}
