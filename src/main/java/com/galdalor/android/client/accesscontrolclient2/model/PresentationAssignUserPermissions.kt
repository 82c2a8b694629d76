/*
 * Carries an external user id, an external service agreement id and a list of function group and
 * data group entries, all three required and non-null, as a parcelable value mapped to JSON fields
 * of the same names. Equality, hash and toString use all three. The nested Builder keeps each
 * value nullable until build().
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationAssignUserPermissions(
    @Json(name = "externalUserId")
    val externalUserId: String,
    @Json(name = "externalServiceAgreementId")
    val externalServiceAgreementId: String,
    @Json(name = "functionGroupDataGroups")
    val functionGroupDataGroups: List<PresentationFunctionGroupDataGroup>,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is PresentationAssignUserPermissions &&
            externalUserId == other.externalUserId &&
            externalServiceAgreementId == other.externalServiceAgreementId &&
            functionGroupDataGroups == other.functionGroupDataGroups

    override fun hashCode(): Int =
        Objects.hash(externalUserId, externalServiceAgreementId, functionGroupDataGroups)

    override fun toString(): String =
        "PresentationAssignUserPermissions(externalUserId=$externalUserId" +
            ",externalServiceAgreementId=$externalServiceAgreementId" +
            ",functionGroupDataGroups=$functionGroupDataGroups)"

    class Builder() {
        /**
         * Nullable here only to mark a value that has not been set yet; the setter methods
         * themselves take non-null values.
         */
        var externalUserId: String? = null
        var externalServiceAgreementId: String? = null
        var functionGroupDataGroups: List<PresentationFunctionGroupDataGroup>? = null

        fun externalUserId(externalUserId: String) =
            apply { this.externalUserId = externalUserId }

        fun externalServiceAgreementId(externalServiceAgreementId: String) =
            apply { this.externalServiceAgreementId = externalServiceAgreementId }

        fun functionGroupDataGroups(functionGroupDataGroups: List<PresentationFunctionGroupDataGroup>) =
            apply { this.functionGroupDataGroups = functionGroupDataGroups }

        /**
         * Each !! throws a NullPointerException if its property is still null, so build() fails
         * unless all three were set; it does not check their content, for example whether the list
         * is empty.
         */
        fun build(): PresentationAssignUserPermissions = PresentationAssignUserPermissions(
            externalUserId!!,
            externalServiceAgreementId!!,
            functionGroupDataGroups!!,
        )
    }
}
