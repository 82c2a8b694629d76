/*
 * Checks strings against a fixed pattern: the digit 1 followed by exactly three characters, each
 * of which is n, N, y, Y or a hyphen. One shared instance is used.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CcpaStringValidator {
    @NotNull
    public static final CcpaStringValidator INSTANCE = new CcpaStringValidator();
    @NotNull
    public static final String initialValue = "1---";
    @NotNull
    private static final PatternHolder pattern = new PatternHolder("^[1][nNyY-][nNyY-][nNyY-]$");
    private static final int version = 1;

    private CcpaStringValidator() {
    }

    public final boolean isValid(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "ccpaString");
        return pattern.matches(str);
    }
}
