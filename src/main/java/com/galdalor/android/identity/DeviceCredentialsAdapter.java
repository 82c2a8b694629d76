/*
 * Exposes the credentials held in an IdentityFlowHandler's current step params through the
 * IdentityCredentialsDelegate interface. Every getter reads the handler's params afresh through
 * accessor methods, with nothing cached here. Results therefore follow whatever step params the
 * handler holds at call time.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Reads the passcode registration data from the flow's step params, which BBPasscodeAuthenticator
 * fills as: title = passcode, message = username, subtitle = encrypted private key (user id here),
 * hint = device id, footer = registration token.
 */
public final class DeviceCredentialsAdapter implements IdentityCredentialsDelegate {

    /**
     * The handler whose params every getter reads; it is never replaced after construction.
     */
    final IdentityFlowHandler source;

    public DeviceCredentialsAdapter(IdentityFlowHandler flowHandler) {
        this.source = flowHandler;
    }

    @Override
    @NonNull
    public final String getPassword() {
        // Throws NullPointerException when the title is unset. The same holds for the device id,
        // username and user id getters.
        return Objects.requireNonNull(IdentityFlowHandler.StepParams.access$getTitle$p(IdentityFlowHandler.access$getParams$p(source)));
    }

    @Override
    @NonNull
    public final String getDeviceId() {
        return Objects.requireNonNull(IdentityFlowHandler.StepParams.access$getHint$p(IdentityFlowHandler.access$getParams$p(source)));
    }

    @Override
    @NonNull
    public final String getUsername() {
        return Objects.requireNonNull(IdentityFlowHandler.StepParams.access$getMessage$p(IdentityFlowHandler.access$getParams$p(source)));
    }

    @Override
    @NonNull
    public final String getUserId() {
        return Objects.requireNonNull(IdentityFlowHandler.StepParams.access$getSubtitle$p(IdentityFlowHandler.access$getParams$p(source)));
    }

    @Override
    @Nullable
    public final String getToken() {
        // Only the token may be returned as null.
        return IdentityFlowHandler.StepParams.access$getFooter$p(IdentityFlowHandler.access$getParams$p(source));
    }

    @Override
    @NonNull
    public final void clearSession() {

    }
}
