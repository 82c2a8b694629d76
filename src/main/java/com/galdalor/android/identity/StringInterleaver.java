/*
 * Merges two strings by alternating their characters, starting with the first string.
 */
package com.galdalor.android.identity;

public final class StringInterleaver {
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        // The first string must be as long as the second or exactly one longer; for "ace" and "bd"
        // the result is "abcde", and any other length difference throws IllegalArgumentException.
        if (difference >= 0 && difference <= 1) {
            StringBuilder builder = new StringBuilder(first.length() + second.length());

            for(int i = 0; i < first.length(); ++i) {
                builder.append(first.charAt(i));
                if (second.length() > i) {
                    builder.append(second.charAt(i));
                }
            }

            return builder.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }
}
