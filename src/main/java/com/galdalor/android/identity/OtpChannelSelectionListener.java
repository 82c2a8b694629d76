/*
 * Connects OTP authenticator events to a channel-selection challenge handler for one challenge id.
 * Finishing ends the challenge, and user cancellation sets a response with code 3001 and an empty
 * body. Choosing a channel runs a ChannelSelectionStep that pairs the channel id and challenge id
 * with a callback into the same handler. Choice, resend and value events do nothing beyond their
 * null checks.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.otp.BBOtpAuthenticatorChannelHandlingListener;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpChannelSelectionChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtpChannelSelectionListener implements BBOtpAuthenticatorChannelHandlingListener {

    final OtpChannelSelectionChallengeHandler handler;

    final String challengeId;

    public OtpChannelSelectionListener(OtpChannelSelectionChallengeHandler handler, String challengeId) {
        this.handler = handler;
        this.challengeId = challengeId;
    }

    @Override
    public final void onAuthenticatorFinish() {
        this.handler.finishChallenge();
    }

    @Override
    public final void onOtpCancelledByUser() {
        Response response = new Response(3001, "");
        this.handler.setChallengeResponse(response);
    }

    @Override
    public final void onOtpChannelSelected(@NotNull OtpChannel otpChannel) {
        Intrinsics.checkNotNullParameter(otpChannel, "otpChannel");

        // A new callback and delegate are made for each selection, so selecting twice runs two
        // separate steps against the same handler.
        OtpChannelSelectionCallback callback = new OtpChannelSelectionCallback(this.handler);
        OtpChannelSelectionDelegate delegate = new OtpChannelSelectionDelegate(otpChannel.getId(), this.challengeId);

        this.handler.executeStep(new ChannelSelectionStep(delegate, callback));
    }

    @Override
    public final void onOtpChoiceSelected(@NotNull OtpChoice otpChoice) {
        Intrinsics.checkNotNullParameter(otpChoice, "otpChoice");
    }

    @Override
    public final void onOtpResendRequested() {
    }

    @Override
    public final void onOtpValueEntered(@NotNull String otpValue) {
        Intrinsics.checkNotNullParameter(otpValue, "otpValue");
    }
}
