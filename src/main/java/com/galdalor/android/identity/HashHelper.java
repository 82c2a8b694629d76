package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/** One step of the 31-multiplier hash of the data classes: (hash of value + result) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    public static int hashString(@NotNull String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
