/*
 * Holds one external data record of a legal entity. externalId and name are required, while the
 * additions map, id and type default to null. Instances come from the constructor, the nested
 * Builder, the buildLegalEntityExternalDataItem function or the JSON adapter. The generated
 * Parcelable code lets them travel in Android Parcels. Equality and hashing cover all five
 * properties, so two items read from the same JSON compare equal.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true) @Parcelize
class LegalEntityExternalDataItem(
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: LegalEntityType? = null
) : Parcelable {

    /**
    * Builder for creating a new "LegalEntityExternalDataItem" instance.
    */
    class Builder(
        private var externalId: String? = null,
        private var name: String? = null,
        private var additions: Map<String, String>? = null,
        private var id: String? = null,
        private var type: LegalEntityType? = null
    ) {
        /**
         * The builder keeps every field nullable so it can be filled in any order, and the
         * required fields are checked only when build runs. The getters return the current values,
         * which may still be unset.
         */
        fun getAdditions(): Map<String, String>? = additions

        fun getExternalId(): String? = externalId

        fun getId(): String? = id

        fun getName(): String? = name

        fun getType(): LegalEntityType? = type

        /**
         * Each with* method returns the same builder for chaining, while the matching set* method
         * returns Unit. Both overwrite the field, so the last call wins.
         */
        fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun withExternalId(externalId: String): Builder = apply {
            this.externalId = externalId
        }

        /**
         * Unlike withExternalId, this accepts null, and clearing the value this way makes a later
         * build throw.
         */
        fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }

        fun withId(id: String?): Builder = apply {
            this.id = id
        }

        fun setId(id: String?) {
            this.id = id
        }

        fun withName(name: String): Builder = apply {
            this.name = name
        }

        /**
         * Like setExternalId, this accepts null even though withName does not.
         */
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
        * Returns a new "LegalEntityExternalDataItem" instance.
        * @throws "NullPointerException" if "externalId" or "name" is missing.
        */
        fun build(): LegalEntityExternalDataItem {
            // Optional fields pass through as they are, null included. For example, a builder with
            // only externalId and name set yields an item whose additions, id and type are null.
            return LegalEntityExternalDataItem(
                externalId = externalId!!,
                name = name!!,
                additions = additions,
                id = id,
                type = type
            )
        }
    }

    override fun toString(): String = "LegalEntityExternalDataItem(externalId=${externalId},name=${name},additions=${additions},id=${id},type=${type})"

    /**
     * Zero signals that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is LegalEntityExternalDataItem) return false

        return this.externalId == other.externalId
            && this.name == other.name
            && this.additions == other.additions
            && this.id == other.id
            && this.type == other.type
    }

    /**
     * Hashes the same five properties that equals compares, so equal items produce equal hash
     * codes.
     */
    override fun hashCode(): Int = Objects.hash(externalId, name, additions, id, type)
}
