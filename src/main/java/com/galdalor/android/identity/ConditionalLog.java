/*
 * Static helpers that report a condition only when it holds. Each public entry evaluates its
 * condition once, at call time, and passes it to logMessageIf or logLazyMessageIf. These call
 * logMessage with a String (possibly null) or with an uninvoked Supplier.
 */
package com.galdalor.android.identity;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

public final class ConditionalLog {
  private ConditionalLog() {}

  public static void logIfTrue(final BooleanSupplier condition) {
    logMessageIf(condition.getAsBoolean(), null);
  }

  public static void logIfTrueWithMessage(
      final BooleanSupplier condition,
      final String message) {
    logMessageIf(condition.getAsBoolean(), message);
  }

  public static void logIfTrueWithLazyMessage(
      final BooleanSupplier condition,
      final Supplier<String> message) {
    // The Supplier is passed on as an object and is never called here, so it is not evaluated when
    // the condition is false.
    logLazyMessageIf(condition.getAsBoolean(), message);
  }

  public static void logIfTrueFlag(final boolean condition) {
    logMessageIf(condition, null);
  }

  public static void logMessageIf(final boolean condition, final String message) {
    if (condition) {
      logMessage(message);
    }
  }

  public static void logLazyMessageIf(final boolean condition, final Supplier<String> message) {
    if (condition) {
      logMessage(message);
    }
  }

  /**
   * Takes Object so that a String or a Supplier reaches the report unchanged. The report is marked
   * expected false and actual true.
   */
  private static void logMessage(final Object message) {
    ConditionReport.builder()
        .message(message)
        .expected(false)
        .actual(true)
        .report();
  }
}
