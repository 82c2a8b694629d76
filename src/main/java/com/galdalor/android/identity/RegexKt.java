/*
 * Three private inline-only overloads that turn a string into a RegexPattern with no options, with
 * a set of RegexOption flags, or with a single flag.
 */
package com.galdalor.android.identity;

import java.util.Set;

import kotlin.internal.InlineOnly;
import kotlin.text.RegexOption;

public class RegexKt extends RegexBase {
    @InlineOnly
    private static final RegexPattern toRegex(String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "<this>");
        return new RegexPattern(pattern);
    }

    @InlineOnly
    private static final RegexPattern toRegex(String $this$toRegex, Set<? extends RegexOption> options) {
        Intrinsics.checkNotNullParameter($this$toRegex, "<this>");
        // The string and the option set are both null-checked first, so a null in either throws
        // before any pattern is built.
        Intrinsics.checkNotNullParameter(options, "options");
        return new RegexPattern($this$toRegex, options);
    }

    @InlineOnly
    private static final RegexPattern toRegex(String $this$toRegex, RegexOption option) {
        Intrinsics.checkNotNullParameter($this$toRegex, "<this>");
        Intrinsics.checkNotNullParameter(option, "option");
        return new RegexPattern($this$toRegex, option);
    }
}
