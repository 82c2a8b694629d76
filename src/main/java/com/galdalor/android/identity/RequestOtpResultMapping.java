/*
 * Maps each RequestOtpResult constant to a fixed case number from 1 to 6, indexed by the
 * constant's ordinal, so a switch over the result can jump on ints.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase;

public abstract class RequestOtpResultMapping {
    public static final int[] $SwitchMap$com$zaldedor$mobile$otp$domain$usecase$request$RequestOtpUseCase$RequestOtpResult;

    static {
        // Sized by the enum's actual constant count; any constant not listed below keeps the value
        // 0.
        int[] mapping = new int[RequestOtpUseCase.RequestOtpResult.values().length];
        try {
            // Each assignment is guarded separately, so if a constant is absent from the enum at
            // run time only its entry stays 0 and class loading still succeeds.
            mapping[RequestOtpUseCase.RequestOtpResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestOtpUseCase.RequestOtpResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestOtpUseCase.RequestOtpResult.UNAUTHORIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestOtpUseCase.RequestOtpResult.RESEND_LIMIT_REACHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestOtpUseCase.RequestOtpResult.USER_DISABLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestOtpUseCase.RequestOtpResult.USER_BLOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$otp$domain$usecase$request$RequestOtpUseCase$RequestOtpResult = mapping;
    }
}
