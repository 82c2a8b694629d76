/*
 * Static default bodies for the four OTP event listener callbacks, each taking the listener as its
 * first argument and leaving it unused. Three of them do nothing except throw through
 * Intrinsics.checkNotNullParameter when their list or response argument is null, and empty lists
 * pass.
 */
package com.galdalor.android.identity.journey.authentication.otp;

import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/* Default no-op implementations of the OTP event listener callbacks. */
public abstract class OtpViewEventEmitterDefaults {
    public static void onChannelsReceived(@NotNull OtpViewEventEmitter.OtpEventListener listener, @NotNull List<OtpChannel> channelList) {
        Intrinsics.checkNotNullParameter(channelList, "channelList");
    }

    public static void onChoicesReceived(@NotNull OtpViewEventEmitter.OtpEventListener listener, @NotNull List<OtpChoice> choiceList) {
        Intrinsics.checkNotNullParameter(choiceList, "choiceList");
    }

    public static void onResponseReceived(@NotNull OtpViewEventEmitter.OtpEventListener listener, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    /**
     * With no payload there is nothing to check, so this body is fully empty.
     */
    public static void onViewCreated(@NotNull OtpViewEventEmitter.OtpEventListener listener) {
    }
}
