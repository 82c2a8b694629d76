/*
 * Both the formatter-taking check and the plain boolean check go through one abstract matchesWith;
 * matches passes MessageFormatter.DEFAULT as the formatter.
 */
package com.galdalor.android.identity;

public abstract class AbstractValueMatcher extends TypeSafeMatcher {
    @Override
    public abstract void describeTo(MessageFormatter formatter);

    @Override
    public final void matchesNonNull(Object obj, MessageFormatter formatter) {
        matchesWith(obj, formatter);
    }

    public abstract boolean matchesWith(Object obj, MessageFormatter formatter);

    @Override
    public final boolean matches(Object obj) {
        return matchesWith(obj, MessageFormatter.DEFAULT);
    }
}
