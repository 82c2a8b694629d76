/*
 * Holds a variant of the legal entity external data record with no additions map, in which id,
 * externalId, name and type are all optional and default to null. Instances come from the
 * constructor, the nested Builder, the buildLegalEntityExternalDataItemAllOf function or the JSON
 * adapter, and they can be parcelled on Android. Equality and hashing compare the four properties
 * structurally.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true) @Parcelize
class LegalEntityExternalDataItemAllOf(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "externalId")
    val externalId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "type")
    val type: LegalEntityType? = null
) : Parcelable {

    /**
    * Builder for creating a new "LegalEntityExternalDataItemAllOf" instance.
    */
    class Builder(
        private var id: String? = null,
        private var externalId: String? = null,
        private var name: String? = null,
        private var type: LegalEntityType? = null
    ) {
        /**
         * The getters return whatever is currently set, including null.
         */
        fun getExternalId(): String? = externalId

        fun getId(): String? = id

        fun getName(): String? = name

        fun getType(): LegalEntityType? = type

        /**
         * Each with* method returns this builder for chaining, while each set* method returns
         * Unit. All four fields accept null here.
         */
        fun withExternalId(externalId: String?): Builder = apply {
            this.externalId = externalId
        }

        fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }

        fun withId(id: String?): Builder = apply {
            this.id = id
        }

        fun setId(id: String?) {
            this.id = id
        }

        fun withName(name: String?): Builder = apply {
            this.name = name
        }

        fun setName(name: String?) {
            this.name = name
        }

        fun withType(type: LegalEntityType?): Builder = apply {
            this.type = type
        }

        fun setType(type: LegalEntityType?) {
            this.type = type
        }

        /**
        * Returns a new "LegalEntityExternalDataItemAllOf" instance.
        */
        fun build(): LegalEntityExternalDataItemAllOf {
            // No field is required, so this never fails, and an empty builder yields an item with
            // all four properties null.
            return LegalEntityExternalDataItemAllOf(
                id = id,
                externalId = externalId,
                name = name,
                type = type
            )
        }
    }

    override fun toString(): String = "LegalEntityExternalDataItemAllOf(id=${id},externalId=${externalId},name=${name},type=${type})"

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is LegalEntityExternalDataItemAllOf) return false

        // Compares property by property, so two items whose fields are all null are equal.
        return this.id == other.id
            && this.externalId == other.externalId
            && this.name == other.name
            && this.type == other.type
    }

    /**
     * Uses the same four properties as equals, so equal items hash alike.
     */
    override fun hashCode(): Int = Objects.hash(id, externalId, name, type)
}
