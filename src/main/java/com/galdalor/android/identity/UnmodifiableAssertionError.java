package com.galdalor.android.identity;

/** Error messages for an actual value that was expected to be unmodifiable. */
public final class UnmodifiableAssertionError extends AbstractFailure {

  /**
   * %n becomes the line separator when formatted. The first %s is the operation; the second is the
   * thrown exception's toString().
   */
  private static final String UNEXPECTED_FAILURE_PATTERN =
      "%nExpecting actual to be unmodifiable, but invoking%n  %s%nthrown%n  %s%ninstead of"
          + " java.lang.UnsupportedOperationException";
  private static final String UNEXPECTED_SUCCESS_PATTERN =
      "%nExpecting actual to be unmodifiable, but invoking%n  %s%nsucceeded instead of throwing"
          + " java.lang.UnsupportedOperationException";

  /**
   * Used when the operation returned normally instead of throwing.
   */
  private UnmodifiableAssertionError(String operation) {
    super(UNEXPECTED_SUCCESS_PATTERN, operation);
  }

  private UnmodifiableAssertionError(String operation, RuntimeException runtimeException) {
    super(UNEXPECTED_FAILURE_PATTERN, operation, runtimeException.toString());
  }

  /**
   * Creates the message for an {@code operation} that completed normally.
   *
   * @param operation the operation that completed
   * @return the created message factory.
   */
  public static MessageFactory unexpectedSuccess(String operation) {
    return new UnmodifiableAssertionError(operation);
  }

  /**
   * Creates the message for an {@code operation} that threw something other than
   * {@code UnsupportedOperationException}.
   *
   * @param operation the operation that was invoked
   * @param throwable the exception that was thrown by invoking {@code operation}
   * @return the created message factory.
   */
  public static MessageFactory unexpectedFailure(String operation, RuntimeException throwable) {
    return new UnmodifiableAssertionError(operation, throwable);
  }
}
