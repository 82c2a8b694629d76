package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Small helpers that generated code (toString, equals) calls.
 */
public final class CodeHelpers {

    private CodeHelpers() {
    }

    /**
     * Appends the last field value and the closing character, and returns the whole text.
     */
    @NotNull
    public static String finishToString(@NotNull StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
