package com.galdalor.android.identity;

/**
 * Joins string parts in order; a null part is written as "null".
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
