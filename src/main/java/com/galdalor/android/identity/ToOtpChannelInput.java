/*
 * An immutable value holding one OtpEntryDetailsModel. Copy, equality, hash and text form are all
 * based on that single field, and getDetails and getOtpEntryDetails return the same object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToOtpChannelInput extends NonInstantiableBase {
    @NotNull
    private final OtpEntryDetailsModel otpEntryDetails;

    public ToOtpChannelInput(@NotNull OtpEntryDetailsModel otpEntryDetails) {
        super();
        Intrinsics.checkNotNullParameter(otpEntryDetails, "otpEntryDetails");
        this.otpEntryDetails = otpEntryDetails;
    }

    /**
     * A default-argument helper. When bit 1 of mask is set, the current details are reused and the
     * passed argument is ignored. For example, mask 1 copies self into a new instance, while mask
     * 0 uses the given details. marker is never read.
     */
    public static ToOtpChannelInput copy$default(ToOtpChannelInput self, OtpEntryDetailsModel otpEntryDetails, int mask, Object marker) {
        return self.copy((mask & 1) != 0 ? self.otpEntryDetails : otpEntryDetails);
    }

    @NotNull
    public final OtpEntryDetailsModel getDetails() {
        return this.otpEntryDetails;
    }

    @NotNull
    public final ToOtpChannelInput copy(@NotNull OtpEntryDetailsModel otpEntryDetails) {
        Intrinsics.checkNotNullParameter(otpEntryDetails, "otpEntryDetails");
        // Always returns a new instance, so two copies are equal by equals but are not the same
        // object.
        return new ToOtpChannelInput(otpEntryDetails);
    }

    @NotNull
    public final OtpEntryDetailsModel getOtpEntryDetails() {
        return this.otpEntryDetails;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToOtpChannelInput)) {
            return false;
        }
        ToOtpChannelInput other = (ToOtpChannelInput) o;
        if (!Intrinsics.areEqual(this.otpEntryDetails, other.otpEntryDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the details' own hash, matching equals, which compares only that field.
        return this.otpEntryDetails.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ToOtpChannelInputScreen(otpEntryDetails=" + this.otpEntryDetails + ")";
    }
}
