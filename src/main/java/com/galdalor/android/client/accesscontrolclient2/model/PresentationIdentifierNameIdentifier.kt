/*
 * Holds an immutable pair of strings, an external service agreement id and a name, that can be
 * parcelled on Android and read or written as JSON under those same keys. Equality and hashing are
 * by value over both fields. The nested Builder collects the fields one at a time, through
 * nullable setters or chaining with-methods, and build() needs both to be set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class PresentationIdentifierNameIdentifier(
    @Json(name = "externalServiceAgreementId") public val externalServiceAgreementId: String,
    @Json(name = "name") public val name: String,
) : Parcelable {

    /**
     * Compares both strings by value, so two instances read from the same JSON are equal; hashCode
     * below combines the same two fields to keep equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationIdentifierNameIdentifier &&
            externalServiceAgreementId == other.externalServiceAgreementId &&
            name == other.name

    override fun hashCode(): Int = Objects.hash(externalServiceAgreementId, name)

    override fun toString(): String =
        "PresentationIdentifierNameIdentifier(externalServiceAgreementId=$externalServiceAgreementId,name=$name)"

    public class Builder {
        private var externalServiceAgreementId: String? = null
        private var name: String? = null

        public fun getExternalServiceAgreementId(): String? = externalServiceAgreementId

        /**
         * Returns this same builder so calls can chain.
         */
        public fun withExternalServiceAgreementId(externalServiceAgreementId: String): Builder = this.apply {
            this.externalServiceAgreementId = externalServiceAgreementId
        }

        public fun setExternalServiceAgreementId(externalServiceAgreementId: String?) {
            this.externalServiceAgreementId = externalServiceAgreementId
        }

        public fun getName(): String? = name

        public fun withName(name: String): Builder = this.apply {
            this.name = name
        }

        public fun setName(name: String?) {
            this.name = name
        }

        /**
         * Throws NullPointerException through !! if either field is still null, for example when
         * setName(null) was the last call made for name.
         */
        public fun build(): PresentationIdentifierNameIdentifier = PresentationIdentifierNameIdentifier(
            externalServiceAgreementId!!,
            name!!,
        )
    }
}
