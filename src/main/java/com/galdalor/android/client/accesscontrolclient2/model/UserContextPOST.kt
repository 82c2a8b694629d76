/*
 * Holds the required serviceAgreementId, sent under the JSON key of the same name. A Moshi adapter
 * is generated for it, Parcelize gives it Parcelable support, and equality and hashing use that
 * one field. It is built directly or through Builder, which the top-level build function fills
 * from an initializer.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

public inline fun build(initializer:
    UserContextPOST.Builder.() -> kotlin.Unit): UserContextPOST =
    UserContextPOST.Builder().apply(initializer).build()

@JsonClass(generateAdapter = true)
@Parcelize
public class UserContextPOST(
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: String
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is UserContextPOST && serviceAgreementId == other.serviceAgreementId

    override fun hashCode(): Int = Objects.hash(serviceAgreementId)

    override fun toString(): String = "UserContextPOST(serviceAgreementId=$serviceAgreementId)"

    public class Builder {
        public var serviceAgreementId: String? = null

        public fun serviceAgreementId(serviceAgreementId: String) = apply { this.serviceAgreementId = serviceAgreementId }

        public fun build(): UserContextPOST {
            return UserContextPOST(
                    serviceAgreementId = this.serviceAgreementId!!
            )
        }
    }
}
