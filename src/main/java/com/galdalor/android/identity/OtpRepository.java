/*
 * Sending an OTP returns a DataFlow built from a RequestOtpFlow block that holds this repository,
 * the code and the journey data. The static getGson accessor lets other classes read the private
 * mapper.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRepository implements OtpState {
    @NotNull
    private final JsonMapper gson;

    public OtpRepository(@NotNull JsonMapper gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    public static final JsonMapper getGson(OtpRepository otpRepository) {
        return otpRepository.gson;
    }

    @Override
    @NotNull
    public DataFlow sendOtp(@NotNull String otp, @NotNull OtpJourneyData otpJourneyData) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(otpJourneyData, "otpJourneyArgs");
        return FlowBuilders.fromBlock(new RequestOtpFlow(this, otp, otpJourneyData, null));
    }
}
