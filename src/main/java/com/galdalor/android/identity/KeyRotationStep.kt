package com.galdalor.android.identity

import com.galdalor.android.identity.fido.steps.FidoUafStep
import com.galdalor.android.utils.net.NetworkConnector
import com.galdalor.android.utils.net.response.Response
import com.google.gson.JsonObject

/**
 * Completes a key rotation: POSTs the device signature, nonce, new key reference, key material
 * and UAF response as JSON, with the rotation token in X-Key-Rotation-Token. Error responses go
 * to onError, all others to onResponse.
 */
class KeyRotationStep(
    keyRotationRequest: KeyRotationRequest,
    listener: ResponseStepListener,
) : FidoUafStep<KeyRotationRequest, ResponseStepListener>(keyRotationRequest, listener) {

    override fun buildConnector(): NetworkConnector {
        val headers = mapOf(
            "X-Key-Rotation-Token" to delegate.token,
            "Content-Type" to "application/json",
        )
        val body = JsonObject().apply {
            addProperty("deviceSignature", delegate.deviceSignature)
            addProperty("nonce", delegate.nonce)
            addProperty("deviceSignatureAlgorithm", delegate.deviceSignatureAlgorithm)
            addProperty("passcodeKeyRef", delegate.newKeyRef)
            addProperty("keyMaterial", delegate.keyMaterial)
            add("uafResponse", delegate.uafResponse)
        }
        return buildUafConnector(ENDPOINT, JsonMapper().toJson(body), headers)
    }

    override fun onRequestDone(result: Response) {
        if (result.isErrorResponse) {
            listener.onError(result)
        } else {
            listener.onResponse(result)
        }
    }

    private companion object {
        const val ENDPOINT = "%s/auth/realms/%s/fido-uaf/key-rotation/response"
    }
}
