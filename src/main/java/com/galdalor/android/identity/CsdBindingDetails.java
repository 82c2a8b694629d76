/*
 * Immutable pair of a device id and a CsdSecurityLevel, with data-class style members: componentN
 * for destructuring, copy, and equals, hashCode and toString based on both fields.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CsdSecurityLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CsdBindingDetails {
    @NotNull
    private final String deviceId;

    @NotNull
    private final CsdSecurityLevel securityLevel;

    /**
     * Both arguments are checked for null up front, so a constructed instance never holds null.
     */
    public CsdBindingDetails(@NotNull String deviceId, @NotNull CsdSecurityLevel securityLevel) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(securityLevel, "securityLevel");
        this.deviceId = deviceId;
        this.securityLevel = securityLevel;
    }

    /**
     * Each set bit in mask keeps the current value: bit 1 keeps deviceId and bit 2 keeps
     * securityLevel. For example, mask = 2 takes deviceId and keeps securityLevel.
     */
    public static CsdBindingDetails copy$default(CsdBindingDetails csdBindingDetails, String deviceId, CsdSecurityLevel securityLevel, int mask, Object obj) {
        if ((mask & 1) != 0) {
            deviceId = csdBindingDetails.deviceId;
        }
        if ((mask & 2) != 0) {
            securityLevel = csdBindingDetails.securityLevel;
        }
        return csdBindingDetails.copy(deviceId, securityLevel);
    }

    /**
     * component1 and component2 return the fields in declaration order for destructuring.
     */
    @NotNull
    public final String component1() {
        return this.deviceId;
    }

    @NotNull
    public final CsdSecurityLevel component2() {
        return this.securityLevel;
    }

    /**
     * Null checks run here as well, so a null passed through copy$default fails in the same way.
     */
    @NotNull
    public final CsdBindingDetails copy(@NotNull String deviceId, @NotNull CsdSecurityLevel securityLevel) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(securityLevel, "securityLevel");
        return new CsdBindingDetails(deviceId, securityLevel);
    }

    @NotNull
    public final String getDeviceId() {
        return this.deviceId;
    }

    @NotNull
    public final CsdSecurityLevel getSecurityLevel() {
        return this.securityLevel;
    }

    /**
     * Computed as 31 times the deviceId hash plus the securityLevel hash, covering the same fields
     * that equals compares.
     */
    public int hashCode() {
        return this.securityLevel.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        return "CsdBindingDetails(deviceId=" + this.deviceId + ", securityLevel=" + this.securityLevel + ')';
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CsdBindingDetails)) {
            return false;
        }
        CsdBindingDetails csdBindingDetails = (CsdBindingDetails) obj;
        // deviceId is compared by value and securityLevel by reference, so equal objects share one
        // securityLevel instance and therefore the same hash.
        return Intrinsics.areEqual(this.deviceId, csdBindingDetails.deviceId) && this.securityLevel == csdBindingDetails.securityLevel;
    }
}
