package com.galdalor.android.identity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;
import org.junit.jupiter.params.shadow.com.univocity.parsers.common.DataProcessingException;

/**
 * Turns a Date or Calendar into text with one fixed pattern. Turning text back into a date always
 * throws.
 */
public final class DateConverter implements BidirectionalMapper {
  private final String nullValue;
  private final SimpleDateFormat dateFormat;

  /**
   * A null locale falls back to Locale.getDefault() once, here. The placeholder for null input is
   * kept as given and may itself be null.
   */
  public DateConverter(@Nullable String dateFormat, @Nullable Locale locale, @Nullable String nullValue) {
    this.nullValue = nullValue;
    if (locale == null){
      locale = Locale.getDefault();
    }
    this.dateFormat = new SimpleDateFormat(dateFormat, locale);
  }

  @Nullable
  @Override
  public Object mapBackward(@Nullable Object value) {
    // The cast runs first, so a non-String input fails with ClassCastException before parseDate is
    // reached.
    return this.parseDate((String) value);
  }

  /**
   * Formats a Date or Calendar value with the configured date format.
   *
   * @param dateObject the Date or Calendar to be converted into a String
   *
   * @return a String representing the date, or the configured null value if the input is null
   */
  @Override
  public String mapForward(@Nullable Object dateObject) {
    // Null input returns the configured placeholder instead of formatting.
    if (dateObject == null) {
      return nullValue;
    }
    Date date;
    if (dateObject instanceof Date) {
      date = (Date) dateObject;
    } else if (dateObject instanceof Calendar) {
      date = ((Calendar) dateObject).getTime();
    } else {
      // Any type other than Date or Calendar ends in the exception below.
      date = null;
    }
    if (date == null) {
      DataProcessingException error = new DataProcessingException("Cannot format '{value}' to a date. Not an instance of java.util.Date or java.util.Calendar");
      error.E(dateObject);
      throw error;
    } else {
      // SimpleDateFormat is not thread-safe, so this shared instance must not format from several
      // threads at once.
      return this.dateFormat.format(date);
    }
  }

  /**
   * Parsing a date from a String is not supported; this always throws.
   *
   * @throws UnsupportedOperationException always
   */
  @Nullable
  public Object parseDate( @Nullable String dateAsString) {
    throw new UnsupportedOperationException("Can't convert an input string into date type");
  }
}
