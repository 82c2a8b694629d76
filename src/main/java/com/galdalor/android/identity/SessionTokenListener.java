/*
 * On each new token, stores it as the device id on the scope's required PushTokenManager, then
 * sends it for the user through DeviceTokenSender when the scope has one.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SessionTokenListener implements StringListener {

    final Scope container;

    public SessionTokenListener(Scope scope2) {
        this.container = scope2;
    }

    @Override
    public void accept(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");

        // get throws when no PushTokenManager is registered, whereas the sender lookup below uses
        // getOrNull and just skips sending.
        final PushTokenManager manager = (PushTokenManager) this.container.get(
            Reflection.getOrCreateKotlinClass(PushTokenManager.class), null, null);

        manager.setDeviceId(token);

        final DeviceTokenSender sender = (DeviceTokenSender) this.container.getOrNull(
            Reflection.getOrCreateKotlinClass(DeviceTokenSender.class), null, null);

        if (sender != null) {
            sender.sendDeviceTokenForUser(token, "");
        }
    }
}
