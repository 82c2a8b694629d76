/*
 * Identifies which masked attribute of which arrangement to reveal, as an immutable value built
 * through its Builder. Both builder properties are lateinit, so build() throws
 * UninitializedPropertyAccessException unless both were assigned. Equality and hashing combine the
 * two fields.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute

class GetUnmaskedAttributeRequestParams private constructor(
    val arrangementId: String,
    val attributeName: MaskableAttribute
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUnmaskedAttributeRequestParams) return false
        return arrangementId == other.arrangementId && attributeName == other.attributeName
    }

    override fun hashCode(): Int {
        var result = arrangementId.hashCode()
        result = 31 * result + attributeName.hashCode()
        return result
    }

    override fun toString(): String =
        "GetUnmaskedAttributeRequestParams(arrangementId=$arrangementId, attributeName=$attributeName)"

    class Builder {
        lateinit var arrangementId: String
        lateinit var attributeName: MaskableAttribute
        fun build(): GetUnmaskedAttributeRequestParams {
            return GetUnmaskedAttributeRequestParams(arrangementId, attributeName)
        }
    }
}
