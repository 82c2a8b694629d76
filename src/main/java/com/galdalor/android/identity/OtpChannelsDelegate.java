/*
 * Describes an otp-channel-selection challenge to the OTP authenticator. The challenge type is
 * fixed to CHANNEL_SELECTION, and the channel list given to the constructor is answered as it
 * stands. Each member about OTP choices or entry answers a neutral value (false, null, an empty
 * string, an empty list), because at this step only channels are offered.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.otp.BBOtpAuthenticatorChannelHandlingDelegate;
import com.galdalor.android.identity.otp.OtpChallengeType;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;

import java.util.Collections;
import java.util.List;

/**
 * The OTP authenticator's delegate for an otp-channel-selection challenge: it offers the channels
 * the challenge lists (like OtpEntryChannelDelegate does for otp-entry).
 */
public final class OtpChannelsDelegate implements BBOtpAuthenticatorChannelHandlingDelegate {
    /**
     * The caller's list is kept and returned without a copy, so later changes the caller makes to
     * it show through getAvailableOtpChannels.
     */
    private final List<OtpChannel> channels;

    public OtpChannelsDelegate(@NonNull List<OtpChannel> channels) {
        this.channels = channels;
    }

    @Override
    @NonNull
    public OtpChallengeType getOtpChallengeType() {
        return OtpChallengeType.CHANNEL_SELECTION;
    }

    @Override
    @NonNull
    public List<OtpChannel> getAvailableOtpChannels() {
        return channels;
    }

    @Override
    public boolean isOtpChoiceSelection() {
        // Answers false because this step offers channels, not OTP choices, in line with the empty
        // list from getAvailableOtpChoices.
        return false;
    }

    @Override
    @Nullable
    public OtpEntryDetails getOtpEntryDetails() {
        // Null because a channel-selection step has no entry details yet.
        return null;
    }

    @Override
    @NonNull
    public String getChosenOtpAddressId() {
        // Empty: a channel is selected, not an OTP address.
        return "";
    }

    @Override
    @NonNull
    public List<OtpChoice> getAvailableOtpChoices() {
        return Collections.emptyList();
    }
}
