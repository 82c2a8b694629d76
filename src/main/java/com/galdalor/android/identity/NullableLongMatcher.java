/*
 * Matches a nullable Long against an optional stored value. The result is false when no value is
 * stored or the input is null, and otherwise is numeric equality.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class NullableLongMatcher {
    private final long value;
    private final boolean hasValue;

    public NullableLongMatcher(long value, boolean hasValue) {
        this.value = value;
        this.hasValue = hasValue;
    }

    public final boolean matches(@Nullable Long other) {
        return this.hasValue && other != null && this.value == other.longValue();
    }
}
