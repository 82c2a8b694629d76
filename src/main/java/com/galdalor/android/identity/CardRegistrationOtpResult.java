/*
 * Immutable value holding an OTP challenge and its flow type, returned as one kind of card
 * registration result. Both fields are checked non-null when the object is built, so every getter
 * returns non-null. copy and copyWithDefaults build new instances instead of changing this one.
 * equals, hashCode and toString all use the same two fields, so two results with equal challenge
 * and flow type are equal and hash alike.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.domain.model.otp.OtpChallenge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationOtpResult extends CardRegistrationResult {

    @NotNull
    private final OtpChallenge otpChallenge;

    @NotNull
    private final OtpFlowType2 otpFlowType;

    public CardRegistrationOtpResult(@NotNull OtpChallenge otpChallenge, @NotNull OtpFlowType2 otpFlowType) {
        // The parent constructor gets null as its only argument; nothing else in this class passes
        // state to the parent.
        super(null);
        // Both checks throw before any field is set, so a null argument never leaves a half-built
        // object.
        Intrinsics.checkNotNullParameter(otpChallenge, "otpChallenge");
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        this.otpChallenge = otpChallenge;
        this.otpFlowType = otpFlowType;

    }

    // Bits of mask pick the fields that keep the values of result.
    public static CardRegistrationOtpResult copyWithDefaults(CardRegistrationOtpResult result, OtpChallenge otpChallenge, OtpFlowType2 otpFlowType, int mask, Object marker) {
        // Each set bit takes that field from result instead of the argument. With mask 1 the
        // challenge comes from result and the flow type from the argument; mask 3 gives a copy
        // equal to result; mask 0 uses both arguments. marker is not read.
        if ((mask & 1) != 0) {
            otpChallenge = result.otpChallenge;
        }

        if ((mask & 2) != 0) {
            otpFlowType = result.otpFlowType;
        }

        return result.copy(otpChallenge, otpFlowType);
    }

    @NotNull
    public final OtpChallenge getOtpChallenge() {
        return this.otpChallenge;
    }

    @NotNull
    public final OtpFlowType2 getOtpFlowType() {
        return this.otpFlowType;
    }

    @NotNull
    public final CardRegistrationOtpResult copy(@NotNull OtpChallenge otpChallenge, @NotNull OtpFlowType2 otpFlowType) {
        Intrinsics.checkNotNullParameter(otpChallenge, "otpChallenge");
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        return new CardRegistrationOtpResult(otpChallenge, otpFlowType);
    }

    /**
     * Returns the same field as getOtpChallenge; both getters stay in step because they read one
     * field.
     */
    @NotNull
    public final OtpChallenge getChallenge() {
       return  this.otpChallenge;
    }

    /**
     * Two results are equal only when both the challenge and the flow type are equal, which
     * matches the fields that hashCode uses.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardRegistrationOtpResult)) {
            return false;
        } else {
            CardRegistrationOtpResult other = (CardRegistrationOtpResult)o;
            if (!Intrinsics.areEqual(this.otpChallenge, other.otpChallenge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otpFlowType, other.otpFlowType)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns the same field as getOtpFlowType.
     */
    @NotNull
    public final OtpFlowType2 getFlowType() {
        return this.otpFlowType;
    }

    public int hashCode() {
        // Field hashes of 2 and 5 give 2 * 31 + 5 = 67. Large values wrap around in int
        // arithmetic, which still keeps equal objects at equal hashes.
        int challengeHash = this.otpChallenge.hashCode();
        return challengeHash * 31 + this.otpFlowType.hashCode();
    }

    @NotNull
    public String toString() {
        OtpChallenge challenge = this.otpChallenge;
        OtpFlowType2 flowType = this.otpFlowType;
        return "CardRegistrationOtpResult(otpChallenge=" + challenge + ", otpFlowType=" + flowType + ")";
    }
}
