/*
 * Assertion failure whose message reports the cause found on a throwable that was expected to have
 * none; create is the only way to build one.
 */
package com.galdalor.android.identity;

public final class MissingCauseFailure extends AssertionBase {
  private MissingCauseFailure(Throwable actual) {
    super("%nExpecting exception without cause, but cause was: %s", actual.getCause());
  }

  /**
   * Creates a new instance.
   */
  public static Assertion create(Throwable actual) {
    return new MissingCauseFailure(actual);
  }
}
