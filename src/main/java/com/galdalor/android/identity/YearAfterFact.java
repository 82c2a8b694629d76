package com.galdalor.android.identity;

import java.util.Date;

public final class YearAfterFact extends AssertionBase {

  /**
   * Private: instances come only from the two factories below. The placeholders receive the date,
   * the expected year and the formatter, in that order.
   */
  private YearAfterFact(Date actual, int expected, FailureFormatter textRepresentation) {

    super("%nExpecting year of:%n  %s%nto be strictly after year:%n  %s%n%s",
        actual,
        expected,
        textRepresentation);
  }

  /**
   * Creates the message for a {@code Date} whose year should be strictly after the given year,
   * using the default formatter.
   *
   * @param actual     the date
   * @param expected   the year the date should be after
   * @return the created message
   */
  public static Assertion expectYearAfter(Date actual, int expected) {
    return expectYearAfterWith(actual, expected, ErrorTraceSource.instance());
  }

  /**
   * Creates the message for a {@code Date} whose year should be strictly after the given year.
   *
   * @param actual     the date
   * @param expected   the year the date should be after
   * @param customMsg  the formatter to use
   * @return the created message
   */
  public static Assertion expectYearAfterWith(Date actual, int expected, FailureFormatter customMsg) {
    return new YearAfterFact(actual, expected, customMsg);
  }

}
