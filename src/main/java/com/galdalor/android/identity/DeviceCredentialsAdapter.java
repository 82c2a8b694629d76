package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class DeviceCredentialsAdapter implements IdentityCredentialsDelegate {

    final IdentityFlowHandler source;

    public DeviceCredentialsAdapter(IdentityFlowHandler flowHandler) {
        this.source = flowHandler;
    }

    @Override
    @NonNull
    public final String getPassword() {
        // Throws NullPointerException if the flow parameters hold no password. The device ID,
        // username and user ID below behave the same way.
        return Objects.requireNonNull(IdentityFlowHandler.ParamReader.readPassword(IdentityFlowHandler.getParams(source)));
    }

    @Override
    @NonNull
    public final String getDeviceId() {
        return Objects.requireNonNull(IdentityFlowHandler.ParamReader.readDeviceId(IdentityFlowHandler.getParams(source)));
    }

    @Override
    @NonNull
    public final String getUsername() {
        return Objects.requireNonNull(IdentityFlowHandler.ParamReader.readUsername(IdentityFlowHandler.getParams(source)));
    }

    @Override
    @NonNull
    public final String getUserId() {
        return Objects.requireNonNull(IdentityFlowHandler.ParamReader.readUserId(IdentityFlowHandler.getParams(source)));
    }

    @Override
    @Nullable
    public final String getToken() {
        // Unlike the other values, the token may be absent and is returned as null.
        return IdentityFlowHandler.ParamReader.readToken(IdentityFlowHandler.getParams(source));
    }

    @Override
    @NonNull
    public final void clearSession() {

    }
}
