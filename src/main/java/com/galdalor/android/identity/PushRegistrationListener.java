/*
 * Turns push-token registration callbacks into one message on a coroutine SendChannel and then
 * closes the channel. Success sends PushRegistered; an error sends an object chosen by the
 * response code.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.SendChannel;

import com.galdalor.android.push.token.RegisterTokenListener;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PushRegistrationListener implements RegisterTokenListener {
    final SendChannel channel;
    public PushRegistrationListener(SendChannel channel) {
        this.channel = channel;
    }
    @Override
    public void onRegistered() {
        Object result = this.channel.trySend_JP2dKIU(PushRegistered.INSTANCE);
        Result2.getOrThrow(result);
        // The channel is closed right after the single send, so a receiver sees exactly one
        // outcome whether registration succeeded or failed.
        SendChannelDefaults.close(this.channel, null, 1, null);
    }
    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SendChannel sendingChannel = this.channel;
        Object pushError;
        // 401 maps to PushUnauthorized, 404 to PushNotFound, and any other code, for example 500,
        // to the shared Instance object.
        switch (response.getResponseCode()) {
            case 401:
                pushError = PushUnauthorized.INSTANCE;
                break;
            case 404:
                pushError = PushNotFound.INSTANCE;
                break;
            default:
                pushError = Instance.INSTANCE;
                break;
        }
        Object result = sendingChannel.trySend_JP2dKIU(pushError);
        Result2.getOrThrow(result);
        SendChannelDefaults.close(this.channel, null, 1, null);
    }
}
