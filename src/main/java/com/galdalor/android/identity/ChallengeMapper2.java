/*
 * Maps a challenge, taken from either a challenge DTO or an OTP challenge, to a
 * RegistrationChallenge domain object. Both public entry points pull the same four values (type,
 * notification type used, partner code and realm) and hand them to one private switch on the type
 * string. Most types map to a shared singleton. Only the device-flow type builds a new object, and
 * it needs both realm and partner code.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto;
import com.zaldedor.mobile.card_registration.domain.model.BasicAuthenticationChallenge;
import com.zaldedor.mobile.card_registration.domain.model.CreateUserChallenge;
import com.zaldedor.mobile.card_registration.domain.model.CreditCardChallenge;
import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge;
import com.zaldedor.mobile.card_registration.domain.model.OtpValidationChallenge;
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge;
import com.zaldedor.mobile.common.domain.model.otp.OtpChallenge;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeMapper2 {

    private final RegistrationChallenge createChallenge(String type, String notification, String partner, String realm) {
        RegistrationChallenge createdChallenge;
        // The type string is matched exactly and case-sensitively. A null type throws a
        // NullPointerException, as any switch on a String does.
        switch (type) {
            case "basic-authentication":
                createdChallenge = BasicAuthenticationChallenge.INSTANCE;
                break;
            case "device-flow":
                String realmValue = realm;
                // The realm is checked before the partner code, so when both are missing the error
                // names the realm.
                if (realmValue == null) {
                    throw new IllegalArgumentException("required param realm was NULL!".toString());
                } else {
                    String partnerCode = partner;
                    if (partnerCode == null) {
                        throw new IllegalArgumentException("required param partnerCode was NULL!".toString());
                    } else {
                        createdChallenge = new DeviceFlowChallenge(realmValue, partnerCode);
                        break;
                    }
                }
            case "otp-validation":
                // The journey's OTP challenge is one object: the OTP journey asks for the code
                // (by SMS) itself, so the notification type used has no place in it.
                createdChallenge = OtpValidationChallenge.INSTANCE;
                break;
            case "create-user":
                createdChallenge = CreateUserChallenge.INSTANCE;
                break;
            case "cc-validation":
                createdChallenge = CreditCardChallenge.INSTANCE;
                break;
            // Any other type string, including a known type with different casing, ends in an
            // IllegalStateException rather than falling back to a default challenge.
            default:
                String message = "Not yet handled challenge type!".toString();
                throw new IllegalStateException(message.toString());
        }
        return createdChallenge;
    }

    @NotNull
    public final RegistrationChallenge fromChallengeDto(@NotNull ChallengeDto challengeDto) {
        Intrinsics.checkNotNullParameter(challengeDto, "challengeDto");
        // The DTO getters are passed in the order the private method takes them: type,
        // notification, partner, then realm.
        return createChallenge(challengeDto.getChallengeType(), challengeDto.getNotificationTypeUsed(), challengeDto.getPartnerCode(), challengeDto.getRealm());
    }

    @NotNull
    public final RegistrationChallenge fromOtpChallenge(@NotNull OtpChallenge otpChallenge) {
        Intrinsics.checkNotNullParameter(otpChallenge, "otpChallenge");
        return createChallenge(otpChallenge.getChallengeType(), otpChallenge.getNotificationTypeUsed(), otpChallenge.getPartnerCode(), otpChallenge.getRealm());
    }
}
