/*
 * Value in the SealedHierarchyBase hierarchy that names the phone number to edit by key, plus a
 * flag telling whether only one phone number remains. Equality, hash and toString cover both
 * fields. Because both fields are final, copy and copy$default produce changed copies instead of
 * mutating.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToEditPhoneNumber extends SealedHierarchyBase {
    /**
     * Rejects a null key before storing it; the flag has no constraints.
     */
    public ToEditPhoneNumber(@NotNull String key, boolean onePhoneNumberRemaining) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.isOnePhoneNumberRemaining = onePhoneNumberRemaining;
    }

    /**
     * Mask bit 1 keeps the key and bit 2 keeps the flag from toEditPhoneNumber. For example, mask
     * 2 with key "b" yields key "b" with the original flag. marker is not read.
     */
    public static ToEditPhoneNumber copy$default(ToEditPhoneNumber toEditPhoneNumber, String key, boolean onePhoneNumberRemaining, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = toEditPhoneNumber.key;
        }
        if ((mask & 2) != 0) {
            onePhoneNumberRemaining = toEditPhoneNumber.isOnePhoneNumberRemaining;
        }
        return toEditPhoneNumber.copy(key, onePhoneNumberRemaining);
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public final boolean isOnePhoneNumberRemaining() {
        return this.isOnePhoneNumberRemaining;
    }

    @NotNull
    public final ToEditPhoneNumber copy(@NotNull String key, boolean onePhoneNumberRemaining) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new ToEditPhoneNumber(key, onePhoneNumberRemaining);
    }

    @NotNull
    public final String getKeyString() {
        return this.key;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToEditPhoneNumber)) {
            return false;
        }
        ToEditPhoneNumber toEditPhoneNumber = (ToEditPhoneNumber) obj;
        if (!Intrinsics.areEqual(this.key, toEditPhoneNumber.key)) {
            return false;
        }
        return this.isOnePhoneNumberRemaining == toEditPhoneNumber.isOnePhoneNumberRemaining;
    }

    public final boolean isOnePhoneNumberRemainingFlag() {
        return this.isOnePhoneNumberRemaining;
    }

    @Override
    public int hashCode() {
        boolean remaining = this.isOnePhoneNumberRemaining;
        // Key hash times 31, plus 1 when the flag is true. Key "a" (hash 97) gives 97*31+1 = 3008
        // with true and 3007 with false.
        return (this.key.hashCode() * 31) + (remaining ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("ToEditPhoneNumber(key=");
        sb.append(this.key);
        sb.append(", isOnePhoneNumberRemaining=");
        sb.append(this.isOnePhoneNumberRemaining);
        sb.append(')');
        return sb.toString();
    }

    private final String key;
    private final boolean isOnePhoneNumberRemaining;
}
