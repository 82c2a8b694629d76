/*
 * A matcher that accepts every object and describes itself with either a fixed default text or a
 * caller-given one. The static factories return it typed as TypedEventEmitter.
 */
package com.galdalor.android.identity;

public final class AnythingMatcher extends MatcherBase {
    private final String description;

    public AnythingMatcher() {
        this("ANYTHING");
    }

    public static TypedEventEmitter anything() {
        return new AnythingMatcher();
    }

    public static TypedEventEmitter withDescription(String str) {
        return new AnythingMatcher(str);
    }

    @Override
    public void describeTo(MessageFormatter messageFormatter) {
        messageFormatter.withPrefix(this.description);
    }

    @Override
    public boolean matches(Object obj) {
        // obj is never inspected, so null matches as well.
        return true;
    }

    public AnythingMatcher(String str) {
        this.description = str;
    }
}
