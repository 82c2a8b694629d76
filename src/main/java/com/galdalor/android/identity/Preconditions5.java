package com.galdalor.android.identity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Static argument checks that throw the standard exceptions. The class cannot be instantiated.
 */
public final class Preconditions5 {
    private Preconditions5() {
        throw new IllegalStateException("This type is not intended to be instantiated");
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    @NonNull
    public static String checkStringNotEmptyIfPresent(String str, @Nullable Object obj) {
        if (str != null) {
            checkStringNotEmpty(str, obj);
        }
        return str;
    }

    public static void checkArgument(boolean z, @Nullable Object obj) {
        if (!z) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static void checkArgumentFormatted(boolean z, @NonNull String str, Object... objArr) {
        if (!z) {
            throw new IllegalArgumentException(String.format(str, objArr));
        }
    }

    @NonNull
    public static <T extends Collection<?>> T checkCollectionNotEmpty(T t, @Nullable Object obj) {
        // A null collection fails with NullPointerException before emptiness is checked, which
        // fails with IllegalArgumentException.
        checkNotNull(t, obj);
        checkArgument(!t.isEmpty(), obj);
        return t;
    }

    @NonNull
    public static String checkStringNotEmpty(String str, @Nullable Object obj) {
        checkNotNull(str, obj);
        // true ^ x equals !x. Null was already rejected, so only an empty string reaches this
        // failure.
        checkArgument(true ^ TextUtils.isEmpty(str), obj);
        return str;
    }

    public static <T> T checkReferenceIdentity(T t) {
        // getClass() is called only so that a null argument throws NullPointerException.
        t.getClass();
        return t;
    }

    public static <T> T checkNotNull(T t, @Nullable Object obj) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(obj));
    }
}
