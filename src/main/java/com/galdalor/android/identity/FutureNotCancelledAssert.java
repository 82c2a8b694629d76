/*
 * Builds an assertion that a Future has not been cancelled. The assertion hands AssertionBase a
 * message template together with the future as its argument.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Future;

public final class FutureNotCancelledAssert extends AssertionBase {
  private static final String SHOULD_NOT_BE_CANCELLED = "%nExpecting%n  <%s>%nnot to be cancelled.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on";
  
  /**
   * The constructor is private, so instances come only from notCancelled.
   */
  private FutureNotCancelledAssert(Future<?> future) {
    super("%nExpecting%n  <%s>%nnot to be cancelled.%nBe aware that the state of the future in this message might not reflect the one at the time when the assertion was performed as it is evaluated later on", future);
  }
  
  public static Assertion notCancelled(Future<?> future) {
    return new FutureNotCancelledAssert(future);
  }
}
