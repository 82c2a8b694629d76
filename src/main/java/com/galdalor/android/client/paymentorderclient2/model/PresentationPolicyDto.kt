/*
 * Holds a presentation policy: a required id and name plus an optional description, item lists and
 * string additions, each tied to a JSON key by @Json. PresentationPolicyDtoJsonAdapter reads and
 * writes it, and @Parcelize makes it Parcelable. equals, hashCode and toString are written out
 * over the same six fields. The nested Builder collects fields one at a time, and build turns them
 * into an instance, failing if id or name was never set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * generateAdapter pairs this class with PresentationPolicyDtoJsonAdapter, which creates instances
 * through the default-argument constructor.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class PresentationPolicyDto(
    /** The ID to identify the policy. */
    @Json(name = "id")
    public val id: kotlin.String,
    /** The name of the policy. */
    @Json(name = "name")
    public val name: kotlin.String,
    /** The description of the policy. */
    @Json(name = "description")
    public val description: kotlin.String? = null,
    /** The list of policy item objects. */
    @Json(name = "items")
    public val items: kotlin.collections.List<PresentationPolicyItemDto>? = null,
    /** The list of logical policy item objects. */
    @Json(name = "logicalItems")
    public val logicalItems: kotlin.collections.List<LogicalPolicyDetailsDto>? = null,
    /** Additional string key/value pairs. */
    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
): Parcelable {

    /**
     * Equal only when all six fields match; lists and maps compare element by element, and null
     * matches only null.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (other !is PresentationPolicyDto) return false
        return id == other.id &&
            name == other.name &&
            description == other.description &&
            items == other.items &&
            logicalItems == other.logicalItems &&
            additions == other.additions
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): kotlin.Int = Objects.hash(id, name, description, items, logicalItems, additions)

    /**
     * 204 is only the starting capacity. The result reads like
     * PresentationPolicyDto(id=p1,name=Basic,description=null,...) with the last field closed by a
     * parenthesis.
     */
    override fun toString(): String = buildString(204) {
        append("PresentationPolicyDto").append('(')
        
        append("id=").append(this@PresentationPolicyDto.id).append(',')
        append("name=").append(this@PresentationPolicyDto.name).append(',')
        append("description=").append(this@PresentationPolicyDto.description).append(',')
        append("items=").append(this@PresentationPolicyDto.items).append(',')
        append("logicalItems=").append(this@PresentationPolicyDto.logicalItems).append(',')
        append("additions=").append(this@PresentationPolicyDto.additions).append(')')
    }
    
    /**
     * Starts with every field null. Each field has a chainable setter that returns this, plus a
     * set and get pair for property-style access.
     */
    public class Builder {
        private var id: kotlin.String? = null
        private var name: kotlin.String? = null
        private var description: kotlin.String? = null
        private var items: kotlin.collections.List<PresentationPolicyItemDto>? = null
        private var logicalItems: kotlin.collections.List<LogicalPolicyDetailsDto>? = null
        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
    
        /**
         * Accepts only a non-null id, while setId also accepts null and clears it.
         */
        public fun id(id: kotlin.String): Builder = apply {
            this.id = id 
        }
        public fun setId(id: kotlin.String?): Unit  {
            this.id = id      
        }
        public fun getId(): kotlin.String?  = this.id
    
    
    
        public fun name(name: kotlin.String): Builder = apply {
            this.name = name 
        }
        public fun setName(name: kotlin.String?): Unit  {
            this.name = name      
        }
        public fun getName(): kotlin.String?  = this.name
    
    
    
        public fun description(description: kotlin.String?): Builder = apply {
            this.description = description 
        }
        public fun setDescription(description: kotlin.String?): Unit  {
            this.description = description      
        }
        public fun getDescription(): kotlin.String?  = this.description
    
    
    
        public fun items(items: kotlin.collections.List<PresentationPolicyItemDto>?): Builder = apply {
            this.items = items 
        }
        public fun setItems(items: kotlin.collections.List<PresentationPolicyItemDto>?): Unit  {
            this.items = items      
        }
        public fun getItems(): kotlin.collections.List<PresentationPolicyItemDto>?  = this.items
    
    
    
        public fun logicalItems(logicalItems: kotlin.collections.List<LogicalPolicyDetailsDto>?): Builder = apply {
            this.logicalItems = logicalItems 
        }
        public fun setLogicalItems(logicalItems: kotlin.collections.List<LogicalPolicyDetailsDto>?): Unit  {
            this.logicalItems = logicalItems      
        }
        public fun getLogicalItems(): kotlin.collections.List<LogicalPolicyDetailsDto>?  = this.logicalItems
    
    
    
        public fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply {
            this.additions = additions 
        }
        public fun setAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Unit  {
            this.additions = additions      
        }
        public fun getAdditions(): kotlin.collections.Map<kotlin.String, kotlin.String>?  = this.additions
    
    
    
        /**
         * id!! and name!! throw NullPointerException if either is still null; the other four
         * fields are passed as they are, null included.
         */
        public fun build(): PresentationPolicyDto  = PresentationPolicyDto(
            id = id!!,
            name = name!!,
            description = description,
            items = items,
            logicalItems = logicalItems,
            additions = additions
        )
    }
}
