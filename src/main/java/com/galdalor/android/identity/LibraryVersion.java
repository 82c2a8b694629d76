/*
 * Immutable pair of a library name and a version string, exposed as the first and second values of
 * NamedValue2. Both values are required to be non-null at construction; a null fails with the
 * "Null ..." message.
 */
package com.galdalor.android.identity;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends NamedValue2 {
    private final String libraryName;
    private final String version;

    public LibraryVersion(final String libraryName, final String version) {
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    @Nonnull
    public String getFirst() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getSecond() {
        return this.version;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality compares content against any NamedValue2, not only LibraryVersion, so another
        // implementation holding the same two strings compares equal.
        if (!(o instanceof NamedValue2)) {
            return false;
        }
        final NamedValue2 p = (NamedValue2)o;
        return this.libraryName.equals(p.getFirst()) && this.version.equals(p.getSecond());
    }

    @Override
    public int hashCode() {
        // Mixes the name hash with a constant, multiplies by the prime 1000003, then XORs in the
        // version hash. As a result, swapping name and version usually gives a different hash.
        return (this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        sb.append(this.version);
        sb.append("}");
        return sb.toString();
    }
}
