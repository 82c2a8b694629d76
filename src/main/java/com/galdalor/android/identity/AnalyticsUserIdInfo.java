/*
 * Holds an original identifier together with its salt as an immutable value, with equality,
 * hashing, copying and a text form over both fields. Both fields are checked for null at
 * construction, and the Raw getters return the same references as the plain getters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUserIdInfo {

    @NotNull

    private final String originalId;

    @NotNull

    private final String salt;

    public AnalyticsUserIdInfo(@NotNull String originalId, @NotNull String salt) {

        Intrinsics.checkNotNullParameter(originalId, "originalId");
        Intrinsics.checkNotNullParameter(salt, "salt");
        this.originalId = originalId;
        this.salt = salt;
    }


    /**
     * Copies using a bitmask that chooses which arguments to ignore: bit 1 keeps the receiver's
     * originalId and bit 2 keeps its salt. Mask 2 therefore takes the new originalId but the old
     * salt, and mask 3 yields an equal copy; marker is never read. Any argument that is used goes
     * through copy, which rejects null.
     */
    public static AnalyticsUserIdInfo copyWithDefaults(AnalyticsUserIdInfo
                                                               $this$copyWithDefaults, String originalId, String salt, int mask, Object
                                                               marker) {
        return $this$copyWithDefaults.copy((mask & 1) != 0 ? $this$copyWithDefaults.originalId : originalId,
                (mask & 2) != 0
                        ? $this$copyWithDefaults.salt : salt);
    }


    @NotNull
    public final String getOriginalId() {
        return this.originalId;
    }

    @NotNull
    public final String getSalt() {
        return this.salt;
    }

    @NotNull
    public final AnalyticsUserIdInfo copy(@NotNull String originalId, @NotNull String salt) {

        Intrinsics.checkNotNullParameter(originalId, "originalId");
        Intrinsics.checkNotNullParameter(salt, "salt");
        return new AnalyticsUserIdInfo(originalId, salt);
    }


    @NotNull
    public final String getRawOriginalId() {
        return this.originalId;
    }

    @NotNull
    public final String getRawSalt() {
        return this.salt;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnalyticsUserIdInfo)) {
            return false;
        } else {
            AnalyticsUserIdInfo info = (AnalyticsUserIdInfo) other;
            if (!Intrinsics.areEqual(this.originalId, info.originalId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.salt, info.salt);
            }
        }
    }

    /**
     * Combines the two hashes as 31 times the originalId hash plus the salt hash, so pairs that
     * equals treats as equal also hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.originalId.hashCode();
        return result * 31 + this.salt.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AnalyticsUserIdInfo(originalId=" + this.originalId + ", salt=" + this.salt + ")";
    }
}
