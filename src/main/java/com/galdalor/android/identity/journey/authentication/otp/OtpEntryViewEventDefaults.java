/*
 * Static default bodies for the two OTP entry listener callbacks: each ignores the listener passed
 * as its first argument and does nothing except reject a null payload through
 * Intrinsics.checkNotNullParameter, which throws.
 */
package com.galdalor.android.identity.journey.authentication.otp;

import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/* Default no-op implementations of the OTP entry listener callbacks. */
public abstract class OtpEntryViewEventDefaults {
    /**
     * Only choice is checked; the listener argument is neither checked nor used.
     */
    public static void onChoiceSelected(@NotNull OtpViewEventEmitter.OtpEntryListener listener, @NotNull OtpChoice choice) {
        Intrinsics.checkNotNullParameter(choice, "choice");
    }

    public static void onEntryDetailsReceived(@NotNull OtpViewEventEmitter.OtpEntryListener listener, @NotNull OtpEntryDetails otpEntryDetails) {
        Intrinsics.checkNotNullParameter(otpEntryDetails, "otpEntryDetails");
    }
}
