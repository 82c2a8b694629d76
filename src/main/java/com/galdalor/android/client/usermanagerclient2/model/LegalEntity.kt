/*
 * Holds a legal entity record that Moshi can read from JSON and Android can pass in a Parcel. The
 * id, externalId and name fields are required, and the other four are optional with null defaults.
 * Equality, hashing and the text form are written by hand over all seven fields. Builder collects
 * fields one at a time through chaining with-methods or plain setters, and build checks the three
 * required ones. buildLegalEntity creates a Builder, runs the caller's block on it and then calls
 * build.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Object represents LegalEntity
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class LegalEntity(
    @Json(name = "id")
    public val id: String,
    @Json(name = "externalId")
    public val externalId: String,
    @Json(name = "name")
    public val name: String,
    @Json(name = "parentId")
    public val parentId: String? = null,
    @Json(name = "isParent")
    public val isParent: Boolean? = null,
    @Json(name = "type")
    public val type: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Two entities are equal only when all seven fields match under ==. The additions maps compare
     * by their entries, and a null field equals only another null.
     */
    override fun equals(other: Any?): Boolean = other is LegalEntity &&
        id == other.id &&
        externalId == other.externalId &&
        name == other.name &&
        parentId == other.parentId &&
        isParent == other.isParent &&
        type == other.type &&
        additions == other.additions

    /**
     * Hashes the same seven fields that equals compares, so equal entities get equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(id, externalId, name, parentId, isParent, type, additions)

    override fun toString(): String =
        "LegalEntity(id=$id,externalId=$externalId,name=$name,parentId=$parentId,isParent=$isParent,type=$type,additions=$additions)"

    /**
     * Every field starts null and nothing is checked until build. Fields may be set in any order
     * and overwritten, and the last value wins.
     */
    public class Builder {
        private var id: String? = null

        private var externalId: String? = null

        private var name: String? = null

        private var parentId: String? = null

        private var isParent: Boolean? = null

        private var type: String? = null

        private var additions: Map<String, String>? = null

        /**
         * checkNotNull throws IllegalStateException when id, externalId or name was never set, or
         * was cleared by passing null to a setter. The four optional fields pass through as they
         * are.
         */
        public fun build(): LegalEntity = LegalEntity(
            id = checkNotNull(id),
            externalId = checkNotNull(externalId),
            name = checkNotNull(name),
            parentId = parentId,
            isParent = isParent,
            type = type,
            additions = additions
        )

        /**
         * Returns [LegalEntity.additions] of the Builder.
         */
        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Returns [LegalEntity.externalId] of the Builder.
         */
        public fun getExternalId(): String? = externalId

        /**
         * Returns [LegalEntity.id] of the Builder.
         */
        public fun getId(): String? = id

        /**
         * Returns [LegalEntity.name] of the Builder.
         */
        public fun getName(): String? = name

        /**
         * Returns [LegalEntity.parentId] of the Builder.
         */
        public fun getParentId(): String? = parentId

        /**
         * Returns [LegalEntity.type] of the Builder.
         */
        public fun getType(): String? = type

        /**
         * Returns [LegalEntity.isParent] of the Builder.
         */
        public fun getIsParent(): Boolean? = isParent

        /**
         * Each with-method stores its value and returns this same Builder so calls can chain. The
         * matching set-method stores the same field and returns nothing.
         */
        public fun withAdditions(additions: Map<String, String>?):
        Builder = apply {
            this.additions = additions
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Takes only a non-null value, unlike setExternalId, which accepts null and can leave
         * build failing.
         */
        public fun withExternalId(externalId: String):
        Builder = apply {
            this.externalId = externalId
        }

        public fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }

        /**
         * As with externalId, the id can only be set non-null here. A later setId(null) clears it
         * and makes build throw.
         */
        public fun withId(id: String):
        Builder = apply {
            this.id = id
        }

        public fun setId(id: String?) {
            this.id = id
        }

        /**
         * isParent is optional, so null is allowed here and in setIsParent, and build passes it
         * through unchanged.
         */
        public fun withIsParent(isParent: Boolean?):
        Builder = apply {
            this.isParent = isParent
        }

        /**
         * The name must be non-null here. setName accepts null, which makes build throw.
         */
        public fun withName(name: String):
        Builder = apply {
            this.name = name
        }

        public fun setName(name: String?) {
            this.name = name
        }

        public fun setIsParent(isParent: Boolean?) {
            this.isParent = isParent
        }

        public fun withParentId(parentId: String?):
        Builder = apply {
            this.parentId = parentId
        }

        public fun setParentId(parentId: String?) {
            this.parentId = parentId
        }

        public fun withType(type: String?):
        Builder = apply {
            this.type = type
        }

        public fun setType(type: String?) {
            this.type = type
        }
    }
}

/**
 * Factory function for [LegalEntity]
 */
public inline fun buildLegalEntity(initializer: LegalEntity.Builder.() -> Unit): LegalEntity =
    LegalEntity.Builder().apply(initializer).build()
