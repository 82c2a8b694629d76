/*
 * Static default bodies for the three passcode event listener callbacks; each receives the
 * listener first, leaves it unused, and does nothing apart from the null check on the registration
 * context.
 */
package com.galdalor.android.identity.journey.authentication.passcode;

import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/* Default no-op implementations of the passcode event listener callbacks. */
public abstract class PasscodeViewEventEmitterDefaults {
    public static void onAuthenticationResult(@NotNull PasscodeViewEventEmitter.PasscodeEventListener listener, @Nullable BBIdentityAuthenticationContext bBIdentityAuthenticationContext) {
    }

    public static void onRegistrationRequired(@NotNull PasscodeViewEventEmitter.PasscodeEventListener listener, @NotNull BBIdentityRegistrationContext registrationContext) {
        Intrinsics.checkNotNullParameter(registrationContext, "registrationContext");
    }

    public static void onViewCreated(@NotNull PasscodeViewEventEmitter.PasscodeEventListener listener) {
    }
}
