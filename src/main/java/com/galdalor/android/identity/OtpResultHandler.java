/*
 * Reacts to the end of an OTP flow during card registration. When the result is a
 * CardRegistrationOtpResult that carries a challenge, it sets the initial branding from the
 * challenge's realm and partner code, maps the challenge, and navigates to it. Every other case,
 * and any exception thrown on the way, is only logged at debug level. Dismissal closes the
 * navigator.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.JourneyNavigator;
import com.zaldedor.mobile.common.domain.model.otp.OtpChallenge;
import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResultHandler implements OtpEventListener {

    @NotNull
    private final JourneyNavigator challengeNavigator;
    @NotNull
    private final ChallengeMapper2 challengeMapper;
    @NotNull
    private final SetInitialBrandingUseCase setInitialBrandingUseCase;

    public OtpResultHandler(
            @NotNull JourneyNavigator challengeNavigator,
            @NotNull ChallengeMapper2 challengeMapper,
            @NotNull SetInitialBrandingUseCase setInitialBrandingUseCase
    ) {
        Intrinsics.checkNotNullParameter(challengeNavigator, "challengeNavigator");
        Intrinsics.checkNotNullParameter(challengeMapper, "challengeMapper");
        Intrinsics.checkNotNullParameter(setInitialBrandingUseCase, "setInitialBrandingUseCase");
        this.challengeNavigator = challengeNavigator;
        this.challengeMapper = challengeMapper;
        this.setInitialBrandingUseCase = setInitialBrandingUseCase;
    }

    @Override
    public void onOtpResult(@NotNull OtpResult otpResult) {
        Intrinsics.checkNotNullParameter(otpResult, "otpResult");
        // All of the handling is wrapped, so a failure in branding, mapping or navigation is
        // logged and not thrown to the caller.
        try {
            boolean it = otpResult instanceof CardRegistrationOtpResult;

            CardRegistrationOtpResult result = null;

            // For any other result type, result stays null and control goes straight to the log
            // below.
            if (it) {
                result = (CardRegistrationOtpResult) otpResult;
            }

            if (result != null) {

                OtpChallenge otpChallenge = result.getChallenge();
                if (otpChallenge != null) {
                    // Branding is set before mapping, so it applies even when the mapper returns
                    // null and no navigation happens.
                    setInitialBrandingUseCase.execute(otpChallenge.getRealm(), otpChallenge.getPartnerCode());
                    ChallengeLegacy5 challengeLegacy5 = challengeMapper.fromOtpChallenge(otpChallenge);

                    if (challengeLegacy5 != null) {
                        challengeNavigator.navigateToChallenge(challengeLegacy5);
                        // This return is the only path that skips the debug log.
                        return;
                    }
                }
            }

            // Reached when the result is not a card result, when the challenge is missing, or when
            // mapping returns null. All three cases log the same message.
            String TAG = OtpResultHandler.class.getSimpleName();

            Intrinsics.checkNotNullExpressionValue(TAG, "T::class.java.simpleName");
            BBLogger.debug(TAG, "This should never happen but if it does it mean backend did something wrong");
        } catch (Throwable e) {
            // String.valueOf uses the throwable's toString, so the logged text includes its class
            // name and message.
            String msg = String.valueOf(e);

            LogHelper.debug(OtpResultHandler.class, "T::class.java.simpleName",
                    "This should never happen but if it does it mean backend did something wrong: " + msg);
        }
    }

    @Override
    public void onOtpFlowType(@NotNull OtpFlowType2 otpFlowType) {
        // The flow type is checked for null and otherwise ignored.
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
    }

    @Override
    public void onDismiss() {
        challengeNavigator.close();
    }
}
