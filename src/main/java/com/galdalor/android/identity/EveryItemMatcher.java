/*
 * Matches an iterable only when every element satisfies the wrapped item matcher. The loop stops
 * at the first failing element and writes "an item " plus that matcher's own report into the
 * mismatch formatter. An empty iterable has no failing element and so matches.
 */
package com.galdalor.android.identity;

public final class EveryItemMatcher extends TypeSafeDiagnosingMatcher {

    private final TypedEventEmitter itemMatcher;

    /**
     * Factory returning the new matcher typed as the wrapped matcher interface.
     */
    public static <U> TypedEventEmitter of(TypedEventEmitter itemMatcher) {
        return new EveryItemMatcher(itemMatcher);
    }

    @Override
    public void handleUpdate(MessageFormatter mismatchDescription) {
        mismatchDescription.withPrefix("every item is ").withItem(this.itemMatcher);
    }

    @Override
    public boolean matchesSafely(Object target, MessageFormatter mismatch) {
        return this.matchesAllItems((Iterable) target, mismatch);
    }

    public boolean matchesAllItems(Iterable<Object> iterable, MessageFormatter mismatch) {
        for (Object item : iterable) {
            if (!this.itemMatcher.contains(item)) {
                mismatch.withPrefix("an item ");
                this.itemMatcher.sendWithCallback(item, mismatch);
                return false;
            }
        }
        return true;
    }

    public EveryItemMatcher(TypedEventEmitter itemMatcher) {
        this.itemMatcher = itemMatcher;
    }
}
