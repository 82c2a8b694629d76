/*
 * Derives up to two upper-case initials from a name, returning an empty string for null or blank
 * input.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitialsExtractor {
    // Builds at most two upper-case initials from the space-separated words of the name.
    @NotNull
    public static final String extractInitials(@Nullable String name) {
        StringBuilder builder = new StringBuilder();
        if (name != null) {
            Iterable words = kotlin.text.StringsKt.split(name, new String[]{" "}, false, 0);
            if (words != null) {
                for (String word : (Iterable<String>) words) {
                    // Blank pieces from repeated or leading spaces are skipped. Later words are
                    // still visited but add nothing once two letters exist, e.g. "  alpha beta
                    // gamma" gives "AB".
                    if (!kotlin.text.StringsKt.isBlank(word) && builder.length() < 2) {
                        builder.append(Character.toUpperCase(kotlin.text.StringsKt.first(word)));
                    }
                }
            }
        }
        String initials = builder.toString();
        Intrinsics.checkNotNullExpressionValue(initials, "StringBuilder().apply {\n…       }\n    }.toString()");
        return initials;
    }
}
