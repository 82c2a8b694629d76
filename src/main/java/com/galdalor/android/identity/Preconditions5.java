/*
 * Static argument checks that throw on failure and return the checked value where there is one, so
 * calls can sit inline in expressions.
 */
package com.galdalor.android.identity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public final class Preconditions5 {
    /**
     * Throws even when reached by reflection, so no instance can be made.
     */
    private Preconditions5() {
        throw new IllegalStateException("This type is not intended to be instantiated");
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @NonNull
    public static String checkStringNotEmptyIfPresent(String str, @Nullable Object errorMessage) {
        if (str != null) {
            checkStringNotEmpty(str, errorMessage);
        }
        return str;
    }

    public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgumentFormatted(boolean expression, @NonNull String messageTemplate, Object... objArr) {
        // The message is formatted only on failure, so passing checks never call String.format.
        if (!expression) {
            throw new IllegalArgumentException(String.format(messageTemplate, objArr));
        }
    }

    @NonNull
    public static <T extends Collection<?>> T checkCollectionNotEmpty(T t, @Nullable Object errorMessage) {
        checkNotNull(t, errorMessage);
        // Null throws NullPointerException before isEmpty is reached; an empty collection throws
        // IllegalArgumentException with the same message.
        checkArgument(!t.isEmpty(), errorMessage);
        return t;
    }

    @NonNull
    public static String checkStringNotEmpty(String str, @Nullable Object errorMessage) {
        checkNotNull(str, errorMessage);
        checkArgument(true ^ TextUtils.isEmpty(str), errorMessage);
        return str;
    }

    public static <T> T checkReferenceIdentity(T t) {
        // getClass on null throws NullPointerException with no message; otherwise t is returned
        // unchanged.
        t.getClass();
        return t;
    }

    public static <T> T checkNotNull(T t, @Nullable Object errorMessage) {
        if (t != null) {
            return t;
        }
        // String.valueOf turns a null message into the text "null".
        throw new NullPointerException(String.valueOf(errorMessage));
    }
}
