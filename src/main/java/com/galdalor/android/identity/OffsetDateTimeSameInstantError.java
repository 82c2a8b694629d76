/*
 * Failure message for a check that two OffsetDateTime values are the same instant. Besides both
 * values, it prints each one as an Instant, so values with different offsets can be compared on
 * one timeline.
 */
package com.galdalor.android.identity;

import java.time.OffsetDateTime;

public final class OffsetDateTimeSameInstantError extends AssertionBase {

  private OffsetDateTimeSameInstantError(OffsetDateTime actual, OffsetDateTime expectedInstant) {
    super("%nExpecting%n"
            + "  %s%n"
            + "to be at the same instant as:%n"
            + "  %s%n"
            + "but actual instance was%n"
            + "  %s%n"
            + "and expected instant was:%n"
            + "  %s",
        actual,
        expectedInstant,
        actual.toInstant(),
        expectedInstant.toInstant());
  }

  public static Assertion create(OffsetDateTime actual, OffsetDateTime expectedInstant) {
    return new OffsetDateTimeSameInstantError(actual, expectedInstant);
  }

}
