/*
 * Matcher that inverts another one: contains holds exactly when the wrapped matcher's does not,
 * and its description is "not " followed by the wrapped matcher.
 */
package com.galdalor.android.identity;

public final class NotMatcher extends fr1 {

    private final TypedEventEmitter matcher;

    public NotMatcher(TypedEventEmitter matcher2) {
        this.matcher = matcher2;
    }

    public static <T> TypedEventEmitter not(TypedEventEmitter typedEventEmitter) {
        return new NotMatcher(typedEventEmitter);
    }

    public static <T> TypedEventEmitter notValue(T item) {
        // Shorthand for negating an equalTo matcher on the given item.
        return not(ValueMatchers.equalTo(item));
    }

    @Override
    public void handleUpdate(MessageFormatter messageFormatter) {
        messageFormatter.withPrefix("not ").withItem(this.matcher);
    }

    @Override
    public boolean contains(Object o) {
        return !this.matcher.contains(o);
    }
}
