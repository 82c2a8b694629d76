package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Data model class for Legal Entity Item Base.
 * Represents the basic information of a legal entity.
 *
 * @param id The unique identifier of the legal entity.
 * @param externalId The external identifier of the legal entity.
 * @param name The name of the legal entity.
 * @param type The type of the legal entity.
 * @param additions Additional information about the legal entity as a map of key-value pairs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class LegalEntityItemBase(
    @Json(name = "id") public val id: String,
    @Json(name = "externalId") public val externalId: String,
    @Json(name = "name") public val name: String,
    @Json(name = "type") public val type: LegalEntityType,
    @Json(name = "additions") public val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Two items are equal only when all five fields match. additions is compared by map content,
     * and null equals only null.
     */
    override fun equals(other: Any?): Boolean = other is LegalEntityItemBase &&
        id == other.id &&
        externalId == other.externalId &&
        name == other.name &&
        type == other.type &&
        additions == other.additions

    /**
     * Hashes the same fields that equals compares, so equal items share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(id, externalId, name, type, additions)

    override fun toString(): String =
        "LegalEntityItemBase(id=$id,externalId=$externalId,name=$name,type=$type,additions=$additions)"

    /**
     * Setters may be called in any order and repeated; the last value set wins.
     */
    public class Builder {
        public var id: String? = null

        public var externalId: String? = null

        public var name: String? = null

        public var type: LegalEntityType? = null

        public var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException when id, externalId, name or type was never set; additions
         * may stay null.
         */
        public fun build(): LegalEntityItemBase = LegalEntityItemBase(
            id = id!!,
            externalId = externalId!!,
            name = name!!,
            type = type!!,
            additions = additions
        )

        /**
         * Passing null clears any additions set earlier.
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun withExternalId(externalId: String): Builder = apply {
            this.externalId = externalId
        }

        public fun withId(id: String): Builder = apply {
            this.id = id
        }

        public fun withName(name: String): Builder = apply {
            this.name = name
        }

        public fun withType(type: LegalEntityType): Builder = apply {
            this.type = type
        }
    }
}
