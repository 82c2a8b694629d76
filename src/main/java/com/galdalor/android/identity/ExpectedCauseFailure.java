package com.galdalor.android.identity;

/** Failure creator for specific {@link Throwable} cause. */
public final class ExpectedCauseFailure extends AbstractFailure {

  private ExpectedCauseFailure(Throwable actualCause, final Throwable expectedCause) {
    // The format lists expected first and actual second, so the arguments are passed in that
    // order, the reverse of the constructor's parameters.
    super("%nExpecting actual cause reference to be:%n" + "  %s%nbut was:%n" + "  %s", expectedCause,
        actualCause);
  }

  /**
   * Creates a failure for a cause that is not the expected one.
   *
   * @param actual  actual cause
   * @param expected expected cause
   */
  public static Assertion create(Throwable actual,
      Throwable expected) {
    return new ExpectedCauseFailure(actual, expected);
  }
}
