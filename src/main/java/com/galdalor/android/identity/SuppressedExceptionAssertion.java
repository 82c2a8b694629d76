/*
 * Reports a throwable that has suppressed exceptions, formatting the message with the suppressed
 * array and then the throwable itself.
 */
package com.galdalor.android.identity;

public final class SuppressedExceptionAssertion extends AssertionBase {
  private SuppressedExceptionAssertion(Throwable actual) {
    super("%nExpecting actual throwable not to have any suppressed exceptions but had:%n  %s%n%nactual throwable was:%n  %s", actual.getSuppressed(), actual);
  }

  /**
   * The only way to obtain this message; actual must be non-null, since its suppressed exceptions
   * are read right away.
   */
  public static ErrorMessageFactory createAssertion(Throwable actual) {
    return new SuppressedExceptionAssertion(actual);
  }
}
