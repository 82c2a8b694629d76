package com.galdalor.android.identity;

/**
 * Starts the toString of a model: the class-name prefix and the first fields, each label followed
 * by its value. The caller appends the remaining fields.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** [input] with each match of the regular expression [pattern] replaced by [replacement]. */
    public static String replaceRegex(String pattern, String input, String replacement) {
        return input.replaceAll(pattern, replacement);
    }

    /** A builder that starts with [prefix]. */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix, Object value, String label, Object value2, String label2) {
        return new StringBuilder(prefix).append(value).append(label).append(value2).append(label2);
    }
}
