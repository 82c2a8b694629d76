/*
 * Null-tolerant wrappers around Java's regex replace operations: any null argument returns the
 * input unchanged. Each remove method is the matching replace method with an empty replacement.
 */
package com.galdalor.android.identity;

import java.util.regex.Pattern;

public final class RegexUtils {
    public static String removeAll(String input, String regex) {
        // Example: removing a digit pattern from "a1b2" gives "ab" here, while removeFirst with
        // the same arguments gives "ab2".
        return replaceAll2(input, regex, "");
    }

    public static String removeAllMatches(String input, Pattern pattern) {
        return replaceAllMatches(input, pattern, "");
    }

    public static String removeFirst(String input, String regex) {
        return replaceFirst2(input, regex, "");
    }

    public static String removeFirstMatch(String input, Pattern pattern) {
        return replaceFirstMatch(input, pattern, "");
    }

    public static String removeAllDotAll(String input, String regex) {
        return replaceAllDotAll(input, regex, "");
    }

    /**
     * The regex is compiled again on every call. The replacement follows Matcher rules, so a
     * dollar sign or backslash in it refers to a group or an escape. An invalid regex throws
     * PatternSyntaxException.
     */
    public static String replaceAll2(String input, String regex, String replacement) {
        if ((input == null || regex == null || replacement == null)) {
            return input;
        }
        return input.replaceAll(regex, replacement);
    }

    public static String replaceAllMatches(String input, Pattern pattern, String replacement) {
        if ((input == null || pattern == null || replacement == null)) {
            return input;
        }
        return pattern.matcher(input).replaceAll(replacement);
    }

    public static String replaceFirst2(String input, String regex, String replacement) {
        return (input == null || regex == null || replacement == null) ? input : input.replaceFirst(regex, replacement);
    }

    public static String replaceFirstMatch(String input, Pattern pattern, String replacement) {
        return (input == null || pattern == null || replacement == null) ? input : pattern.matcher(input).replaceFirst(replacement);
    }

    /**
     * DOTALL lets the dot match line breaks. Example: removing <.*> from "<a", newline, "b>" gives
     * an empty string here, while removeAll leaves that input unchanged because its match cannot
     * cross the newline.
     */
    public static String replaceAllDotAll(String input, String regex, String replacement) {
        if ((input == null || regex == null || replacement == null)) {
            return input;
        }
        return Pattern.compile(regex, Pattern.DOTALL).matcher(input).replaceAll(replacement);
    }
}
