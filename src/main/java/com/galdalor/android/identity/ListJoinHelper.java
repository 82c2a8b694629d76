package com.galdalor.android.identity;

/**
 * The string building of the generated toString methods: appends the value and the closing
 * character and gives the text.
 */
public final class ListJoinHelper {
    private ListJoinHelper() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
