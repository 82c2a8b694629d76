/*
 * Holds the parameters of one auth service request: prompt type, scope, ACR values, optional
 * device id, login hint bytes and headers, plus a flag for leaving the response unmodified.
 * Equality, hashing and printing are written out so that the loginHint byte array is handled by
 * its contents rather than by reference.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.reauth.appauth.PromptType

class AuthServiceData @JvmOverloads constructor(
    val promptType: PromptType,
    val scope: String,
    val acrValues: String,
    val deviceId: String?,
    val loginHint: ByteArray?,
    val headers: Map<String, String>? = null,
    val doNotModifyResponse: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthServiceData

        if (promptType != other.promptType) return false
        if (scope != other.scope) return false
        if (acrValues != other.acrValues) return false
        if (deviceId != other.deviceId) return false
        // A ByteArray compares by reference with !=, so its contents are compared instead; two
        // null hints count as equal, and one null hint never equals a non-null one.
        if (loginHint != null) {
            if (other.loginHint == null) return false
            if (!loginHint.contentEquals(other.loginHint)) return false
        } else if (other.loginHint != null) return false
        if (headers != other.headers) return false
        if (doNotModifyResponse != other.doNotModifyResponse) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promptType.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + acrValues.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        // contentHashCode keeps hashing consistent with the content-based equals, so equal
        // instances hash alike.
        result = 31 * result + (loginHint?.contentHashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + doNotModifyResponse.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes, e.g. "[1, 2]", instead of the array's identity string;
        // null stays null.
        val loginHintString = loginHint?.contentToString()
        return "AuthServiceData(promptType=$promptType, scope=$scope, acrValues=$acrValues, deviceId=$deviceId, loginHint=$loginHintString, headers=$headers, doNotModifyResponse=$doNotModifyResponse)"
    }
}
