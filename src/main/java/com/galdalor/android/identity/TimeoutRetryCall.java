/*
 * Wraps an invocation so that it runs under the configured timeout, and rethrows a timeout failure
 * as a new error built from the supplied message.
 */
package com.galdalor.android.identity;

import java.time.Duration;
import java.util.Objects;
import java.util.function.Supplier;

public final class TimeoutRetryCall implements CallInterceptor.Invocation {

  private final CallInterceptor.Invocation delegate;
  private final Timeout2 timeoutConfig;
  private final Supplier<String> errorMessage;

  public TimeoutRetryCall(CallInterceptor.Invocation delegate, Timeout2 timeoutConfig, Supplier<String> errorMessage) {
    this.delegate = delegate;
    this.timeoutConfig = timeoutConfig;
    this.errorMessage = errorMessage;
  }

  @Override
  public Object proceed() throws Throwable {
    try {
      Duration duration = this.timeoutConfig.toDuration();
      CallInterceptor.Invocation invocation = this.delegate;
      // A null delegate fails here with NullPointerException before any timing starts.
      Objects.requireNonNull(invocation);
      return TimeoutAssertions.runWithTimeout(duration, new TaggedDispatcher(invocation, 25), this.errorMessage);
    } catch (AssertionFailure failure) {
      Throwable error = TimeoutErrors.create(this.errorMessage.get(), this.timeoutConfig, null);
      // The new error takes the failure's cause rather than the failure itself; any other
      // throwable from the call propagates unchanged.
      error.initCause(failure.getCause());
      throw error;
    }
  }
}
