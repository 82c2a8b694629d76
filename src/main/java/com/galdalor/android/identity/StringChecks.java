package com.galdalor.android.identity;

import androidx.annotation.Nullable;

/**
 * Small text checks shared by the app and the identity SDK.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /**
     * @return true when the text is null or has no characters.
     */
    public static boolean isNullOrEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * @return true when the text has no characters other than whitespace.
     */
    public static boolean isBlank(@Nullable CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares two texts, null-safe, optionally ignoring case.
     */
    public static boolean textEquals(@Nullable String first, @Nullable String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
