package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Path fragments of the identity server's endpoints, matched against request paths by the error
 * handlers (SessionErrorResponseResolver, AuthPathResponseHandler). They follow the endpoint
 * formats of the identity steps ("%s/auth/realms/%s/...", ".../fido-uaf/users/devices/%s/...").
 */
public final class ConnectionFactory {
    @NotNull
    public static final ConnectionFactory INSTANCE = new ConnectionFactory();

    private ConnectionFactory() {
    }

    /** The path of a realm: auth/realms/{realm}. */
    @NotNull
    public final String realmPath(@NotNull String realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        return "auth/realms/" + realm;
    }

    /** The path of a registered device: fido-uaf/users/devices/{deviceId}. */
    @NotNull
    public final String devicePath(@NotNull String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return "fido-uaf/users/devices/" + deviceId;
    }
}
