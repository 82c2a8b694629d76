/*
 * RegexPlatform variant for the JDK that chooses a random source by SDK level and reads named
 * regex groups through java.util.regex.Matcher.
 */
package com.galdalor.android.identity;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JdkRegexPlatform
extends RegexPlatform {
    private final boolean isApiLevelAtLeast(int level) {
        Integer sdkInt = BuildVersion.sdkInt;
        // A null sdkInt counts as meeting every level, so the newer path is taken whenever the SDK
        // level is unknown.
        return sdkInt == null || sdkInt.intValue() >= level;
    }

    @Override
    @NotNull
    public RandomSource createRandomSource() {
        if (this.isApiLevelAtLeast(34)) {
            return new ThreadLocalRandomSource();
        }
        return super.createRandomSource();
    }

    @Override
    @Nullable
    public MatchGroup getNamedGroup(@NotNull MatchResult matchResult, @NotNull String name) {
        KotlinChecks.checkParameter(matchResult, "matchResult");
        KotlinChecks.checkParameter(name, "name");
        // Named groups work only when the result is a live Matcher; any other MatchResult
        // implementation falls through to the exception below.
        Matcher matcher = matchResult instanceof Matcher ? (Matcher)matchResult : null;
        if (matcher != null) {
            MatchGroup matchGroup = null;
            // Matcher.end is exclusive, so subtracting 1 makes the range inclusive; a group
            // spanning characters 3 up to 6 becomes the range 3..5. A group with no such name
            // makes Matcher throw IllegalArgumentException.
            IntRange2 intRange2 = new IntRange2(matcher.start(name), matcher.end(name) - 1);
            // Matcher.start returns -1 when the named group took no part in the match, and in that
            // case null is returned instead of a group.
            if (intRange2.getStart().intValue() >= 0) {
                String value = matcher.group(name);
                KotlinChecks.checkExpression(value, "matcher.group(name)");
                matchGroup = new MatchGroup(value, intRange2);
            }
            return matchGroup;
        }
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
