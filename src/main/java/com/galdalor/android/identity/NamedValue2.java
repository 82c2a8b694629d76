/*
 * An abstract pair of two non-null strings; the factory method builds it as a LibraryVersion.
 */
package com.galdalor.android.identity;

import javax.annotation.Nonnull;

public abstract class NamedValue2 {
    public static NamedValue2 of(final String first, final String second) {
        return new LibraryVersion(first, second);
    }

    @Nonnull
    public abstract String getFirst();

    @Nonnull
    public abstract String getSecond();
}
