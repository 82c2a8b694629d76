package com.galdalor.android.identity;

/**
 * An assertion error that can carry an expected and an actual value.
 */
public final class AssertionFailure extends AssertionError {

    private static final long serialVersionUID = 1L;
    /**
     * Both values stay null when a constructor that takes no actual or expected value is used.
     */
    private final WrappedValue actualValue;
    private final WrappedValue expectedValue;

    public AssertionFailure() {
        this(null);
    }

    /**
     * Returns the expected value.
     */
    public WrappedValue getExpected() {
        return expectedValue;
    }

    /**
     * Returns the actual value.
     */
    public WrappedValue getActual() {
        return actualValue;
    }

    /**
     * Returns true if an expected value is present.
     */
    public boolean hasExpected() {
        return expectedValue != null;
    }

    /**
     * Returns true if an actual value is present.
     */
    public boolean hasActual() {
        return actualValue != null;
    }

    @Override
    public String toString() {
        String header = AssertionFailure.class.getName();
        String body = getLocalizedMessage();
        // Just use the class name if there's no message.
        return "".equals(body) ? header : ParcelHelper.concatThree(header, ": ", body);
    }

    /**
     * @param message The message of the failure.
     */
    public AssertionFailure(String message) {
        this(message, null);
    }

    /**
     * @param message The message of the failure.
     */
    public AssertionFailure(String message, Object actual, Object expected) {
        this(message, actual, expected, null);
    }

    /**
     * Initializes a new instance of the {@code AssertionFailure} class with a
     * specified error message and a reference to the inner exception that is the
     * cause of this exception.
     *
     * @param message The message of the failure.
     * @param cause   The cause of the failure.
     */
    public AssertionFailure(String message, Throwable cause) {
        this(message, null, null, cause);
    }

    public AssertionFailure(String message, Object actual, Object expected, Throwable cause) {
        // Here actual and expected always go through WrappedValue.of. Only the constructors
        // without them leave the fields null.
        this(message, WrappedValue.of(actual), WrappedValue.of(expected), cause);
    }

    private AssertionFailure(String message, WrappedValue actual, WrappedValue expected, Throwable cause) {
        // A null or whitespace-only message is stored as "", never as null.
        super(message == null || message.trim().length() == 0 ? "" : message);
        this.actualValue = actual;
        this.expectedValue = expected;
        // The cause is always initialised here, even when it is null, so a later initCause call on
        // this object throws IllegalStateException.
        this.initCause(cause);
    }
}
