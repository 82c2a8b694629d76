/*
 * Models a variant with a type string that defaults to "STRING", optional key and value strings,
 * and an optional list of ArrangementGroupElement. It can travel in an Android Parcel and through
 * a Moshi-generated adapter. Equality and hashing cover all four fields. The nested Builder
 * carries the same defaults, so an untouched builder builds the same object as the no-argument
 * constructor.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Variant of an arrangement group, with its type, key, value and elements.
 */

@JsonClass(generateAdapter = true)
@Parcelize
 public class ArrangementGroupVariant (
    
    @Json(name = "type")
    public val type: String? = "STRING",
    
    
    @Json(name = "key")
    public val key: String? = null,
    
    
    @Json(name = "value")
    public val value: String? = null,
    
    
    @Json(name = "elements")
    public val elements: List<ArrangementGroupElement>? = null
) : Parcelable {

    /**
     * Equal only when all four fields match by their own equals; hashCode hashes the same four
     * fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ArrangementGroupVariant) {
            if (type == other.type && key == other.key && value == other.value &&
                    elements == other.elements) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(type, key, value, elements)

    override fun toString(): String =
        "ArrangementGroupVariant(type=$type,key=$key,value=$value,elements=$elements)"

    /**
     * Builder class for [ArrangementGroupVariant].
     */
    public class Builder() {
        
        /**
         * Matches the constructor default, so build leaves type as "STRING" unless the caller
         * assigns it, including assigning null.
         */
        public var type: String? = "STRING"
        
        public var key: String? = null
        
        public var value: String? = null
        
        public var elements: List<ArrangementGroupElement>? = null
     
        public fun build(): ArrangementGroupVariant =  ArrangementGroupVariant (
                    type,
                    key,
                    value,
                    elements
                    )
    }
}
