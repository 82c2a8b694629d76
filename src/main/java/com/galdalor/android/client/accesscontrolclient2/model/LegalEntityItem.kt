package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so toString, equals, hashCode and Builder are written
 * by hand. A new constructor property must be added to all four.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class LegalEntityItem(

    /**
     * ID of the legal entity
     */
    @Json(name = "id")
    val id: kotlin.String,

    /**
     * External ID of a legal entity stored in an external system
     */
    @Json(name = "externalId")
    val externalId: kotlin.String,

    /**
     * name of the legal entity
     */
    @Json(name = "name")
    val name: kotlin.String,

    /**
     * type of legal entity
     */
    @Json(name = "type")
    val type: LegalEntityType,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    /**
     * ID of the parent legal entity
     */
    @Json(name = "parentId")
    val parentId: kotlin.String? = null,

    /**
     * identifies if a legal entity is a parent
     */
    @Json(name = "isParent")
    val isParent: kotlin.Boolean? = null

    ) : Parcelable {

    /**
     * Every property is printed, including nulls. additions uses the Map's own toString.
     */
    override fun toString(): kotlin.String {
        return buildString {
            append("LegalEntityItem(")
            append("id=").append(id).append(",")
            append("externalId=").append(externalId).append(",")
            append("name=").append(name).append(",")
            append("type=").append(type).append(",")
            append("additions=").append(additions).append(",")
            append("parentId=").append(parentId).append(",")
            append("isParent=").append(isParent)
            append(")")
        }
    }

    /**
     * Two items are equal only when all seven properties match. additions is compared as map
     * content, and two null maps also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegalEntityItem &&
            id == other.id &&
            externalId == other.externalId &&
            name == other.name &&
            type == other.type &&
            additions == other.additions &&
            parentId == other.parentId &&
            isParent == other.isParent
    }

    /**
     * This must hash the same properties that equals compares, so equal items get equal hashes.
     * Objects.hash accepts the null optional fields.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, externalId, name, type, additions, parentId, isParent)
    }

    /**
     * Setters and fields are nullable so calls can come in any order. The required fields are
     * checked only in build().
     */
    class Builder {
        /* Fluent setters **/

        /**
         * ID of the legal entity
         */
        fun id(id: kotlin.String): Builder {
            this.id = id
            return this
        }

        /**
         * External ID of a legal entity stored in an external system
         */
        fun externalId(externalId: kotlin.String): Builder {
            this.externalId = externalId
            return this
        }

        /**
         * name of the legal entity
         */
        fun name(name: kotlin.String): Builder {
            this.name = name
            return this
        }

        /**
         * type of legal entity
         */
        fun type(type: LegalEntityType): Builder {
            this.type = type
            return this
        }

        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder {
            this.additions = additions
            return this
        }

        /**
         * ID of the parent legal entity
         */
        fun parentId(parentId: kotlin.String?): Builder {
            this.parentId = parentId
            return this
        }

        /**
         * identifies if a legal entity is a parent
         */
        fun isParent(isParent: kotlin.Boolean?): Builder {
            this.isParent = isParent
            return this
        }

        /* Getters **/

        /**
         * ID of the legal entity
         */
        var id: kotlin.String? = null
    
        /**
         * External ID of a legal entity stored in an external system
         */
        var externalId: kotlin.String? = null
    
        /**
         * name of the legal entity
         */
        var name: kotlin.String? = null
    
        /**
         * type of legal entity
         */
        var type: LegalEntityType? = null
    
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
    
        /**
         * ID of the parent legal entity
         */
        var parentId: kotlin.String? = null
    
        /**
         * identifies if a legal entity is a parent
         */
        var isParent: kotlin.Boolean? = null
    

        /**
         * This throws NullPointerException if id, externalId, name or type was never set.
         * additions, parentId and isParent may stay null.
         */
        fun build(): LegalEntityItem = LegalEntityItem(
            id = id!!,
            externalId = externalId!!,
            name = name!!,
            type = type!!,
            additions = additions,
            parentId = parentId,
            isParent = isParent
        )

    }
}
