/*
 * Holds a legal entity record in which every field is optional, made Parcelable through Parcelize
 * and mapped to JSON keys of the same names through Moshi annotations. Equality and hashing
 * compare all six fields by value. The nested Builder collects values through chained setters or
 * direct property assignment, and build() passes them through unchanged. The top-level
 * legalEntityItemAllOf function wraps the builder so an instance can be described in a lambda.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an instance can be created with any subset of fields,
 * including none.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class LegalEntityItemAllOf(

    /**
     * ID of the parent legal entity.
     */
    @Json(name = "parentId")
    val parentId: kotlin.String? = null,

    /**
     * identifies if a legal entity is a parent
     */
    @Json(name = "isParent")
    val isParent: kotlin.Boolean? = null,

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "externalId")
    val externalId: kotlin.String? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "type")
    val type: LegalEntityType? = null

    ) : Parcelable {

    /**
     * Prints fields in declaration order, with unset ones shown as null, e.g. an empty instance
     * gives
     * "LegalEntityItemAllOf(parentId=null,isParent=null,id=null,externalId=null,name=null,type=null)".
     */
    override fun toString(): kotlin.String {
        return buildString {
            append("LegalEntityItemAllOf(")
            append("parentId=").append(parentId).append(",")
            append("isParent=").append(isParent).append(",")
            append("id=").append(id).append(",")
            append("externalId=").append(externalId).append(",")
            append("name=").append(name).append(",")
            append("type=").append(type)
            append(")")
        }
    }

    /**
     * Two nulls compare as equal, so two empty instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegalEntityItemAllOf &&
            parentId == other.parentId &&
            isParent == other.isParent &&
            id == other.id &&
            externalId == other.externalId &&
            name == other.name &&
            type == other.type
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances get equal hashes;
     * Objects.hash accepts the nulls.
     */
    override fun hashCode(): Int {
        return Objects.hash(parentId, isParent, id, externalId, name, type)
    }

    /**
     * Starts with every value null and can build any number of instances, each from the values
     * held at the time of the call.
     */
    class Builder {
        /* Fluent setters **/

        /**
         * ID of the parent legal entity.
         */
        fun parentId(parentId: kotlin.String?): Builder {
            // Returns the same builder so calls chain; passing null clears a value set earlier.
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

        fun id(id: kotlin.String?): Builder {
            this.id = id
            return this
        }

        fun externalId(externalId: kotlin.String?): Builder {
            this.externalId = externalId
            return this
        }

        fun name(name: kotlin.String?): Builder {
            this.name = name
            return this
        }

        fun type(type: LegalEntityType?): Builder {
            this.type = type
            return this
        }

        /* Getters **/

        /**
         * ID of the parent legal entity.
         */
        var parentId: kotlin.String? = null
    
        /**
         * identifies if a legal entity is a parent
         */
        var isParent: kotlin.Boolean? = null
    
        /**
         * The backing fields are public vars, so an initializer lambda may assign them directly
         * instead of calling the setters.
         */
        var id: kotlin.String? = null
    
        var externalId: kotlin.String? = null
    
        var name: kotlin.String? = null
    
        var type: LegalEntityType? = null
    

        /**
         * No field is required, so build never fails on missing values; unset ones stay null.
         */
        fun build(): LegalEntityItemAllOf = LegalEntityItemAllOf(
            parentId = parentId,
            isParent = isParent,
            id = id,
            externalId = externalId,
            name = name,
            type = type
        )

    }
}

/**
 * Builds a [LegalEntityItemAllOf] by applying [initializer] to a fresh builder.
 */
fun legalEntityItemAllOf(initializer: LegalEntityItemAllOf.Builder.() -> Unit): LegalEntityItemAllOf {
    // A fresh builder per call keeps one initializer's values from leaking into another call.
    val builder = LegalEntityItemAllOf.Builder()
    builder.initializer()
    return builder.build()
}
