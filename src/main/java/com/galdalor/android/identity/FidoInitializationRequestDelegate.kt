/*
 * Carries the inputs for a FIDO initialization identity step as a data class. equals and hashCode
 * are written by hand so that the CharArray username is compared by its characters rather than by
 * array identity.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.common.steps.IdentityStep

internal data class FidoInitializationRequestDelegate(
    val deviceId: String,
    val username: CharArray,
    val actionUrl: String,
    val applicationKey: String,
    ) : IdentityStep.IdentityStepDelegate {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and every other runtime type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as FidoInitializationRequestDelegate

        if (deviceId != other.deviceId) return false
        if (!username.contentEquals(other.username)) return false
        if (actionUrl != other.actionUrl) return false
        if (applicationKey != other.applicationKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        // contentHashCode keeps hashing consistent with contentEquals: two delegates holding equal
        // characters in distinct arrays produce the same hash.
        result = 31 * result + username.contentHashCode()
        result = 31 * result + actionUrl.hashCode()
        result = 31 * result + applicationKey.hashCode()
        return result
    }
}
