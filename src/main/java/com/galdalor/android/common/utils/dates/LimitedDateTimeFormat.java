package com.galdalor.android.common.utils.dates;

import java.text.ParseException;
import java.util.Date;

/**
 * Defines a string format and regulations of how a date-time should be parsed/formatted.
 */
public interface LimitedDateTimeFormat {

    /**
     * Formats a date object to a string according the format definition.
     * Format is defined in the implementator's class
     *
     * @param dateObj - Object to convert to string
     */
    String format(Date dateObj);

    /**
     * Parses a date object from string according the format definition.
     * Format is defined in the implementator's class
     *
     * @param dateStr - String to convert to object
     * @throws ParseException - thrown in case of incorrect string
     */
    Date parse(String dateStr) throws ParseException;

}
