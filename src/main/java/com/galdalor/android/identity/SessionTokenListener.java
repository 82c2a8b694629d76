package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SessionTokenListener implements StringListener {

    final Scope2 container;

    public SessionTokenListener(Scope2 scope2) {
        this.container = scope2;
    }

    @Override
    public void accept(@NotNull String token) {
        KotlinChecks.checkParameter(token, "token");

        // get is used for the manager, so it must be registered. The sender is looked up with
        // getOrNull and may be absent.
        final PushTokenManager manager = (PushTokenManager) this.container.get(
            Reflection.classOf(PushTokenManager.class), null, null);

        // The device id is stored whether or not a sender exists.
        manager.setDeviceId(token);

        final DeviceTokenSender sender = (DeviceTokenSender) this.container.getOrNull(
            Reflection.classOf(DeviceTokenSender.class), null, null);

        // Without a registered sender the token is only stored, never sent.
        if (sender != null) {
            sender.sendDeviceTokenForUser(token, "");
        }
    }
}
