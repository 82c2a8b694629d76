/*
 * Matcher base that checks an item is non-null and of the expected type before handing it to
 * matchesSafely, and writes a mismatch description for null or wrong-typed items. The expected
 * type is either given directly or found by TypeFinder from the subclass's matchesSafely
 * signature.
 */
package com.galdalor.android.identity;

public abstract class InstanceCheckingMatcher extends MatcherBase {

    // Finds the expected type from the two-argument "matchesSafely" of the subclass.
    private static final TypeFinder matchesSafelyDescription = new TypeFinder("matchesSafely", 2, 0);
    private final Class<?> expectedType;

    public InstanceCheckingMatcher(Class<?> expectedType) {
        this.expectedType = expectedType;
    }

    public InstanceCheckingMatcher() {
        this(matchesSafelyDescription);
    }

    public InstanceCheckingMatcher(TypeFinder matchesSafelyDescription2) {
        this.expectedType = matchesSafelyDescription2.findExpectedType(getClass());
    }

    @Override
    public abstract void handleUpdate(MessageFormatter messageFormatter);

    @Override
    public final void sendWithCallback(Object item, MessageFormatter formatter) {
        if (item == null) {
            formatter.withPrefix("was null");
        } else if (!this.expectedType.isInstance(item)) {
            formatter.withPrefix("was ").withPrefix(item.getClass().getSimpleName()).withPrefix(" ").withObject(item);
        } else {
            matchesSafely(item, formatter);
        }
    }

    @Override
    public final boolean contains(Object item) {
        // Short-circuits so matchesSafely only sees non-null items of the expected type; any
        // description it writes here is discarded.
        return item != null && this.expectedType.isInstance(item) && matchesSafely(item, new DiscardingFormatter());
    }

    public abstract boolean matchesSafely(Object obj, MessageFormatter messageFormatter);
}
