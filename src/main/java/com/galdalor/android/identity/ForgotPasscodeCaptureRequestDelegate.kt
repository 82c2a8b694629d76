package com.galdalor.android.identity

import com.galdalor.android.identity.common.steps.IdentityStep

/**
 * Delegate for the Identity SDK's forgot passcode capture request step.
 *
 * @param actionUrl The action URL to be invoked for forgot passcode capture step.
 * @param deviceSignature The device signature.
 * @param nonce A one-time usable random number.
 * @param passcode The passcode to be captured.
 */
class ForgotPasscodeCaptureRequestDelegate internal constructor(
    val actionUrl: String,
    val deviceSignature: String,
    val nonce: String,
    val passcode: CharArray
) : IdentityStep.IdentityStepDelegate {
    /**
     * This is the same fixed value in every instance, so it never makes two instances unequal on
     * its own.
     */
    val deviceSignatureAlgorithm: String = "ALG_SIGN_SECP256R1_ECDSA_SHA256_DER"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotPasscodeCaptureRequestDelegate) return false

        if (actionUrl != other.actionUrl) return false
        if (deviceSignature != other.deviceSignature) return false
        if (nonce != other.nonce) return false
        if (deviceSignatureAlgorithm != other.deviceSignatureAlgorithm) return false
        // Arrays compare by identity with ==, so the passcode content has to be compared element
        // by element.
        if (!passcode.contentEquals(other.passcode)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionUrl.hashCode()
        result = 31 * result + deviceSignature.hashCode()
        result = 31 * result + nonce.hashCode()
        result = 31 * result + deviceSignatureAlgorithm.hashCode()
        // Uses contentHashCode to stay consistent with the contentEquals check in equals.
        result = 31 * result + passcode.contentHashCode()
        return result
    }

    override fun toString(): String {
        // The device signature and passcode are masked so they never show up in logs or debug
        // output.
        return "ForgotPasscodeCaptureRequestDelegate(actionUrl=$actionUrl, deviceSignature=****, " +
            "nonce=$nonce, deviceSignatureAlgorithm=$deviceSignatureAlgorithm, passcode=****)"
    }

}
