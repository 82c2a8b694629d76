package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class OtpRepository implements OtpState {
    @NotNull
    private final JsonMapper gson;

    public OtpRepository(@NotNull JsonMapper gson) {
        KtIntrinsics.checkParameterNotNull(gson, "gson");
        this.gson = gson;
    }

    /**
     * Static accessor that exposes the private mapper outside this class.
     */
    public static final JsonMapper getGson(OtpRepository otpRepository) {
        return otpRepository.gson;
    }

    @Override
    @NotNull
    public DataFlow sendOtp(@NotNull String otp, @NotNull OtpJourneyData otpJourneyData) {
        KtIntrinsics.checkParameterNotNull(otp, "otp");
        // The name otpJourneyArgs is what appears in the null-check error.
        KtIntrinsics.checkParameterNotNull(otpJourneyData, "otpJourneyArgs");
        return FlowBuilders.fromBlock(new RequestOtpFlow(this, otp, otpJourneyData, null));
    }
}
