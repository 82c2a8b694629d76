/*
 * A matcher that succeeds only when the actual value is the same reference as the expected one,
 * compared with == rather than equals. It describes itself as sameInstance(expected), and both
 * static factories build the same kind of matcher.
 */
package com.galdalor.android.identity;

public final class SameInstanceMatcher extends TypeSafeMatcher {
    private final Object expected;

    public SameInstanceMatcher(Object expected) {
        this.expected = expected;
    }

    @Override
    public void handleUpdate(MessageFormatter messageFormatter) {
        // withPrefix writes both the opening text and the closing parenthesis around the expected
        // object.
        messageFormatter.withPrefix("sameInstance(").withObject(this.expected).withPrefix(")");
    }

    @Override
    public boolean contains(Object anyActualType) {
        // Two distinct objects that are equal by equals still fail here.
        return anyActualType == this.expected;
    }

    public static <T> TypedEventEmitter sameInstance2(T instance) {
        return new SameInstanceMatcher(instance);
    }

    public static <T> TypedEventEmitter sameInstanceOf(T instance) {
        return new SameInstanceMatcher(instance);
    }
}
