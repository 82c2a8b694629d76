package com.galdalor.android.identity

import com.galdalor.android.identity.common.steps.IdentityStep
import com.google.gson.JsonObject

/**
 * Data of the key rotation response sent by [KeyRotationStep]: the rotation token, the device
 * signature over the nonce, the new key reference, the encrypted key material and the UAF
 * registration response.
 */
class KeyRotationRequest(
    val token: String,
    val deviceSignature: String,
    val nonce: String,
    val newKeyRef: String,
    val keyMaterial: String,
    val uafResponse: JsonObject,
) : IdentityStep.IdentityStepDelegate {
    /**
     * The device key always signs with this algorithm.
     */
    val deviceSignatureAlgorithm: String = "ALG_SIGN_SECP256R1_ECDSA_SHA256_DER"
}
