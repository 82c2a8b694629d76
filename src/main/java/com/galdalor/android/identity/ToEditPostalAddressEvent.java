/*
 * Immutable event value carrying an address key and whether only one address remains; equality,
 * hashing and the text form all use both fields. copy builds a new instance from given values, and
 * copyWithDefaults chooses per field between the current and passed values by a bit mask.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToEditPostalAddressEvent extends SealedHierarchyBase {

    @NotNull
    private final String key;
    private final boolean isOneAddressRemaining;

    public ToEditPostalAddressEvent(@NotNull String key, boolean isOneAddressRemaining) {
        super();
        // A null key throws here, so key is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.isOneAddressRemaining = isOneAddressRemaining;
    }

    /**
     * Bit 1 of mask keeps the current key and bit 2 keeps the current flag; a clear bit takes the
     * passed value. Example: mask = 1 keeps key and takes isOneAddressRemaining, and mask = 3 returns an equal copy.
     */
    public static ToEditPostalAddressEvent copyWithDefaults(ToEditPostalAddressEvent invoke, String key, boolean isOneAddressRemaining, int mask, Object obj) {
        // The last argument is not read.
        return invoke.copy(
                (mask & 1) != 0 ? invoke.key : key,
                (mask & 2) != 0 ? invoke.isOneAddressRemaining : isOneAddressRemaining
        );
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public final boolean isOneAddressRemainingFlag() {
        return this.isOneAddressRemaining;
    }

    @NotNull
    public final ToEditPostalAddressEvent copy(@NotNull String key, boolean isOneAddressRemaining) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new ToEditPostalAddressEvent(key, isOneAddressRemaining);
    }

    /**
     * Returns the same field as getKey; likewise getOneAddressRemaining matches
     * isOneAddressRemainingFlag.
     */
    @NotNull
    public final String getKeyText() {
        return this.key;
    }

    public final boolean getOneAddressRemaining() {
        return this.isOneAddressRemaining;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToEditPostalAddressEvent)) {
            return false;
        }
        ToEditPostalAddressEvent other = (ToEditPostalAddressEvent) object;
        // Keys are compared with String equals, so distinct but equal strings match.
        return Intrinsics.areEqual(this.key, other.key) &&
                this.isOneAddressRemaining == other.isOneAddressRemaining;
    }

    @Override
    public int hashCode() {
        // Example: key "a" with the flag set hashes to 97 * 31 + 1 = 3008.
        int hashCode = this.key.hashCode() * 31;
        boolean z = this.isOneAddressRemaining;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is ToEditPostalAddress, without the Event suffix.
        sb.append("ToEditPostalAddress(key=");
        sb.append(this.key);
        sb.append(", isOneAddressRemaining=");
        sb.append(this.isOneAddressRemaining);
        sb.append(')');
        return sb.toString();
    }
}
